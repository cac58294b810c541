/*
 * Stores the value picked in one of the settings dropdowns, where selector says which one. Each
 * branch reads the dropdown's current text rather than position or id. It maps that text to a
 * value, using a default when nothing matches. It writes the value to the local preference
 * provider, then passes the same key and value to saveSetting under the "billing" or "printing"
 * group. Selectors 0 to 3 each name one dropdown, and any other selector is treated as the
 * extra-lines dropdown.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.AdapterView
import `in`.co.cynotix.xapp.util.enums.XItemBarcodeScannerSpeed
import `in`.co.cynotix.xapp.util.enums.XItemCategoryListWidth
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.util.enums.XRegionalLanguageFontSize
import `in`.co.cynotix.xapp.util.getTrimmedText
import `in`.co.cynotix.xapp.util.toIntSafe

// Stores the value picked in one of the settings dropdowns; selector tells which dropdown.
class SettingsItemClickListener(private val settings: XSettings, private val selector: Int) : AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (selector) {
            0 -> {
                // Text "2" gives 2 and "4" gives 4. Anything else gives 3, including "3" itself,
                // empty text or an unexpected label.
                val columns = when (settings.binding.ddItemSelectorColumns.text.toString()) {
                    "2" -> 2
                    "4" -> 4
                    else -> 3
                }
                // writeInt takes the value before the key, the reverse of writeString. The when
                // above only yields 2, 3 or 4, so the fallback to 3 here is never reached.
                settings.repository.localDataSource.preferenceProvider.writeInt(if (columns != 0) columns else 3, XPreferenceKey.InvoiceSettingItemSelectorColumns.value)
                settings.saveSetting("billing", XPreferenceKey.InvoiceSettingItemSelectorColumns, columns)
                return
            }
            1 -> {
                // The text is compared with each speed's storeValue. Text that matches none of
                // them, FAST's own label included, falls back to FAST.
                val speed = when (settings.binding.ddItemBarcodeScannerSpeed.text.toString()) {
                    XItemBarcodeScannerSpeed.MEDIUM.storeValue -> XItemBarcodeScannerSpeed.MEDIUM
                    XItemBarcodeScannerSpeed.SLOW.storeValue -> XItemBarcodeScannerSpeed.SLOW
                    XItemBarcodeScannerSpeed.VERY_SLOW.storeValue -> XItemBarcodeScannerSpeed.VERY_SLOW
                    else -> XItemBarcodeScannerSpeed.FAST
                }
                settings.repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.InvoiceSettingItemBarcodeScannerSpeed.value, speed.storeValue)
                settings.saveSetting("billing", XPreferenceKey.InvoiceSettingItemBarcodeScannerSpeed, speed.storeValue)
                return
            }
            2 -> {
                // Eight labels are matched explicitly. Any other text, including TEN's own
                // storeValue, lands on TEN through the else branch.
                val width = when (settings.binding.ddItemCategoryListWidth.text.toString()) {
                    XItemCategoryListWidth.FIFTEEN.storeValue -> XItemCategoryListWidth.FIFTEEN
                    XItemCategoryListWidth.TWENTY.storeValue -> XItemCategoryListWidth.TWENTY
                    XItemCategoryListWidth.TWENTY_FIVE.storeValue -> XItemCategoryListWidth.TWENTY_FIVE
                    XItemCategoryListWidth.THIRTY.storeValue -> XItemCategoryListWidth.THIRTY
                    XItemCategoryListWidth.THIRTY_FIVE.storeValue -> XItemCategoryListWidth.THIRTY_FIVE
                    XItemCategoryListWidth.FORTY.storeValue -> XItemCategoryListWidth.FORTY
                    XItemCategoryListWidth.FORTY_FIVE.storeValue -> XItemCategoryListWidth.FORTY_FIVE
                    XItemCategoryListWidth.FIFTY.storeValue -> XItemCategoryListWidth.FIFTY
                    else -> XItemCategoryListWidth.TEN
                }
                settings.repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.InvoiceSettingItemCategoryListWidth.value, width.storeValue)
                settings.saveSetting("billing", XPreferenceKey.InvoiceSettingItemCategoryListWidth, width.storeValue)
                return
            }
            3 -> {
                val sizeLabel = settings.binding.ddRegionalLanguageFontSize.text.toString()
                // A storeValue-to-enum map is rebuilt on every click. If two sizes shared a
                // storeValue, associateBy would keep the later one, and text with no match gives
                // SIZE01.
                val size = XRegionalLanguageFontSize.values().associateBy { it.storeValue }[sizeLabel] ?: XRegionalLanguageFontSize.SIZE01
                settings.repository.localDataSource.preferenceProvider.writeString(XPreferenceKey.PrintSettingRegionalLanguagePrintFontSize.value, size.storeValue)
                settings.saveSetting("printing", XPreferenceKey.PrintSettingRegionalLanguagePrintFontSize, size.storeValue)
                return
            }
            else -> {
                // Unlike the other branches, this one has no default label. The trimmed text goes
                // straight through toIntSafe, and whatever integer that returns is stored.
                val count = settings.binding.ddExtraLinesAtEnd.getTrimmedText().toIntSafe()
                // The count is also the value passed to saveSetting, so the local preference and
                // the saved setting hold the same number.
                settings.repository.localDataSource.preferenceProvider.writeInt(count, XPreferenceKey.PrintSettingExtraLinesAtEnd.value)
                settings.saveSetting("printing", XPreferenceKey.PrintSettingExtraLinesAtEnd, count)
            }
        }
    }
}
