/*
 * Handles the template PDF screen's buttons. Kind 0 opens the colour picker. Kind 1 writes the
 * chosen template type and theme colour into the repository's template config, stores it in
 * preferences as JSON text and closes. Any other kind closes without saving.
 */
package `in`.co.cynotix.xapp.view.activity

import android.view.View
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import org.json.JSONObject

class XFormTemplatePdfClickListener(val pdf: XFormTemplatePDF, val kind: Int):View.OnClickListener {

    override fun onClick(view: View?) {

        when (kind) {
            0 -> {
                pdf.colorPickerBuilder.show()
            }
            1 -> {
                // put replaces only these two keys, so any other settings already in the config
                // are kept.
                val templateConfig: JSONObject = pdf.repository.getTemplateConfig()
                templateConfig.put("templateType", pdf.templateType)
                templateConfig.put("themeColor", pdf.themeColor)

                //Save To Cache
                pdf.repository.localDataSource.preferenceProvider.writeString(
                    XPreferenceKey.EzoTemplateConfig.value, templateConfig.toString()
                )
                pdf.finish()
            }
            else -> {
                // The screen closes, and choices not yet saved are lost.
                pdf.finish()
            }
        }
    }
}
