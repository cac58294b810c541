/*
 * Acts as a Boolean callback for the FormProfile screen. On false it disables the industry,
 * business name and contact person controls and the four section toggle buttons in the screen's
 * binding. On true it changes nothing, so this callback never re-enables a control.
 */
package `in`.co.cynotix.ui.view

class FormProfileFieldLockListener(private val formProfile: FormProfile) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (!value) {
            formProfile.binding.tilIndustry.isEnabled = false
            formProfile.binding.tilBusinessName.isEnabled = false
            formProfile.binding.etBusinessName.isEnabled = false
            formProfile.binding.tilContactPersonName.isEnabled = false
            formProfile.binding.etContactPersonPhone.isEnabled = false
            formProfile.binding.etContactPersonEmail.isEnabled = false
            formProfile.binding.btnToggleBusinessDetails.isEnabled = false
            formProfile.binding.btnToggleBankDetails.isEnabled = false
            formProfile.binding.btnToggleUpiDetails.isEnabled = false
            formProfile.binding.btnToggleCustomFieldsDetails.isEnabled = false
        }
    }
}
