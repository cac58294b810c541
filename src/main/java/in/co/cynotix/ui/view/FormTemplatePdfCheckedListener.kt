/*
 * Sets the PDF template type on FormTemplatePDF when a compound button becomes checked: actionId 0
 * picks "TALLY_HSN", any other "MODERN", and the visible label is updated with it.
 */
package `in`.co.cynotix.ui.view

import android.widget.CompoundButton

class FormTemplatePdfCheckedListener(val formTemplatePdf: FormTemplatePDF, val actionId: Int): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        when(actionId){

            0 -> {
                // Unchecking is ignored, so only the button turning on writes templateType.
                if (isChecked) {
                    formTemplatePdf.templateType = "TALLY_HSN"
                    formTemplatePdf.binding.tvTemplateType.text = "TALLY HSN"
                }
            }

            else -> {
                if (isChecked) {
                    formTemplatePdf.templateType = "MODERN"
                    formTemplatePdf.binding.tvTemplateType.text = "MODERN"
                }
            }
        }


    }

}
