/*
 * Saves a setting each time an option is picked from one of the settings dropdowns. Every branch
 * ignores the clicked position and instead reads the dropdown's current trimmed text, converts it
 * to a setting value, and writes it through `preferenceRepo`. Text that matches no option falls
 * back to a fixed default, so some value is always stored. The last branch reads the PDF text size
 * as an integer with `readIntFromInput`, looks it up by each PDFTextSize `value`, and stores
 * TS10's value when nothing matches.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView
import `in`.co.cynotix.util.enumeration.ItemBarcodeScannerSpeed
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import `in`.co.cynotix.util.enumeration.MessageCampaignDays
import `in`.co.cynotix.util.enumeration.PDFTextSize
import `in`.co.cynotix.util.enumeration.RegionalLanguageFontSize
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.extension.readIntFromInput

// caseIndex selects which settings dropdown this listener serves.
class SettingsItemClickListener(private val settings: Settings, private val caseIndex: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (caseIndex) {
            // Only "2" and "4" are recognised, and any other text, "3" and empty text included,
            // stores 3.
            0 -> settings.binding.ddItemSelectorColumns.getTrimmedText().let {
                settings.viewModel.preferenceRepo.setItemSelectorColumns(
                    when (it) {
                        "2" -> 2
                        "4" -> 4
                        else -> 3
                    }
                )
            }
            // The text is compared with each constant's `storeValue`, and the matched constant's
            // `storeValue` is what gets saved. For example, text equal to SLOW's `storeValue`
            // saves that string, while unmatched text saves FAST's.
            1 -> settings.binding.ddItemBarcodeScannerSpeed.getTrimmedText().let { text ->
                settings.viewModel.preferenceRepo.setItemBarcodeScannerSpeed(
                    when {
                        text == ItemBarcodeScannerSpeed.MEDIUM.storeValue -> ItemBarcodeScannerSpeed.MEDIUM
                        text == ItemBarcodeScannerSpeed.SLOW.storeValue -> ItemBarcodeScannerSpeed.SLOW
                        text == ItemBarcodeScannerSpeed.VERY_SLOW.storeValue -> ItemBarcodeScannerSpeed.VERY_SLOW
                        else -> ItemBarcodeScannerSpeed.FAST
                    }.storeValue
                )
            }
            // Here the enum constant itself is passed rather than its `storeValue`, and unmatched
            // text selects TEN.
            2 -> settings.binding.ddItemCategoryListWidth.getTrimmedText().let { text ->
                settings.viewModel.preferenceRepo.setItemCategoryListWidth(
                    when {
                        text == ItemCategoryListWidth.FIFTEEN.storeValue -> ItemCategoryListWidth.FIFTEEN
                        text == ItemCategoryListWidth.TWENTY.storeValue -> ItemCategoryListWidth.TWENTY
                        text == ItemCategoryListWidth.TWENTY_FIVE.storeValue -> ItemCategoryListWidth.TWENTY_FIVE
                        text == ItemCategoryListWidth.THIRTY.storeValue -> ItemCategoryListWidth.THIRTY
                        text == ItemCategoryListWidth.THIRTY_FIVE.storeValue -> ItemCategoryListWidth.THIRTY_FIVE
                        text == ItemCategoryListWidth.FORTY.storeValue -> ItemCategoryListWidth.FORTY
                        text == ItemCategoryListWidth.FORTY_FIVE.storeValue -> ItemCategoryListWidth.FORTY_FIVE
                        text == ItemCategoryListWidth.FIFTY.storeValue -> ItemCategoryListWidth.FIFTY
                        else -> ItemCategoryListWidth.TEN
                    }
                )
            }
            // Matching uses `displayValue` here rather than `storeValue`, so the dropdown text
            // must equal the shown label. Unmatched text stores Deactivate.
            3 -> settings.binding.ddChooseDaysForReminderMessageToParty.getTrimmedText().let { text ->
                settings.viewModel.preferenceRepo.setReminderMarketingMessageDays(
                    when {
                        text == MessageCampaignDays.SevenDays.displayValue -> MessageCampaignDays.SevenDays
                        text == MessageCampaignDays.TenDays.displayValue -> MessageCampaignDays.TenDays
                        text == MessageCampaignDays.FifteenDays.displayValue -> MessageCampaignDays.FifteenDays
                        text == MessageCampaignDays.ThirtyDays.displayValue -> MessageCampaignDays.ThirtyDays
                        else -> MessageCampaignDays.Deactivate
                    }
                )
            }
            // A `storeValue`-to-constant map is rebuilt on every click. A lookup miss falls back
            // to SIZE01, and the chosen constant's `storeValue` is saved. If two constants shared
            // a `storeValue`, `associateBy` would keep the last one.
            4 -> RegionalLanguageFontSize.values().associateBy { it.storeValue }.let { fontSizesMap ->
                settings.viewModel.preferenceRepo.setRegionalLanguagePrintFontSize((fontSizesMap[settings.binding.ddRegionalLanguageFontSize.getTrimmedText()] ?: RegionalLanguageFontSize.SIZE01).storeValue)
            }
            else -> PDFTextSize.values().associateBy { it.value }.let { fontSizesMap ->
                settings.viewModel.preferenceRepo.setPDFFontSize((fontSizesMap[settings.binding.ddPdfTextSize.readIntFromInput()] ?: PDFTextSize.TS10).value)
            }
        }
    }
}
