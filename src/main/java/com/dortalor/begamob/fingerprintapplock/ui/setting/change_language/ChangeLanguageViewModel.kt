/*
 * Builds the list of selectable languages for a settings screen and exposes it as a read-only
 * StateFlow. In that list, items whose code matches either a given code or the current locale are
 * marked selected. getLanguageSelected reads from that list, so it returns null until a
 * loadLanguage call has emitted.
 */
package com.dortalor.begamob.fingerprintapplock.ui.setting.change_language

import androidx.lifecycle.viewModelScope
import app.util.LanguageItem
import app.util.LanguageList
import app.util.LocaleManager
import app.util.SharePref
import com.dortalor.begamob.fingerprintapplock.base.mvvm.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChangeLanguageViewModel(sharePref: SharePref) : BaseViewModel() {

    /**
     * Read once when the view model is created; false when the key is absent.
     */
    var isOnboardPassed: Boolean = sharePref.sharedPreferences.getBoolean("key_onboard_passed", false)

    fun getLanguageSelected(): LanguageItem? {
        return _listLanguage.value.firstOrNull { it.isSelected }
    }


    private val _listLanguage = MutableStateFlow<List<LanguageItem>>(listOf())
    val listLanguage: StateFlow<List<LanguageItem>> = _listLanguage


    /**
     * The default is evaluated on each call, so the locale is refreshed and read only when no code
     * is passed.
     */
    fun loadLanguage(languageCodeSelected: String = getCurrentLanguage()) {

        viewModelScope.launch {

            // Items are marked in place; the same instances are emitted
            val data = LanguageList.getLanguages()
                .map { item ->
                    item.isSelected = item.code == languageCodeSelected
                    item
                }

            _listLanguage.emit(
                data
            )
        }
    }

    private fun getCurrentLanguage(): String {
        // refresh runs before currentLanguage is read.
        LocaleManager.getInstance().refresh()
        return LocaleManager.currentLanguage()
    }


}
