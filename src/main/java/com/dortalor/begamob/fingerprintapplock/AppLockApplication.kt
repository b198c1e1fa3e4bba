/*
 * Builds the process-wide objects once and publishes them through companion fields: one database
 * and file manager feed the repositories, and all of them go into a list from which
 * ViewModelFactory fills ViewModel constructors by type. The fields are set before the base
 * class's onCreate runs; reading a lateinit field before this onCreate throws
 * UninitializedPropertyAccessException.
 */
package com.dortalor.begamob.fingerprintapplock

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.BackgroundRepository
import app.util.CategoryRepository
import app.util.CommonStorage
import app.util.FileManager
import app.util.PasscodeRepository
import app.util.PatternRepository
import app.util.SharePref
import app.util.ThemeRepository
import app.util.VaultAlbumsRepository
import app.util.VaultFilesRepository
import app.util.VaultRepository
import com.dortalor.begamob.fingerprintapplock.data.AppLockDataBase
import com.meltato.android.sdk.core.CoreAdsApplication

class AppLockApplication : CoreAdsApplication() {

    override fun onCreate() {
        appContext = this
        sharePref = SharePref(this)
        val database = AppLockDataBase.provider.getInstance(this)
        val fileManager = FileManager(this)
        // Order matters: the factory takes the first entry of a matching type, so the application,
        // listed first, answers any Context parameter.
        viewModelFactory = ViewModelFactory(
            listOf(
                this, sharePref, database, fileManager, database.intruderSelfieDao(),
                CommonStorage(this, database.appInfoDao()), PasscodeRepository(database),
                PatternRepository(database), ThemeRepository(database), VaultAlbumsRepository(database),
                VaultFilesRepository(database), VaultRepository(fileManager, database),
                CategoryRepository(sharePref), BackgroundRepository(sharePref)
            )
        )
        super.onCreate()
    }

    override fun initAds() {}

    override fun onAppStart() {}

    /** What lives as long as the process: whether Home has been opened. */
    class AppState {
        var isHomeOpened = false
    }

    /** Creates each ViewModel from its constructor, handing in the objects of the app's graph by type. */
    class ViewModelFactory(private val graph: List<Any>) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Picks the non-synthetic public constructor with the most parameters and fills each
            // parameter with the first graph entry it accepts; e.g. a ViewModel taking (SharePref,
            // ThemeRepository) gets sharePref and the ThemeRepository built above. A type with no
            // match makes first throw NoSuchElementException.
            val constructor = modelClass.constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
            val args = constructor.parameterTypes.map { type -> graph.first { type.isInstance(it) } }
            return modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
        }
    }

    companion object {
        lateinit var appContext: Context
        lateinit var sharePref: SharePref
        lateinit var viewModelFactory: ViewModelProvider.Factory
        val appState = AppState()

        /** The ads SDK's hook for "the app was in use now"; this build shows no ads. */
        fun markActive() {}
    }
}
