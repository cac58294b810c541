package `in`.co.cynotix.xapp.view.activity

import android.view.View
import android.widget.CompoundButton

// index 0 toggles the delivery address container, any other index the "same as billing" container
class DeliveryAddressToggleListener(val party: XFormParty, val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        when (index) {
            // Checked shows the delivery address container; unchecked hides it with GONE, so it
            // takes no layout space.
            0 -> party.binding.containerDeliveryAddress.visibility = if (isChecked) View.VISIBLE else View.GONE
            else -> party.binding.containerDeliveryAddressAsBilling.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }
}
