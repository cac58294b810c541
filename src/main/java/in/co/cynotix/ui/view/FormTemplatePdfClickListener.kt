package `in`.co.cynotix.ui.view

import android.view.View

/***********************************************************************************************************************
 * FormTemplatePdfClickListener
 *
 */

class FormTemplatePdfClickListener(
    val pdf: FormTemplatePDF,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                pdf.colorPickerBuilder.show()
            }
            1 -> {
                // The current config is changed in place, keeping any other keys it already holds,
                // and then saved whole.
                val jo = pdf.generalVM.preferenceRepo
                    .getPdfTemplateConfig()

                jo.put("templateType", pdf.templateType)
                jo.put("themeColor", pdf.themeColor)

                // The config is saved before the push so the push carries the new template type
                // and theme color.
                pdf.generalVM.preferenceRepo.setPdfTemplateConfig(jo)

                // The screen closes only after saving and pushing; index 0 opens the picker and
                // any other index closes without saving.
                pdf.finish()
            }
            else -> {
                pdf.finish()
            }
        }
    }
}
