package app.util

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/** The app's own language, kept by AppCompatDelegate's per-app locales. */
class LocaleManager private constructor() {
    /**
     * Holds the device language until the first refresh.
     */
    private var current: String = Locale.getDefault().language

    /** Reads the app's language again (the device's when the app has none of its own). */
    fun refresh() {
        // An app with no locales of its own gives an empty list, where [0] is null, so this falls
        // back to the device language.
        current = AppCompatDelegate.getApplicationLocales()[0]?.language ?: Locale.getDefault().language
    }

    companion object {
        private val instance = LocaleManager()

        @JvmStatic
        fun getInstance(): LocaleManager = instance

        /** The language code read by the last [refresh]. */
        @JvmStatic
        fun currentLanguage(): String = instance.current

        /** Makes [code] the app's language; AppCompat recreates the open activities. */
        @JvmStatic
        fun setLanguage(code: String) {
            // code is a BCP 47 tag, such as "fr" or "vi", as listed in LanguageList.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
            instance.refresh()
        }
    }
}

class LanguageItem(val code: String, val name: String, var isSelected: Boolean = false)

/** The languages offered in the settings. */
object LanguageList {
    /**
     * A new list on each call, so isSelected set on one list never carries into the next.
     */
    @JvmStatic
    fun getLanguages(): List<LanguageItem> = listOf(
        LanguageItem("en", "English"),
        LanguageItem("fr", "Français"),
        LanguageItem("de", "Deutsch"),
        LanguageItem("es", "Español"),
        LanguageItem("pt", "Português"),
        LanguageItem("hi", "हिन्दी"),
        LanguageItem("vi", "Tiếng Việt")
    )
}
