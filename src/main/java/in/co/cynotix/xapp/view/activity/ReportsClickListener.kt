/*
 * Routes a tap on the reports page by a fixed action code. Most codes open a date-range picker
 * dialog for one XReport. Codes 6, 8 and 13 first clear the stored party or item id, then launch a
 * selector screen whose result goes to a ReportsResultListener for the matching report. Code 0
 * closes the page and code 17 starts the end-of-day screen. Each listener is built with one code,
 * so one page needs one instance per button.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.view.View
import `in`.co.cynotix.xapp.util.enums.XReport
import `in`.co.cynotix.xapp.view.fragment.XReportDatePicker

// Each action code opens one report screen or date picker of the reports page.
class ReportsClickListener(val activity:XReportsActivity,val action:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        // For example, a listener built with action 12 opens the GSTR2 picker, while one built
        // with 99 or -1 lands in the else branch and opens MONEY_OUT.
        when(action){
            0->activity.finish()
            1->{
                val report= XReport.GSTR1
                // The report key doubles as the fragment tag, so each picker sits in the fragment
                // manager under its report's key.
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }
            2->{
               val report=XReport.ORDER
               XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            3->{
                val report=XReport.SALE_PERSON_WISE
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            4->{
                val report=XReport.SALE_PERSON_WISE_MONEY_IN
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            5->{
                val report=XReport.EXPENSE_CATEGORY_WISE
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            6->{
                // Reset before the selector opens, so an earlier party choice is dropped before
                // the new result arrives.
                activity.partyLocalId=""
                // Launches through the activity's result launcher and pairs the intent with a
                // listener told which report it serves; no date picker is shown here.
                activity.ezoActivityResult.launch(
                    Intent(activity.context, XSelectorParty::class.java),
                    ReportsResultListener(activity, XReport.PARTY_LEDGER)
                )
            }

            7->{
                val report=XReport.PARTY_RECEIVABLE_PAYABLE
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            8->{
                // Same flow as code 6, but for pending invoices, again starting from an empty
                // party id.
                activity.partyLocalId=""
                activity.ezoActivityResult.launch(
                    Intent(activity.context, XSelectorParty::class.java),
                    ReportsResultListener(activity, XReport.PENDING_INVOICES_FOR_CUSTOMERS)
                )
            }

            9->{
                val report=XReport.PARTY_DETAILS
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            10->{
                val report=XReport.STOCK_SUMMARY
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            11->{
                val report=XReport.ITEM_SALE
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            12->{
                val report=XReport.GSTR2
                XReportDatePicker(report,activity).show(activity.supportFragmentManager, report.key)
            }

            13->{
                // In the item flow, the item id is reset (not the party id) before the item
                // selector opens.
                activity.itemLocalId=""
                activity.ezoActivityResult.launch(
                    Intent(activity.context, XSelectorItem::class.java),
                    ReportsResultListener(activity, XReport.ITEM)
                )
            }

            14->{
                val report=XReport.ITEM_ORDER
                XReportDatePicker(report,activity).show(activity.supportFragmentManager, report.key)
            }

            15->{
                val report=XReport.BARCODE_FILE
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            16->{
                val report=XReport.ITEM_DETAILS
                XReportDatePicker(report,activity).show(activity.supportFragmentManager, report.key)
            }

            17->{
                // The only branch that opens a screen directly, with no date picker or result
                // listener.
                activity.startActivity(Intent(activity.context,XReportEndDay::class.java))
            }

            18->{
               val report=XReport.GSTR3B
               XReportDatePicker(report,activity).show(activity.supportFragmentManager, report.key)
            }

            19->{
                val report=XReport.SALE
                XReportDatePicker(report,activity).show(activity.supportFragmentManager, report.key)
            }

            20->{
                val report=XReport.SALE_RETURN
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            21->{
                val report=XReport.SALE_WISE_PROFIT_AND_LOSS
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            22->{
                val report=XReport.PURCHASE
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            23->{
                val report=XReport.PURCHASE_RETURN
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            24->{
                val report=XReport.MONEY_IN
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }

            else->{
                // Catches every code not listed above, including negatives and anything over 24.
                val report=XReport.MONEY_OUT
                XReportDatePicker(report,activity).show(activity.supportFragmentManager,report.key)
            }
        }
    }
}
