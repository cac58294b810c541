package `in`.co.cynotix.ui.view

import android.content.Context
import android.content.Intent

import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.omodel.ExtraData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PrinterType
import `in`.co.cynotix.util.enumeration.ViewRedirectAction

import io.realm.kotlin.types.RealmUUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Creates a new expense from the form, records the payments added in the payment box or at most
 * one payment for the entered amount, saves once, then prints, opens a new bill or shows the receipt.
 */
internal suspend fun FormExpense.saveBill() {
    // ── 1) Build expense ──────────────────────────────────────────────────────
    val expense = FormExpense.buildExpenseFromForm(this)

    // ── 2) Build a single MoneyOutLocal for the amount paid (if any) ──────────
    // The amount paid is what the form collected in moneyOutAmount, not the bill total.
    val moneyOut: MoneyOutLocal? = try {
        // A zero or negative amount means nothing was paid, so no MoneyOutLocal is created and
        // amountPaid keeps the value set by the form.
        if (viewModel.moneyOuts.isEmpty() && viewModel.moneyOutAmount > 0.0) {
            MoneyOutLocal().apply {
                this.billDateStamp = viewModel.billDateStamp
                this.billNo        = viewModel.latestMoneyOutNo
                this.party         = viewModel.selectedParty
                // An empty payment mode falls back to "cash".
                this.paymentMode   = viewModel.paymentMode.ifEmpty { "cash" }
                this.paymentId     = viewModel.chequeNumberLive.value ?: ""
                this.totalAmount   = viewModel.moneyOutAmount
            }
        } else null
    } catch (e: Exception) {
        // If building the payment fails, the expense is still saved, just without a payment.
        Utils.logError(e, "FormExpense :  ", " getMoneyOut : ")
        null
    }

    if (moneyOut != null) {
        expense.moneyOuts.add(moneyOut)
        // With a single payment, amountPaid equals that payment's total, e.g. 250.0 paid gives
        // amountPaid 250.0.
        expense.amountPaid = moneyOut.totalAmount ?: 0.0
    }
    // Payments added in the payment box are saved as they stand, in place of a typed amount, and
    // amountPaid is their sum (as updateBill does).
    if (viewModel.moneyOuts.isNotEmpty()) {
        expense.moneyOuts.addAll(viewModel.moneyOuts.values)
        expense.amountPaid = viewModel.moneyOuts.values.sumOf { it.totalAmount ?: 0.0 }
    }

    // ── 3) Persist ────────────────────────────────────────────────────────────
    if (!viewModel.isSaving) {
        // The flag is set before any write, so a second call skips saving but still goes on to
        // print or navigate.
        viewModel.isSaving = true
        val expenseRepo = viewModel.expenseRepo
        val networkDao  = expenseRepo.networkDao
        val prefDao     = expenseRepo.preferenceDao
        val partyDao    = expenseRepo.partyDao
        val creditDao   = expenseRepo.monthWisePartyCreditDao
        var saved: Expense? = null
        try {
            val userId      = prefDao.getMasterUserId()
            val userName    = prefDao.getMasterUserName()
            val profileUUID = prefDao.getActiveUserId()
            val profileId   = prefDao.getActiveProfileId()
            val modifierMap = ExtraData().apply { modifiedBy = userId; modifiedByName = userName }

            // Ensure expense UUID and both id fields are set
            expense._localUUID              = RealmUUID.random().toString()
            expense.userId         = profileUUID
            expense.profileId      = profileId
            expense.createdBy      = userId
            expense.lastModifiedBy = userId
            expense.createdByName      = userName
            expense.lastModifiedByName = userName

            // Ensure every moneyOut has UUID + back-references set before save
            expense.moneyOuts.forEach { mo ->
                mo._localUUID          = RealmUUID.random().toString()
                mo.userId         = profileUUID
                mo.profileId      = profileId
                mo.createdBy      = userId
                mo.lastModifiedBy = userId
                mo.createdByName      = userName
                mo.lastModifiedByName = userName
                // Each payment points back to the expense through the UUID just created, so this
                // loop must run after the expense UUID is set.
                mo.linkedExpenseUUID  = expense._localUUID  // cross-list link
                // The payment's party is overwritten with the expense's party, so the two always
                // match.
                mo.party              = expense.party
            }

            saved = expenseRepo.expenseDao.saveExpense(expense)
            saved?.let { e ->
                e.moneyOuts.forEach { moLocal ->
                    val moRemote = moLocal.toRemote() ?: return@forEach
                    val savedMO  = expenseRepo.moneyOutDao.save(moRemote) ?: return@forEach
                    savedMO.party?._localUUID?.let { pUUID ->
                        savedMO.totalAmount?.takeIf { it > 0 }?.let { amount ->
                            partyDao.updateCredit(pUUID, modifierMap, amount)
                            creditDao.modifyCredit(pUUID, savedMO.billDateStamp ?: 0L, amount)
                        }
                    }
                }
                e.party?._localUUID?.let { pUUID ->
                    val bal = e.totalAmount ?: 0.0
                    // The bill total is then subtracted, so a 1000.0 bill with 250.0 paid changes
                    // credit by -750.0 in all.
                    partyDao.updateCredit(pUUID, modifierMap, -bal)
                    creditDao.modifyCredit(pUUID, e.billDateStamp ?: 0L, -bal)
                }
                // Sync runs only when saveExpense returned a record.
                networkDao.enqueuePushExpenses()
                networkDao.enqueuePushParties()
                networkDao.enqueuePushMoneyOuts()
                networkDao.enqueuePushProfiles()
            }
        } catch (e: Exception) {
            // Errors after the expense is stored are only logged; the saved bill goes on to print.
            Utils.logError(e, "ExpenseRepo :", " save : ")
        }
        // An expense that was not stored stops the flow, so no success toast, print or receipt
        // follows, and saving may be tried again.
        if (saved == null) {
            viewModel.isSaving = false
            showToast("Bill could not be saved")
            return
        }
        showToast("Bill saved successfully!")
    }

    // ── 4) Build JSON snapshot for print ─────────────────────────────────────
    val updatedJson = viewModel.buildExpenseJson(expense, viewModel.profile)

    // ── 5) Bill JSON work on IO ───────────────────────────────────────────────
    if (viewModel.isPrinterConnected.value == true) {
        // The bill JSON is written on the IO dispatcher, and only when a printer is available.
        withContext(Dispatchers.IO) { updatedJson.saveBillJson(this@saveBill) }
    }

    // ── 6) Auto-print / navigate ─────────────────────────────────────────────
    try {
        val isRedirectToNewBill = viewModel.preferenceRepo.getAutoNextBillStatus()
        val isPrintEnabled = viewModel.preferenceRepo.getAutoPrintStatus()
        val printerType = viewModel.preferenceRepo.getPrinterTypeI()
        val isViewReceiptEnabled = viewModel.preferenceRepo.usePdfPrint()
        when {
            printerType != PrinterType.NONE && isPrintEnabled -> {
                val action = if (isRedirectToNewBill) ViewRedirectAction.PRINT_AND_NEW
                             else ViewRedirectAction.PRINT_AND_STOP
                // ROCKCHIP printers, or an enabled receipt view, go through the receipt screen and
                // not straight to print.
                if (!isViewReceiptEnabled &&
                    (printerType != PrinterType.ROCKCHIP)
                ) redirectToPrint(updatedJson, action)
                else redirectToViewReceipt(updatedJson, action)
            }
            isRedirectToNewBill -> {
                try {
                    // Opens a fresh form and closes this one.
                    startActivity(Intent(this, FormExpense::class.java))
                    finish()
                } catch (e: Exception) {
                    Utils.logError(e, "FormExpense :  ", " redirectToNewBill : ")
                }
            }
            else -> redirectToViewReceipt(updatedJson, ViewRedirectAction.STOP)
        }
    } catch (e: Exception) {
        Utils.logError(e, "FormExpense :  ", " redirectDecision : ")
    }
}

/** Keeps the last saved bill's JSON in the app's files. */
internal fun JSONObject.saveBillJson(context: Context) =
    File(context.filesDir, "bill.json").writeText(toString())
