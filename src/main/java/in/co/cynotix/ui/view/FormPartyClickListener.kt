/*
 * Handles clicks on the party form by caseId: case 0 shows the birth date picker, cases 1 and 2
 * toggle the address and GST sections, case 3 runs initializeCoroutineAndExecute, and any other
 * case closes the screen.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.ui.fragment.BirthDateMonthPicker

class FormPartyClickListener(private val party: FormParty, private val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> BirthDateMonthPicker(party).show(party.supportFragmentManager, "birthFragment")
            // Only GONE expands the section; any other state, INVISIBLE included, collapses it.
            1 -> party.binding.containerAddress.visibility = if (party.binding.containerAddress.visibility != View.GONE) View.GONE else View.VISIBLE
            2 -> party.binding.containerGstAndOther.visibility = if (party.binding.containerGstAndOther.visibility != View.GONE) View.GONE else View.VISIBLE
            3 -> party.initializeCoroutineAndExecute()
            else -> party.finish()
        }
    }
}
