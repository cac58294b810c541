/*
 * Links two toggles to the template choice. Kind 0 selects TALLY_HSN and any other kind selects
 * MODERN, and each updates both the stored type and the shown label.
 */
package `in`.co.cynotix.xapp.view.activity

import android.widget.CompoundButton

class XFormTemplateToggleListener(val pdf: XFormTemplatePDF, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {

        when (kind) {
            0 -> {
                // Unchecking does nothing, so the toggle checked last decides the template.
                if (isChecked) {
                    pdf.templateType = "TALLY_HSN"
                    pdf.binding.tvTemplateType.text = "TALLY HSN"
                }
            }
            else -> {
                if (isChecked) {
                    pdf.templateType = "MODERN"
                    pdf.binding.tvTemplateType.text = "MODERN"
                }
            }
        }
    }

}
