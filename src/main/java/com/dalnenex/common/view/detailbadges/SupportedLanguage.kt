/*
 * Maps each language the app can badge to a language code and a string resource id, and picks the
 * ones that apply to a program. filteredByProgram gathers the program's audio track languages, or
 * its single inLanguage when there are no tracks. It then orders every entry with the device
 * language first and the rest by code, and keeps only those whose code appears among the program's
 * languages.
 */
package com.dalnenex.common.view.detailbadges

import ca.shaw.freerangetv.R
import com.comcast.cim.halrepository.xtvapi.program.Program
import java.util.Locale

enum class SupportedLanguage(val code: String, val symbolId: Int) {
    English("en", R.string.symbol_lang_eng),
    Spanish("es", R.string.symbol_esp),
    French("fr", R.string.symbol_lang_fra),
    German("de", R.string.symbol_lang_deu),
    Hindi("hi", R.string.symbol_lang_hin),
    Italian("it", R.string.symbol_lang_ita),
    Japanese("ja", R.string.symbol_lang_jpn),
    Korean("ko", R.string.symbol_lang_kor),
    Polish("pl", R.string.symbol_lang_pol),
    Portuguese("pt", R.string.symbol_lang_por),
    Russian("ru", R.string.symbol_lang_rus),
    Swedish("sv", R.string.symbol_lang_swe),
    Tagalog("tl", R.string.symbol_lang_tgl),
    Vietnamese("vi", R.string.symbol_lang_vie),
    Chinese("zh", R.string.symbol_lang_zho);

    /**
     * Computed once when each entry is created, in the default locale's language at that moment; a
     * later locale change won't rename it.
     */
    val accessibilityText: String = Locale(code).displayLanguage

    companion object {
        fun filteredByProgram(program: Program): List<SupportedLanguage> {
            val availableLanguages =
                program.audioTrackDetailsList.map { it.language }.ifEmpty {
                    listOfNotNull(program.inLanguage)
                }

            // Matching is exact string equality, so a track language of "en-US" does not match
            // "en". Example: device language "fr" and tracks ["en","fr"] give [French, English].
            return values().sortedWithPrimaryFirst().filter { availableLanguages.contains(it.code) }
        }

        // The device's default language comes first, the rest are ordered by code
        private fun Array<SupportedLanguage>.sortedWithPrimaryFirst(): List<SupportedLanguage> {
            // Sorting on the boolean puts false first, so reversed() moves the device language to
            // the front before thenBy orders the rest by code.
            return sortedWith(
                compareBy<SupportedLanguage> { it.code == Locale.getDefault().language }.reversed().thenBy { it.code }
            )
        }
    }
}
