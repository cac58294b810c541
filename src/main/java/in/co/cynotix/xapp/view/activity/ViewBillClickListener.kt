/*
 * Opens XViewBill for the invoice just saved from a purchase or sale form, passing the invoice's
 * local id, the bill type and the party's contact phone as extras. Action 0 treats the activity as
 * XFormPurchase; any other value treats it as XFormSale.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.view.activityBase.XEzoBaseActivity

class ViewBillClickListener(private val activity: XEzoBaseActivity, private val invoiceLocalId: String, private val action: Int): View.OnClickListener
{
    override fun onClick(v: View)
    {
        when (action)
        {
            0 -> // Purchase FORM
            {
                // The cast throws ClassCastException unless action 0 is paired with an
                // XFormPurchase.
                val purchase = activity as XFormPurchase
                val intent = Intent(purchase.context, XViewBill::class.java)
                // Both branches set VIEW_STATUS to false, together with the same LOCAL_ID key.
                intent.putExtra("VIEW_STATUS", false)
                intent.putExtra("LOCAL_ID", invoiceLocalId)
                intent.putExtra("BILL_TYPE", XBillType.PURCHASE.value)
                // The phone becomes an empty string when the selected party, its profile data or
                // the phone itself is null.
                val phone = purchase.vm.selectedParty?.profileData?.contactPersonPhone ?: ""
                intent.putExtra("PHONE", phone)
                purchase.startActivity(intent)
            }

            else -> // Sale FORM
            {
                // This cast needs an XFormSale, which reads its party from vm.party instead of
                // vm.selectedParty.
                val sale = activity as XFormSale
                val intent = Intent(sale.context, XViewBill::class.java)
                intent.putExtra("VIEW_STATUS", false)
                intent.putExtra("LOCAL_ID", invoiceLocalId)
                intent.putExtra("BILL_TYPE", XBillType.SALE.value)
                val phone = sale.vm.party?.profileData?.contactPersonPhone ?: ""
                intent.putExtra("PHONE", phone)
                sale.startActivity(intent)
            }
        }
    }
}
