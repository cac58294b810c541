/*
 * Backs the add and edit form for an expense, holding every field the screen binds to as LiveData
 * and updating them with postValue so they can be set from background coroutines. Construction
 * loads the next bill number, the latest money-out number and the profile. The caller then loads
 * either an existing expense (fetchExpense, then fillBillData) or the party list (fetchParties,
 * then prepareParties), and each path posts dataLoaded. Amount changes flow through
 * applyTotalAmount, then calculateMoneyOutAmount, then applyMoneyOutAmount, which re-evaluates
 * applyPaymentMode 500 ms later; calculateMoneyOutBalanceAmount computes the unpaid rest. When
 * isMoneyOutEnabledLive is true, money-out amounts are summed from the moneyOuts map and the
 * payment radios are left alone.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.MoneyOutLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.ExpenseRepo
import `in`.co.cynotix.data.repo.MoneyOutRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.extension.stringToDouble
import `in`.co.cynotix.util.extension.withRupeeSymbol
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the repositories, and each one declared with val stays readable as a public
 * property.
 */
@HiltViewModel
class FormExpenseVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    networkRepo: NetworkRepo,
    val profileRepo: ProfileRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo,
    val moneyOutRepo: MoneyOutRepo,
    val expenseRepo: ExpenseRepo,
) : BaseViewModel() {

    /**
     * Empty for a new expense; it must be set before fetchExpense, which looks the expense up by
     * this id.
     */
    var expenseUuid: String = ""
    var expense: Expense? = null
    /**
     * Money-outs of the loaded expense keyed by their local UUID, in insertion order; fillBillData
     * skips entries whose UUID is null.
     */
    val moneyOuts: LinkedHashMap<String, MoneyOutLocal> = LinkedHashMap()
    /**
     * Holds -1 until calculateMoneyOutBalanceAmount first runs; after that it is never below 0.
     */
    var moneyOutBalanceAmount: Double = -1.0
    /**
     * When true, money-out totals come from the moneyOuts map and applyPaymentMode returns at
     * once; fillBillData switches it on for a loaded expense.
     */
    @JvmField val isMoneyOutEnabledLive: MutableLiveData<Boolean> = MutableLiveData(false)
    var isUpdating: Boolean = false
    var profile: Profile? = null
    var parties: List<Party> = ArrayList()
    val partiesLive: MutableLiveData<List<Party>> = MutableLiveData()
    var selectedParty: PartyLocal? = null
    /**
     * Passed into getPartiesAndCategories and then replaced by the categories it returns.
     */
    var partyCategoryMap: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Stays empty if the lookup made at construction fails.
     */
    var latestMoneyOutNo: String = ""
    val expenseCategoriesLive: MutableLiveData<MutableList<String>> = MutableLiveData()
    @JvmField val billNoLive: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts true; fillBillData switches it off when an existing expense is shown.
     */
    @JvmField val isQuickExpSwitchEnabledLive: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val billDateLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val partyLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val enablePartiesDropdownLive: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val categoryLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val amountLive: MutableLiveData<String> = MutableLiveData()
    /**
     * Save-button label; applyTotalAmount rewrites it with the parsed total.
     */
    val totalAmountLive: MutableLiveData<String> = MutableLiveData("Save (${withRupeeSymbol("0")})")

    /**
     * True while part of the total is still unpaid, that is while moneyOutBalanceAmount is above
     * 0.
     */
    val isMoneyOutPartialLive: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val isAutoMoneyOutEnabledLive: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val moneyOutLabelLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val enableExpenseCategoriesDropdownLive: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField val isCashMoneyOutLive: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val isChequeMoneyOutLive: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val isNEFTMoneyOutLive: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val chequeNumberLive: MutableLiveData<String> = MutableLiveData()
    @JvmField val razaorpayChargeLive: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val razaorpayNote: MutableLiveData<String> = MutableLiveData()
    /**
     * Start of today by default; fillBillData replaces it with the expense's stamp, or 0 when the
     * expense has none.
     */
    var billDateStamp: Long = Utils.getTodayStartTimeStamp()
    var paymentReference: String = ""
    val prevSavedLive: MutableLiveData<Boolean> = MutableLiveData()
    val saveClicked: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Parsed from amountLive by applyTotalAmount; moneyOutAmount is capped to it unless it comes
     * from the moneyOuts map.
     */
    var totalAmount: Double = 0.0
    var moneyOutAmount: Double = 0.0
    /** True once the expense being edited, or the party list of a new one, has loaded. */
    @JvmField val dataLoaded = MutableLiveData<Boolean>()
    /** Posted when the loaded money-outs change, so the screen redraws their cards. */
    val moneyOutsChanged = MutableLiveData<Boolean>()
    val isBankReconciliation = MutableLiveData<Boolean>()
    val isCashReconciliation = MutableLiveData<Boolean>()
    val isChequeReconciliation = MutableLiveData<Boolean>()
    val isAddMoneyOutVisible = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    val isPrinterConnected = MutableLiveData<Boolean>()
    val isSecondaryPrinterConnected = MutableLiveData<Boolean>()
    /**
     * Set only by fetchExpense, and only once an expense was found.
     */
    var isExpenseLoaded = false
    var isSaving = false

    /** The money-out payment mode the form's radios show: bank, cheque or cash. */
    val paymentMode: String
        get() = if (enableExpenseCategoriesDropdownLive.value == true) "bank" else if (isChequeMoneyOutLive.value == true) "cheque" else "cash"

    /** An expense id from the intent means an existing expense is edited. */
    fun isEdit() = expenseUuid.isNotEmpty()

    /**
     * Call after assigning selectedParty; with no party the field shows empty.
     */
    fun onPartyChanged() {
        partyLive.postValue(selectedParty?.name ?: "")
    }

    /**
     * Each lookup runs in its own coroutine, so the three results arrive in any order and one
     * failure does not stop the others; cancellation is ignored and other errors are logged.
     */
    init {
        //====Dates====
        billDateLive.postValue(Utils.convertDate(billDateStamp, "dd/MM/yy"))
        isCashMoneyOutLive.postValue(true)
        viewModelScope.launch {
            try {
                val billNo = expenseRepo.getLatestBillNo()
                billNoLive.postValue(billNo)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormExpenseVM :  ", " fetchNextBillNo : ")
            }
        }
        viewModelScope.launch {
            try {
                latestMoneyOutNo = moneyOutRepo.getLatestBillNo()
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormExpenseVM :  ", " fetchLatestMoneyOutNo : ")
            }
        }
        viewModelScope.launch {
            try {
                // A null profile leaves the field at its previous value.
                val profile = profileRepo.findProfile(preferenceRepo.getProfileId())
                profile?.let {
                    this@FormExpenseVM.profile = it
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormExpenseVM :  ", " fetchProfile : ")
            }
        }
        prevSavedLive.postValue(false)
        saveClicked.postValue(false)
    }

    /**
     * Returns the LiveData at once; the list is posted later from the IO dispatcher. The three
     * built-in categories always come first, followed by the profile's own, so a profile category
     * with a built-in name appears twice.
     */
    fun fetchExpenseCategories(): MutableLiveData<MutableList<String>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val categories: MutableList<String> = ArrayList()
                    categories.add("Rent")
                    categories.add("Salary")
                    categories.add("Electricity Bill")
                    val expenseCategories = profileRepo.getExpenseCategories()
                    expenseCategories?.let {
                        for (name in expenseCategories) {
                            categories.add(name)
                        }
                    }
                    expenseCategoriesLive.postValue(categories)
                } catch (e: CancellationException) {
                } catch (e: Exception) {
                    Utils.logError(e, "FormExpenseVM :  ", " fetchExpenseCategories : ")
                }
            }
        }
        return expenseCategoriesLive
    }

    /**
     * Copies the loaded expense into the form fields. fetchExpense calls it on an IO thread, which
     * is why every field is set with postValue.
     */
    fun fillBillData() {
        try {
            applyTotalAmount()
            billNoLive.postValue(expense?.billNo ?: "")
            billDateStamp = expense?.billDateStamp ?: 0L
            billDateLive.postValue(Utils.convertDateShort(billDateStamp))
            expense?.party?.let { party ->
                selectedParty = party
                partyLive.postValue(party.name ?: "")
            }
            categoryLive.postValue(expense?.category ?: "")
            totalAmount = expense?.totalAmount ?: 0.0
            // Posted as the Double's text, so an amount of 250 shows as "250.0".
            amountLive.postValue("$totalAmount")
            razaorpayNote.postValue(expense?.note ?: "")
            expense?.moneyOuts?.forEach { moneyOutLocal ->
                moneyOutLocal._localUUID?.let {
                    moneyOuts[it] = moneyOutLocal
                }
            }
            // An existing expense locks quick-expense and party selection and switches money-outs
            // to the map-based mode.
            isQuickExpSwitchEnabledLive.postValue(false)
            enablePartiesDropdownLive.postValue(false)
            isMoneyOutEnabledLive.postValue(true)
            // The 500 ms wait gives the values posted above time to reach the main thread, so
            // calculateMoneyOutBalanceAmount reads isMoneyOutEnabledLive as true. For example,
            // money-outs of 100 and 50 against a 200 total give a moneyOutAmount of 150 and a
            // balance of 50, so isMoneyOutPartialLive turns true.
            viewModelScope.launch {
                delay(500)
                try {
                    var totalMoneyOuts = 0.0
                    moneyOuts.values.forEach { moneyOut ->
                        totalMoneyOuts += moneyOut.totalAmount ?: 0.0
                    }
                    moneyOutAmount = totalMoneyOuts
                    moneyOutLabelLive.postValue("$moneyOutAmount")
                    totalAmount = expense?.totalAmount ?: 0.0
                    calculateMoneyOutBalanceAmount()
                    moneyOutsChanged.postValue(true)
                } catch (e: Exception) {
                    Utils.logError(e, "FormExpenseVM :  ", " initializeReconciliation : ")
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " fillBillData : ")
        }
    }

    /**
     * Runs on the caller's thread; fetchParties calls it on the IO dispatcher. Missing party
     * categories count as an empty list.
     */
    fun prepareParties() {
        try {
            val partyCategories = partyCategoryRepo.getAllByProfile()
            val categories = partyCategories ?: ArrayList()
            val partiesAndCategories = getPartiesAndCategories(
                parties,
                categories,
                partyCategoryMap
            )
            partyCategoryMap = partiesAndCategories.categories
            partiesLive.postValue(partiesAndCategories.parties)
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " prepareParties : ")
        }
    }

    /**
     * Without user input, the label is refreshed from moneyOutAmount. With user input, the auto
     * flag follows the typed amount: a positive amount switches it on, zero switches it off, and a
     * negative amount leaves it unchanged. In every case applyPaymentMode runs 500 ms later, after
     * those posts have landed.
     */
    fun applyMoneyOutAmount(isUserInputDetected: Boolean) {
        try {
            if (!isUserInputDetected) {
                moneyOutLabelLive.postValue("$moneyOutAmount")
            } else if (moneyOutAmount > 0) {
                if (isAutoMoneyOutEnabledLive.value != true) {
                    isAutoMoneyOutEnabledLive.postValue(true)
                }
            } else if (moneyOutAmount == 0.0 && isAutoMoneyOutEnabledLive.value == true) {
                isAutoMoneyOutEnabledLive.postValue(false)
            }
            viewModelScope.launch {
                delay(500)
                applyPaymentMode()
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " applyMoneyOutAmount : ")
        }
    }

    /**
     * Does nothing in map-based mode. With auto money-out on and a positive amount, it sets
     * isNEFTMoneyOutLive and sets razaorpayChargeLive from whether the bank or cheque flag is set,
     * clearing the cheque number when neither is. Any other case falls back to cash, clears the
     * charge flag and empties the cheque number.
     */
    fun applyPaymentMode() {
        try {
            if (isMoneyOutEnabledLive.value == true) {
                return
            }
            val moneyOutStatus = isAutoMoneyOutEnabledLive.value == true
            if (moneyOutStatus && moneyOutAmount > 0) {
                isNEFTMoneyOutLive.postValue(true)
                if (enableExpenseCategoriesDropdownLive.value == true || isChequeMoneyOutLive.value == true) {
                    razaorpayChargeLive.postValue(true)
                } else {
                    razaorpayChargeLive.postValue(false)
                    chequeNumberLive.postValue("")
                }
            } else {
                isNEFTMoneyOutLive.postValue(false)
                isCashMoneyOutLive.postValue(true)
                razaorpayChargeLive.postValue(false)
                chequeNumberLive.postValue("")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " applyPaymentMode : ")
        }
    }

    /**
     * Picks the source of moneyOutAmount: the sum of the moneyOuts map in map-based mode, the
     * typed label when the user edited it, and otherwise the whole total when auto money-out is
     * on, or 0. The result is then capped at the total; for example, typing 300 against a 250
     * total sets 250 and rewrites the label.
     */
    fun calculateMoneyOutAmount(isUserInputDetected: Boolean) {
        try {
            moneyOutAmount = if (isMoneyOutEnabledLive.value == true) {
                var totalMoneyOuts = 0.0
                moneyOuts.values.forEach { moneyOut ->
                    totalMoneyOuts += moneyOut.totalAmount ?: 0.0
                }
                totalMoneyOuts
            } else if (isUserInputDetected) {
                moneyOutLabelLive.value.stringToDouble()
            } else {
                if (isAutoMoneyOutEnabledLive.value == true) {
                    totalAmount
                } else {
                    0.0
                }
            }
            if (moneyOutAmount > totalAmount) {
                moneyOutAmount = totalAmount
                moneyOutLabelLive.postValue("$moneyOutAmount")
            }
            applyMoneyOutAmount(isUserInputDetected)
            calculateMoneyOutBalanceAmount()
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " calculateMoneyOutAmount : ")
        }
    }

    fun isMoneyOutEnabled(): Boolean {
        return isMoneyOutEnabledLive.value == true
    }

    /**
     * The balance is the total minus the money-out sum in map-based mode, and otherwise the full
     * total; a negative result becomes 0. For example, a 200 total against money-outs of 250 gives
     * 0, and isMoneyOutPartialLive turns false.
     */
    fun calculateMoneyOutBalanceAmount() {
        try {
            val balanceAmount = if (isMoneyOutEnabledLive.value == true) {
                var totalMoneyOuts = 0.0
                moneyOuts.values.forEach { moneyOut ->
                    totalMoneyOuts += moneyOut.totalAmount ?: 0.0
                }
                totalAmount - totalMoneyOuts
            } else {
                totalAmount
            }
            moneyOutBalanceAmount = if (balanceAmount < 0) {
                0.0
            } else {
                balanceAmount
            }
            try {
                isMoneyOutPartialLive.postValue(moneyOutBalanceAmount > 0)
            } catch (e: Exception) {
                Utils.logError(e, "FormExpenseVM :  ", " applyMoneyOutBalanceAmount : ")
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " calculateMoneyOutBalanceAmount : ")
        }
    }

    /**
     * Runs after the amount field changes. It parses the amount, refreshes the save label and
     * partial flag, then reruns the money-out chain with calculateMoneyOutAmount(false). The
     * partial flag here uses the balance from the previous calculation, because the new one is
     * computed afterwards.
     */
    fun applyTotalAmount() {
        totalAmount = amountLive.value.stringToDouble()
        try {
            totalAmountLive.postValue("Save (${withRupeeSymbol(totalAmount)})")
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " applyTotalAmount : ")
        }
        try {
            isMoneyOutPartialLive.postValue(isMoneyOutEnabledLive.value != true && moneyOutBalanceAmount > 0)
            // Posting the same true value notifies observers again, so they re-apply auto
            // money-out for the new total.
            if (isAutoMoneyOutEnabledLive.value == true) {
                isAutoMoneyOutEnabledLive.postValue(true)
            }
        } catch (e: Exception) {
            Utils.logError(e, "FormExpenseVM :  ", " applyAutoMoneyOut : ")
        }
        calculateMoneyOutAmount(false)
    }

    /**
     * Needs expenseUuid set first. If no expense matches, nothing is posted and dataLoaded stays
     * unset.
     */
    fun fetchExpense() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val expense = expenseRepo.getExpense(expenseUuid)
                expense?.let {
                    this@FormExpenseVM.expense = it
                    isExpenseLoaded = true
                    fillBillData()
                    dataLoaded.postValue(true)
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormExpenseVM :  ", " fetchExpense : ")
            }
        }
    }

    /**
     * Used for a new expense; a null party list leaves parties empty and dataLoaded unposted.
     */
    fun fetchParties() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val parties = partyRepo.getAllByProfile()
                parties?.let {
                    this@FormExpenseVM.parties = it
                    prepareParties()
                    dataLoaded.postValue(true)
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormExpenseVM :  ", " fetchParties : ")
            }
        }
    }
}
