/*
 * Handles clicks on the party ledger screen by a fixed action code. Action 0 opens the
 * PARTY_LEDGER date picker, and 1 closes the screen. Action 2 asks for confirmation before calling
 * vm.deleteParty, and any other code opens XFormParty for the selected party and closes the
 * ledger.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

import java.util.Locale

class LedgerPartyClickListener(private val activity: XLedgerParty, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                val report = XReport.PARTY_LEDGER
                XReportDatePicker(report,activity).show(activity.supportFragmentManager, report.title)
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                // With an empty filterText nothing happens. Deleting needs a party name other than
                // "cash sale", compared case-insensitively under Locale.ROOT. A missing ledger
                // party counts as id 0 and passes, while a negative profileDataId falls through to
                // the toast below.
                if (activity.vm.filterText.isNotEmpty()) {
                    if (activity.vm.selectedParty.lowercase(Locale.ROOT) != "cash sale") {
                        val party: XParty? = activity.vm.partyLedgerLiveData.value
                        if ((party?.profileDataId ?: 0L) >= 0L) {
                            MaterialAlertDialogBuilder(activity).apply {
                                setBackgroundInsetBottom(10)
                                setTitle("WARNING!")
                                setMessage("Are you sure you want to delete this party?")
                                setPositiveButton("YES") { _, _ ->
                                    activity.vm.deleteParty()
                                }
                                setNegativeButton("CANCEL") { dia, _ ->
                                    dia.dismiss()
                                }
                            }.create().show()
                            // The return keeps the "Cash Sale" toast from showing once the delete
                            // dialog is up.
                            return
                        }
                    }
                    Toast.makeText(activity.context, "You can't delete 'Cash Sale' party.", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                // filterText goes out as PARTY_LOCAL_ID, together with the selected name. The
                // ledger then finishes, so going back from the form skips it.
                activity.startActivity(Intent(activity.context,XFormParty::class.java).also {
                    it.putExtra("PARTY_LOCAL_ID",activity.vm.filterText)
                    it.putExtra("PARTY_NAME",activity.vm.selectedParty)
                })
                activity.finish()
            }
        }
    }
}
