/*
 * Lists candidate invoice items in a bottom sheet so the user can pick one after a search. The
 * adapter's click callback adds the fixed searchItemQuantity to the chosen item's quantity, hands
 * that item to itemSearchSelectionListener and then closes the sheet.
 */
package `in`.co.cynotix.xapp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import `in`.co.cynotix.databinding.FragmentXItemSearchSelectionBinding
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.view.adapter.XItemSearchSelectionAdapter
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener

class XItemSearchSelection(
    private val invoiceItems: List<XInvoiceItem>,
    private val searchItemQuantity: Double,
    private val itemSearchSelectionListener: XItemSearchSelectionListener
) :
    BottomSheetDialogFragment() {

    private var binding: FragmentXItemSearchSelectionBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentXItemSearchSelectionBinding.inflate(inflater, container, false)
        // binding stays set after onCreateView and is read without null checks in onViewCreated.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchListAdapter =
            XItemSearchSelectionAdapter(invoiceItems) { invoiceItem ->
                invoiceItem.quantity = (invoiceItem.quantity ?: 0.0).plus(searchItemQuantity)
                itemSearchSelectionListener.onSearchItemSelected(invoiceItem)
                // The listener is notified before the sheet closes, so it receives the already
                // updated item.
                dismiss()
            }

        binding!!.rvItemSearchSelector.apply {
            adapter = searchListAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }


}
