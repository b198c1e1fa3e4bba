/*
 * Tests repositories and DAOs directly on an in-memory Room database, under a plain Application so
 * the app's own start-up doesn't run. Each test builds the repository it needs on the shared
 * database, which is closed after every test. The final test opens the file-backed database
 * through AppLockDataBase.provider instead, and clears its instance afterwards.
 */
package com.dortalor.begamob.fingerprintapplock.data

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.room.Room
import app.util.CommonStorage
import app.util.DefaultBackground
import app.util.FileManager
import app.util.PasscodeRepository
import app.util.PatternRepository
import app.util.ThemeRepository
import app.util.VaultAlbumsRepository
import app.util.VaultFilesRepository
import app.util.VaultRepository
import com.dortalor.begamob.fingerprintapplock.model.album.CryptoProcess
import com.dortalor.begamob.fingerprintapplock.model.album.FileData
import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity
import com.dortalor.begamob.fingerprintapplock.model.passcode.PasscodeEntity
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDotMetadata
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternEntity
import com.dortalor.begamob.fingerprintapplock.model.theme.BackgroundData
import com.dortalor.begamob.fingerprintapplock.model.vault.NewAlbumVaultEntity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RepositoriesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the tests call DAOs straight from the test thread
     * inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppLockDataBase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun passwordSavedThenMatched() = runBlocking {
        val passcodes = PasscodeRepository(db)
        passcodes.savePasscode(PasscodeEntity(0, "1234", null))
        passcodes.savePasscode(PasscodeEntity(0, "4321", "654321"))
        // After the second save, both lengths read back the newer codes.
        assertEquals("4321", passcodes.observePassword4Digit().first())
        assertEquals("654321", passcodes.observePassword6Digit().first())

        val patterns = PatternRepository(db)
        // Counts stored patterns: none before the save, one after it.
        assertEquals(0, patterns.patternCreatedFlow().first())
        val drawn = listOf(PatternDot(0, 0), PatternDot(1, 1), PatternDot(2, 1))
        patterns.savePattern(PatternEntity(PatternDotMetadata(drawn)))
        assertEquals(1, patterns.patternCreatedFlow().first())
        assertEquals(drawn, patterns.getPatternFlow().first()?.patternMetadata?.pattern)
    }

    @Test
    fun lockToggled() {
        val app = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // A launcher activity is registered with the shadow package manager so storage sees the
        // app as installed and launchable.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val storage = CommonStorage(context, db.appInfoDao())
        val whatsapp = storage.getUnlockedApps().single { it.packageName == "com.whatsapp" }
        // Before locking, the app is the only one getAll lists, and it is unlocked.
        assertEquals(listOf("com.whatsapp"), storage.getAll().map { it.packageName })

        // toggleLock returns 1 here, and the app moves from getAll to the locked list.
        assertEquals(1, storage.toggleLock(whatsapp))
        assertEquals(listOf("com.whatsapp"), storage.getLockedApps().map { it.packageName })
        assertTrue(storage.getAll().isEmpty())
    }

    @Test
    fun fileHiddenTrashedAndRestored() = runBlocking {
        // Four bytes of text, matching the size given in FileData.
        val original = File(context.filesDir, "DCIM/cat.jpg").apply { parentFile!!.mkdirs(); writeText("meow") }
        val media = FileData(original.path, "cat.jpg", "0", "01-01-2024", 4, "DCIM", "Photo", original.path)
        val fileManager = FileManager(context)
        // encryptToCache emits progress steps, and the last one is Complete with the hidden file.
        // The original file is deleted.
        val hidden = VaultRepository(fileManager, db).encryptToCache(media).toList().last() as CryptoProcess.Complete
        assertFalse(original.exists())

        val files = VaultFilesRepository(db)
        val row = files.getFiles("Photo", "DCIM").first().single()
        assertEquals(hidden.file.path, row.filePath)
        // Trashing with 1 and a date hides the row from getFiles, and 0 with null brings it back
        // unchanged.
        files.moveToTrash(1, row.filePath, "02-01-2024")
        assertTrue(files.getFiles("Photo").first().isEmpty())
        files.moveToTrash(0, row.filePath, null)
        assertEquals(listOf(row), files.getFiles("Photo").first())

        // Copies the vault file back to its original path with the same text.
        fileManager.copyFileToPublic(media.copy(path = row.filePath, originalPath = row.originalPath))
        assertEquals("meow", original.readText())
    }

    @Test
    fun albumCreatedOncePerNameAndType() = runBlocking {
        val albums = VaultAlbumsRepository(db)
        albums.insertAlbum(NewAlbumVaultEntity("DCIM", createAt = "01-01-2024"))
        // Same name and type, so this insert is ignored and the first createAt is kept.
        albums.insertAlbum(NewAlbumVaultEntity("DCIM", createAt = "02-01-2024"))
        assertEquals(1, albums.countAlbums("DCIM", "Photo"))
        // An album is counted per type, and these are Photo albums.
        assertEquals(0, albums.countAlbums("DCIM", "Video"))
        assertEquals("01-01-2024", albums.getAlbums("Photo").first().single().createAt)
    }

    @Test
    fun intruderSelfiesDeletedByPath() = runBlocking {
        val selfies = db.intruderSelfieDao()
        listOf("a.jpg", "b.jpg", "c.jpg").forEach { selfies.insert(IntruderSelfieEntity(it, "01-01-2024", "10:00", "pkg")) }
        // Only the listed paths are removed.
        selfies.deleteByPaths(listOf("a.jpg", "c.jpg"))
        assertEquals(listOf("b.jpg"), selfies.getAll().first().map { it.filePath })
    }

    @Test
    fun unknownBackgroundFallsBackToTheDefault() = runBlocking {
        val themes = ThemeRepository(db)
        themes.insertBackground(BackgroundData(7, "u", "Nature"))
        // A second background with the same id doesn't replace the first one's url.
        themes.insertBackground(BackgroundData(7, "other", "Nature"))
        assertEquals("u", themes.getBackgroundFlow(7).first().url)
        // An id with no stored row yields DefaultBackground.
        assertEquals(DefaultBackground, themes.getBackgroundFlow(8).first())
    }

    @Test
    fun providerOpensTheFileDatabaseWithItsSchema() {
        val database = AppLockDataBase.provider.getInstance(context)
        // Opening a writable database creates the file and its schema, and the version is then
        // read back.
        database.openHelper.writableDatabase
        assertEquals(6, database.openHelper.readableDatabase.version)
        database.close()
        // Cleared after closing, so the cached field no longer holds a closed database.
        AppLockDataBase.instance = null
    }
}
