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
                pdf.colorPickerDialog.show()
            }
            1 -> {
                // The current config is changed in place, keeping any other keys it already holds,
                // and then saved whole.
                val jo = pdf.generalVM.preferenceRepo
                    .pdfTemplateConfig

                jo.put("templateType", pdf.templateType)
                jo.put("themeColor", pdf.themeColor)

                pdf.generalVM.preferenceRepo.run {
                    // The config is saved before sync so the sync carries the new template type
                    // and theme color.
                    profileDao.updatePdfTemplateConfig(profileId, jo)
                    networkDao.sync()
                }

                // The screen closes only after saving and syncing; index 0 opens the picker and
                // any other index closes without saving.
                pdf.finish()
            }
            else -> {
                pdf.finish()
            }
        }
    }
}
