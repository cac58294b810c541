package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.toRealmList
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.model.PurchaseReturn
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.MoneyInRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.ProfileRepo
import `in`.co.cynotix.data.repo.PurchaseRepo
import `in`.co.cynotix.data.repo.PurchaseReturnRepo
import `in`.co.cynotix.util.Utils.Companion.capFractionsToSix
import `in`.co.cynotix.util.Utils.Companion.convertDate
import `in`.co.cynotix.util.Utils.Companion.convertDateShort
import `in`.co.cynotix.util.Utils.Companion.getTodayStartTimeStamp
import `in`.co.cynotix.util.Utils.Companion.logError
import `in`.co.cynotix.util.enumeration.BillType
import `in`.co.cynotix.util.enumeration.CalculateBillTask
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.extension.doubleToDisplayString
import `in`.co.cynotix.util.extension.stringToDouble
import `in`.co.cynotix.util.extension.toEditString
import `in`.co.cynotix.util.extension.withRupeeSymbol
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class FormPurchaseReturnVM @Inject constructor(
	val preferenceRepo: PreferenceRepo,
	val networkRepo: NetworkRepo,
	private val profileRepo: ProfileRepo,
	private val partyCategoryRepo: PartyCategoryRepo,
	val partyRepo: PartyRepo,
	private val itemCategoryRepo: ItemCategoryRepo,
	val itemRepo: ItemRepo,
	private val moneyInRepo: MoneyInRepo,
	private val purchaseReturnRepo: PurchaseReturnRepo,
	val purchaseRepo: PurchaseRepo
): BaseViewModel() {

/*...Live Variables and Objects and Data...*/

	var selectedParty:PartyLocal? = null
	/**
	 * Stays 0L until a stored purchase return fills it.
	 */
	var purchaseBillDate:Long = 0L					// Purchase Bill Date PickerTime Stamp
	var purchaseCreatedDate:Long = 0L				// Purchase Created Date PickerTime Stamp
	var eWayBillDate:Long = 0L						// Transporter E Way Bill Date PickerTime Stamp
	var deliveryDate:Long = 0L						// Transporter Delivery Date PickerTime Stamp
	var billItem:BillItem? = null					// BillItem Instance of Item
	var isSaved:Boolean = false						// Is Purchase Return Saved to local

	var cashDiscountAmount:Double = 0.0				// Purchase Return Cash Discount Amount
	var cashDiscountPercent:Double = 0.0			// Purchase Return Cash Discount Percentage

	var totalGstAmount:Double = 0.0				// Purchase Return Bill total GST Amount
	var totalCessAmount:Double = 0.0				// Purchase Return Bill total CESS Amount
	var totalTaxAmount:Double = 0.0				// Sum of the bill items' sub totals
	var subTotalAmount:Double = 0.0				// Purchase Return Bill SubTotal Amount
	var totalSavingAmount:Double = 0.0				// Purchase Return Bill total Saving Amount
	var totalAmount:Double = 0.0					// Purchase Return Bill Total Amount
	var moneyInAmount:Double = 0.0                 // Local Money-In:MoneyInfo Amount
	var roundOffAmount:Double = 0.0				// Round Off Purchase Return Bill Amount
	var totalWcdAmount:Double = 0.0				// Purchase Return Bill Total With Cash Discount Amount

	/**
	 * Stays null for a new bill. fillBillData reads every field with null fallbacks.
	 */
	var purchaseReturn:PurchaseReturn? = null				// Loaded Purchase Return Bill object
	var isEditable:Boolean = false
	var profile:Profile? = null

	var partyList:MutableList<Party> = mutableListOf()		// Parties of the profile
	val parties: MutableLiveData<List<Party>> = MutableLiveData()// Party and Categories List

	var partyCategories: MutableMap<String, Int> = mutableMapOf()	// Map Party categories and Parties

	val itemSelectorStyle = preferenceRepo.getItemSelectorStyle()
	@JvmField var isListStyle = false
	@JvmField var isRestaurantStyle = false
	@JvmField val showItemSelectorRestaurantImage = itemSelectorStyle == ItemSelectorStyle.RestaurantImage
	var isDefaultSelector = true
	fun applyItemSelectorStyle() {
		try {
			when (preferenceRepo.getItemSelectorStyle()) {
				ItemSelectorStyle.List -> {
					isListStyle = true
					isRestaurantStyle = false
					isDefaultSelector = false
				}
				ItemSelectorStyle.Restaurant -> {
					isListStyle = false
					isRestaurantStyle = true
					isDefaultSelector = false
				}
				else -> {
					isListStyle = false
					isRestaurantStyle = false
					isDefaultSelector = true
				}
			}
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM:", " applyItemSelectorStyle : ")
		}
	}
	val roundingMode: Int = preferenceRepo.getItemSelectorColumns()
	val isTaxInclusive: Boolean = preferenceRepo.getItemsSortByCodeStatus()
	val currencyCode: String = preferenceRepo.getItemSelectorSelectedItemColor()
	@JvmField val isGstEnabled: Boolean = preferenceRepo.getShowItemCategoryListStatus()
	@JvmField var isItemWise: Boolean = preferenceRepo.getItemBarcodeScannerStatus()

	val isPriceIncludingTax: Boolean = preferenceRepo.getShowStockStatus()
	val itemsState:MutableLiveData<MutableList<BillItem>> = MutableLiveData()
	val hasItems:MutableLiveData<Boolean> = MutableLiveData(false)               // Is Items Available in List
	var itemList:MutableList<Item> = mutableListOf()                                      // Items of the profile
	val billItemsLive: MutableLiveData<MutableMap<String?,BillItem?>> = MutableLiveData()  // Bill Items of Item
	/**
	 * Keyed by item local UUID, and the source of every total in calculateSubTotalAmount.
	 */
	val billItemsByUuid: MutableMap<String?, BillItem> = mutableMapOf()                                  // Bill Items By UUID
	var itemCategories: MutableMap<String, CategoryBookmark> = mutableMapOf()	            // Map Item categories and Items

	val isRoundOffEnabled: Boolean = preferenceRepo.getRoundOffTotalAmountStatus()     // Is RoundOffTotalAmount Enabled

	var moneyInNo = ""   // Next Money-In Bill No
	val nextBillNoLive: MutableLiveData<String> = MutableLiveData()  // Next Invoice Bill No
	@JvmField val billNoLive: MutableLiveData<String> = MutableLiveData()  // Invoice Bill No
	@JvmField val purchaseBillNoLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill No
	@JvmField val purchaseBillDateLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill Date
	@JvmField val isSaveEnabled: MutableLiveData<Boolean> = MutableLiveData(true) // Purchase Return Bill Save State
	val isDiscountEnabled: MutableLiveData<Boolean> = MutableLiveData(true)  // Purchase Return Bill Discount State
	val isTransportEnabled: MutableLiveData<Boolean> = MutableLiveData(true)  // Purchase Return Bill Transport State
	@JvmField val billDateLive: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill Date
	@JvmField val partyNameLive: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill Party
	@JvmField val isDocumentEnabled: MutableLiveData<Boolean> = MutableLiveData(true)  // Purchase Return Bill Document State
	@JvmField val deliveryProvinceLive: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill Delivery Place of Province
	@JvmField val subTotalLive: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill SubTotal
	@JvmField val additionalAmountLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill AdditionalAmount
	@JvmField val purOrderNoLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill OrderNo
	@JvmField val eWayBillNoLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill E-way Bill No
	@JvmField val eWayBillDateLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill E-way Bill Date
	@JvmField val transporterNameLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill Transporter Name
	@JvmField val vehicleNumberLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill Vehicle Number
	@JvmField val transDistanceLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill Trans Distance
	@JvmField val deliveryLocationLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill Delivery Location
	@JvmField val deliveryDateLive: MutableLiveData<String> = MutableLiveData()  // Purchase Bill Delivery Date
	@JvmField val cashDiscountPercentLive: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill Cash Discount Percent
	@JvmField val cashDiscountLive: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill Cash Discount Amount
	@JvmField val totalAmountLive: MutableLiveData<String?> = MutableLiveData()  // Purchase Return Bill Total
	val saveButtonLabel: MutableLiveData<String?> = MutableLiveData("Save (" + withRupeeSymbol("0") + ")")         // SavePurchase Button string
	val isBalancePositive: MutableLiveData<Boolean> = MutableLiveData()            // Is Balance Amount Positive
	@JvmField val isMoneyInOn: MutableLiveData<Boolean> = MutableLiveData()            // Show Money-In View
	@JvmField val moneyInAmountLive: MutableLiveData<String> = MutableLiveData()  // Money In Amount
	@JvmField val isCashSelected: MutableLiveData<Boolean> = MutableLiveData()            // Is Cash Selected
	@JvmField val isPaymentModeEnabled: MutableLiveData<Boolean> = MutableLiveData(true)            // Is Payment Mode Enabled
	@JvmField val isBankSelected: MutableLiveData<Boolean> = MutableLiveData()            // Is Bank Selected
	val isCashPayment: MutableLiveData<Boolean> = MutableLiveData(false)            // Is Cash Payment Mode
	val isBankPayment: MutableLiveData<Boolean> = MutableLiveData()            // Is Bank Payment Mode
	@JvmField val isOtherPayment: MutableLiveData<Boolean> = MutableLiveData(false)            // Is Other Payment Mode
	@JvmField val noteLive: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill Note
	@JvmField val billTermsAndConditions: MutableLiveData<String> = MutableLiveData()  // Purchase Return Bill Terms and Conditions
	val isDocumentLive: MutableLiveData<Boolean> = MutableLiveData()            // Is Document
	val printerConnectedLive: MutableLiveData<Boolean> = MutableLiveData()
	val secondPrinterConnectedLive: MutableLiveData<Boolean> = MutableLiveData()
	@JvmField val paymentIdLive: MutableLiveData<String> = MutableLiveData()

/*...Task Specific Data and Objects...*/

	var billDateStamp = getTodayStartTimeStamp()
	var billNoCache = ""

	val isLoadingLive: MutableLiveData<Boolean?> = MutableLiveData()           // show loading view
	@JvmField val isProgressLive: MutableLiveData<Boolean?> = MutableLiveData()     // show progress loading view

	val deviceId = getItemImageUrl(preferenceRepo.getUserId(), preferenceRepo.getProfileId())

	var purchaseReturnNo = ""
	var searchQuery = ""
	var isSearchMode = false
	var isBarcodeMode = false

	/**
	 * Keyed by item local UUID, and filled from a loaded bill's quantities. A missing quantity is
	 * stored as 0.0.
	 */
	val quantityByUuid = mutableMapOf<String, Double>()   // Bill Items Quantity selected by customer
	val moneyInByUuid = mutableMapOf<String?, MoneyInLocal>()  // Local Bill Items Money-In Objects By UUID
	// The reconciliation form's payment mode boxes and amount, shown by the screen's observers
	val bankReconciliationLive: MutableLiveData<Boolean> = MutableLiveData()
	val cashReconciliationLive: MutableLiveData<Boolean> = MutableLiveData(true)
	val chequeReconciliationLive: MutableLiveData<Boolean> = MutableLiveData()
	val moneyOutReconciliationLive: MutableLiveData<String> = MutableLiveData()
	/**
	 * Stays -1.0 until calculateMoneyInBalanceAmount runs. After that it is never negative.
	 */
	var balanceAmount = -1.0   // Bill Balance Amount

	@JvmField val moneyInEnabled = MutableLiveData(false)


	init{
		applyItemSelectorStyle()
		billDateLive.postValue(convertDateShort(billDateStamp))
		isPaymentModeEnabled.postValue(true)
		// Fetching Next Sequence Purchase-Return Bill Number
		viewModelScope.launch {
			try {
				billNoLive.postValue(purchaseReturnRepo.getLatestBillNo())
			} catch (e: CancellationException) {
				// Handle cancellation if necessary
			} catch (e: Exception) {
				logError(e, "FormPurchaseReturnVM: ", " fetchNextBillNo : ")
			}
		}
		// Fetching Next Sequence Money-In Bill Number
		viewModelScope.launch {
			moneyInNo = moneyInRepo.getLatestBillNo()
		}
		// Fetching Profile
		viewModelScope.launch {
			try {
				profileRepo.findProfile(preferenceRepo.getProfileId())?.let {
					profile = it
				}
			} catch (e: CancellationException) {
				// Handle cancellation if necessary
			} catch (e: Exception) {
				logError(e, "FormPurchaseReturnVM: ", " fetchProfile : ")
			}
		}
		// Posted at once, without waiting for the loads above.
		isLoadingLive.postValue(false)
		isProgressLive.postValue(false)
	}


	fun prepareParties() {
		try {
			// A null result is treated as no categories.
			val partyCategories = partyCategoryRepo.getAllByProfile() ?: mutableListOf()
			// The previous category map is passed in along with the current lists.
			val data = getPartiesAndCategories(partyList, partyCategories, this.partyCategories)
			this.partyCategories = data.categories
			parties.postValue(data.parties)
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " prepareParties : ")
		}
	}

	fun applyAutoMoneyIn() {
		try {
			// Auto money-in is offered only for a new bill with something still due. The starting
			// -1.0 balance counts as nothing due.
			isBalancePositive.postValue(moneyInEnabled.value == false && balanceAmount > 0.0)
			if (isMoneyInOn.value == true) {
				// Reposting the same true value notifies observers again so the balance view
				// refreshes.
				isMoneyInOn.postValue(true)   // Refresh Money-In Balance View
			}
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " applyAutoMoneyIn : ")
		}
	}

	fun applyMoneyInAmount(isChecked: Boolean) {
		try {
			if (!isChecked) {
				// When unchecked, the field is reset to the computed amount.
				moneyInAmountLive.postValue(moneyInAmount.toString())
			} else if (moneyInAmount > 0.0) {
				if (isMoneyInOn.value != true) {
					isMoneyInOn.postValue(true)
				}
			} else if (moneyInAmount == 0.0 && isMoneyInOn.value == true) {
				isMoneyInOn.postValue(false)
			}
			viewModelScope.launch {
				// The posted isMoneyInOn and selection values are applied later on the main
				// thread. The delay gives them time to land before applyPaymentMode reads .value.
				delay(500)
				applyPaymentMode()
			}
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " applyMoneyInAmount : ")
		}
	}

	fun applyPaymentMode() {
		try {
			// Cash payment is shown only while money is being received. Other payment is shown
			// only once cash or bank is chosen.
			if (moneyInAmount > 0.0) {
				isCashPayment.postValue(true)
				if (isCashSelected.value == true || isBankSelected.value == true) {
					isOtherPayment.postValue(true)
				} else {
					isOtherPayment.postValue(false)
				}
			} else {
				// With no money-in, the mode is re-enabled and both payment views are hidden.
				if (isPaymentModeEnabled.value != true) {
					isPaymentModeEnabled.postValue(true)
				}
				isCashPayment.postValue(false)
				isOtherPayment.postValue(false)
			}
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " applyPaymentMode : ")
		}
	}

	fun applyTotalAmount() {
		try {
			totalAmountLive.postValue(totalAmount.toString())
			saveButtonLabel.postValue("SAVE (" + withRupeeSymbol(totalAmount) + ")")
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " applyTotalAmount : ")
		}
	}

	fun calculateCashDiscount(task: CalculateBillTask) {
		try{
			isMoneyInOn.postValue(false)
			// Both values are cleared first, so an empty or missing field leaves no discount from
			// an earlier run.
			cashDiscountAmount = 0.0
			cashDiscountPercent = 0.0
			when(task) {
				CalculateBillTask.DISCOUNT_FROM_PERCENTAGE -> {
					cashDiscountLive.postValue("")
					cashDiscountPercentLive.value?.let { percentage ->
						if(!percentage.isNullOrEmpty()) {
							cashDiscountPercent = percentage.stringToDouble()
							cashDiscountAmount = if(totalWcdAmount > 0.0) {
								// Example: 5% of a with-cash-discount total of 2000 gives 100.
								capFractionsToSix(totalWcdAmount * cashDiscountPercent / 100)
							} else {
								0.0
							}
							cashDiscountLive.postValue(cashDiscountAmount.toEditString())
						}
					}
				}
				CalculateBillTask.DISCOUNT_FROM_AMOUNT -> {
					cashDiscountPercentLive.postValue("")
					cashDiscountLive.value?.let { discount ->
						if(!discount.isNullOrEmpty()) {
							cashDiscountAmount = discount.stringToDouble()
							cashDiscountPercent = if(totalWcdAmount > 0.0) {
								// Example: an amount of 100 on 2000 gives 5%. A zero total gives
								// 0% to avoid dividing by zero.
								capFractionsToSix(cashDiscountAmount * 100 / totalWcdAmount)
							} else {
								0.0
							}
							cashDiscountPercentLive.postValue(cashDiscountPercent.toEditString())
						}
					}
				}
				else -> {
					// Recalculation after the totals change. A typed amount takes precedence over
					// a typed percentage.
					if (!cashDiscountLive.value.isNullOrEmpty()) {
						calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_AMOUNT)
					} else if (!cashDiscountPercentLive.value.isNullOrEmpty()) {
						calculateCashDiscount(CalculateBillTask.DISCOUNT_FROM_PERCENTAGE)
					}
				}
			}
			// A discount above the discountable total, or below zero, is dropped entirely, and
			// both fields are emptied.
			if(cashDiscountAmount > totalWcdAmount || cashDiscountAmount < 0.0) {
				cashDiscountAmount = 0.0
				cashDiscountPercent = 0.0
				cashDiscountLive.postValue("")
				cashDiscountPercentLive.postValue("")
			}
		}catch (e:Exception){
			logError(e, "FormPurchaseReturnVM: ", " calculateCashDiscount : ")
		}
	}

	fun calculateMoneyInAmount(isChecked: Boolean) {
		try {
			// Priority order: a loaded bill keeps its money-in; otherwise, when isChecked is true,
			// the typed amount is used; otherwise, with Money-In shown, the whole total is used;
			// otherwise nothing.
			moneyInAmount = when {
				moneyInEnabled.value == true -> moneyInAmount
				isChecked -> moneyInAmountLive.value.stringToDouble()
				isMoneyInOn.value == true -> totalAmount
				else -> 0.0
			}
			// Money-in never exceeds the bill. With a total of 500 and 650 typed, both the amount
			// and the field become 500.
			if (moneyInAmount > totalAmount) {
				moneyInAmount = totalAmount
				moneyInAmountLive.postValue(totalAmount.toString())
			}
			applyMoneyInAmount(isChecked)
			calculateMoneyInBalanceAmount()
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " calculateMoneyInAmount : ")
		}
	}

	/**
	 * Adds a reconciliation payment of amountText to the return's money-ins, in the mode the
	 * reconciliation boxes chose (cash unless bank or cheque), keyed by the current time as the
	 * purchase screen keys its own; a zero or empty amount adds nothing. The amount field is then
	 * cleared and the balance recalculated.
	 */
	fun addMoneyOutReconciliation(amountText: String) {
		val amount = amountText.stringToDouble()
		if (amount > 0.0) {
			val moneyIn = MoneyInLocal()
			moneyIn.billDateStamp = billDateStamp
			moneyIn.billNo = billNoLive.value
			moneyIn.party = selectedParty
			moneyIn.paymentMode = when {
				bankReconciliationLive.value == true -> "bank"
				chequeReconciliationLive.value == true -> "cheque"
				else -> "cash"
			}
			moneyIn.totalAmount = amount
			moneyInByUuid[System.currentTimeMillis().toString()] = moneyIn
		}
		moneyOutReconciliationLive.postValue("")
		calculateMoneyInBalanceAmount()
	}

	fun calculateMoneyInBalanceAmount() {
		try {
			balanceAmount = totalAmount
			// Stored money-ins are subtracted only for a loaded bill while no search is active.
			// For a total of 500 with money-ins of 200 and 400, the balance is -100, which is
			// floored to 0 below.
			if (moneyInEnabled.value == true && searchQuery.isBlank()) {
				var moneyInSum = 0.0
				for ((_, item) in moneyInByUuid) {
					moneyInSum += item.totalAmount ?: 0.0
				}
				balanceAmount -= moneyInSum
			} else {
				balanceAmount = totalAmount
			}
			if (balanceAmount < 0) {
				balanceAmount = 0.0
			}
			isBalancePositive.postValue(balanceAmount > 0.0)
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", "calculateMoneyInBalanceAmount : ")
		}
	}

	fun calculateRoundOffTotalAmount() {
		try {
			if (isRoundOffEnabled) {
				val totalAmountFloorValue = Math.floor(totalAmount)
				val difference: Double = capFractionsToSix(totalAmount - totalAmountFloorValue)
				// Round Up or Down
				val total =
					capFractionsToSix(Math.ceil(totalAmount) - totalAmount)
				// Rounds to the nearer whole amount, with a tie going down. For 100.30 the
				// difference is 0.30 and the distance to 101 is 0.70, so roundOffAmount is -0.30
				// and the total becomes 100. For 100.70 it is +0.30 and the total becomes 101. For
				// 100.50 neither is larger, so it rounds down by 0.50.
				roundOffAmount = if (difference > total) total else -1 * difference
			}
			// Runs even when round-off is off. In that case roundOffAmount keeps its starting 0.0
			// in this class, so the total stays the same.
			totalAmount += roundOffAmount
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " calculateRoundOffTotalAmount : ")
		}
	}

	fun calculateSubTotalAmount() {
		try {
			totalGstAmount = 0.0
			totalCessAmount = 0.0
			totalTaxAmount = 0.0
			subTotalAmount = 0.0
			totalSavingAmount = 0.0
			totalWcdAmount = 0.0
			// All totals are rebuilt from zero on each call. Missing fields on a bill item count
			// as 0, and an empty bill gives zero totals.
			for ((_, item) in billItemsByUuid) {
				totalGstAmount += item.itemTotalGstAmount ?: 0.0
				totalCessAmount += item.itemTotalCessAmount ?: 0.0
				totalTaxAmount += item.subTotal ?: 0.0
				subTotalAmount += item.total ?: 0.0
				totalSavingAmount += item.totalSaving ?: 0.0
				totalWcdAmount += item.wcdTotal ?: 0.0
			}
			hasItems.postValue(!billItemsByUuid.isNullOrEmpty())
			subTotalLive.postValue(subTotalAmount.doubleToDisplayString())
			// Every subtotal change passes on to the total, round-off, label and money-in balance.
			calculateTotalAmount()
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " calculateSubTotalAmount : ")
		}
	}

	fun calculateTotalAmount() {
		try {
			totalAmount = subTotalAmount
			totalAmount += (additionalAmountLive.value ?: "").stringToDouble()
			totalAmount = capFractionsToSix(totalAmount)
			// Order matters here. Round-off must land before the label and the Money-In steps read
			// totalAmount. calculateMoneyInAmount goes last because it caps the money-in at this
			// final total.
			calculateRoundOffTotalAmount()
			applyTotalAmount()
			applyAutoMoneyIn()
			calculateMoneyInAmount(false)
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " calculateTotalAmount : ")
		}
	}

	fun fetchItems() {
		try {
			viewModelScope.launch(Dispatchers.IO) {
				itemRepo.onChangeAllByProfile()?.collect { change ->
					change.list.let { itemList = it.copyFromRealm().toMutableList() }
					prepareBillItems()
				}
			}
		} catch (e: CancellationException) {
			// Handle cancellation if necessary
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " fetchItems : ")
		}
	}

	/**
	 * Saves the return (or updates it when it was loaded for editing: then with the money-ins the
	 * screen holds) with the payment and the items of quantity above zero sorted by name, and gives
	 * its print JSON for the redirect. Only the first call saves: after it, isSaved makes a repeated
	 * tap do nothing and give null.
	 */
	suspend fun savePurchaseReturn(bill: PurchaseReturn, moneyIn: MoneyInLocal?): JSONObject? {
		if (isSaved) return null
		return try {
			if (bill._localUUID == null) {
				moneyIn?.let {
					bill.moneyIns.add(it)
					bill.amountReceived = it.totalAmount ?: 0.0
				}
			} else {
				// An edited return keeps the money-ins the screen holds, reconciliation entries
				// included, in place of the stored list.
				bill.moneyIns.clear()
				bill.moneyIns.addAll(moneyInByUuid.values)
				bill.amountReceived = moneyInByUuid.values.sumOf { it.totalAmount ?: 0.0 }
			}
			bill.billItems = billItemsByUuid.values.filter { (it.quantity ?: 0.0) > 0.0 }
				.sortedBy { it.item?.itemName ?: "" }.toRealmList()
			isSaved = true
			val saved = if (bill._localUUID == null) purchaseReturnRepo.save(bill) else purchaseReturnRepo.update(bill)
			purchaseReturnToJson(saved ?: bill, profile, true)
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM : ", " savePurchaseReturn : ")
			null
		}
	}

	fun fetchPurchaseReturn() {
		try {
			viewModelScope.launch(Dispatchers.IO) {
				purchaseReturnRepo.findPurchaseReturn(purchaseReturnNo)?.let { pb ->
					purchaseReturn = pb
					fillBillData()
				  }
			}
		}catch (e: CancellationException) {
			// Handle cancellation if necessary
		}catch (e:Exception) {
			logError(e, "FormPurchaseReturnVM: ", " fetchPurchaseReturn : ")
		}
	}

	fun fillBillData() {
		try{
			purchaseReturn?.billItems?.let { billItems ->
				for(billItem in billItems) {      // Iterate BillItems List
					billItem.item?.let { item ->  // Bill Items
						item._localUUID?.let { itemLocalId ->
							billItemsByUuid[itemLocalId] = billItem
							quantityByUuid[itemLocalId] = billItem.quantity ?: 0.0
						}
					}
				}
			}
			// Set BillNo
			billNoLive.postValue(purchaseReturn?.billNo ?: "")
			// Set PurchaseReturn Bill Date
			billDateStamp = purchaseReturn?.billDateStamp ?: 0L
			billDateLive.postValue(convertDateShort(billDateStamp))
			// Set PurchaseReturn Bill PurchaseBill No and Date
			purchaseBillNoLive.postValue(purchaseReturn?.purchaseBillNo ?: "")
			purchaseBillDate = purchaseReturn?.purchaseBillDateStamp ?: 0L
			purchaseBillDateLive.postValue(convertDate(purchaseBillDate, "dd/MM/yy"))
			purchaseCreatedDate = purchaseReturn?.purchaseCreatedStamp ?: 0L
			// Set PurchaseReturn Party
			purchaseReturn?.party?.let { party ->   // Bill Party
				selectedParty = party
				partyNameLive.postValue(party.name ?: "")
			}
			// Set PurchaseReturn PlaceOfSupply
			deliveryProvinceLive.postValue(purchaseReturn?.deliveryProvience ?: "")
			// Set AdditionalAmount
			additionalAmountLive.postValue("${purchaseReturn?.transportDetail?.additionalAmount ?: ""}")
			// Set PurOrderNo
			purOrderNoLive.postValue(purchaseReturn?.transportDetail?.purOrderNo ?: "")
			// Set EWayBillNo
			eWayBillNoLive.postValue(purchaseReturn?.transportDetail?.eWayBillNo ?: "")
			eWayBillDate = purchaseReturn?.transportDetail?.eWayBillDate ?: 0L
			eWayBillDateLive.postValue(convertDate(eWayBillDate, "dd/MM/yy"))
			// Set TransporterName
			transporterNameLive.postValue(purchaseReturn?.transportDetail?.transporterName ?: "")
			// Set VehicleNumber
			vehicleNumberLive.postValue(purchaseReturn?.transportDetail?.vehicleNumber ?: "")
			// Set TransDistance
			transDistanceLive.postValue("${purchaseReturn?.transportDetail?.transDistance ?: ""}")
			// Set DeliveryLocation
			deliveryLocationLive.postValue(purchaseReturn?.transportDetail?.deliveryLocation ?: "")
			deliveryDate = purchaseReturn?.transportDetail?.deliveryDate ?: 0L
			deliveryDateLive.postValue(convertDate(deliveryDate, "dd/MM/yy"))
			// Set CashDiscount
			cashDiscountLive.postValue("${purchaseReturn?.cashDiscount ?: ""}")
			cashDiscountPercentLive.postValue("${purchaseReturn?.cashDiscountPercentage ?: ""}")
			// Set TotalAmount
			purchaseReturn?.totalAmount?.let{ totalAmountVal ->
				totalAmount = totalAmountVal
				totalAmountLive.postValue(totalAmount.toString())
			}
			// Set Note
			noteLive.postValue(purchaseReturn?.note ?: "")

			purchaseReturn?.moneyIns?.let { moneyIns -> // Bill Money-In Objects
				for(moneyInObj in moneyIns) {
					// Money-ins without a local UUID are not kept, so they never count toward the
					// balance.
					moneyInObj._localUUID?.let { uuid ->
						moneyInByUuid[uuid] = moneyInObj
					}
				}
			}
			// fillBillData is called from an IO coroutine, but moneyInEnabled is set through
			// .value, not postValue. Launching on viewModelScope moves that write to the main
			// thread.
			viewModelScope.launch {
				// Saving is disabled only when the bill is opened without an active search.
				if(searchQuery.isBlank()) {
					isSaveEnabled.postValue(false)
				}
				isDocumentEnabled.postValue(false)
				isDiscountEnabled.postValue(false)
				isTransportEnabled.postValue(false)
				// Marks the bill as loaded. Money-in is then taken from the stored records rather
				// than recomputed from the total.
				moneyInEnabled.value = true
				// The wait lets the values posted above, such as additionalAmountLive, reach
				// .value before calculateTotalAmount reads them.
				delay(500)
				calculateSubTotalAmount()
			}
		}catch (e:CancellationException){
			// Handle cancellation if necessary
		}catch (e:Exception){
			// Handle Exception and Log
			logError(e, "FormPurchaseReturnVM: ", " fillBillData : ")
		}
	}

	/**
	 * Returns the LiveData at once. It is filled when the IO load completes, and only if parties
	 * are found.
	 */
	fun fetchParties(): LiveData<List<Party>> {
		viewModelScope.launch(Dispatchers.IO) {
			try {
				partyRepo.getAllByProfile()?.let {
					partyList = it.toMutableList()
					prepareParties()
				}
			} catch (e: CancellationException) {
				// Handle cancellation if necessary
			} catch (e: Exception) {
				logError(e, "FormPurchaseReturnVM: ", " fetchParties : ")
			}
		}
		return parties
	}

	fun prepareBillItems() {
		try {
			val itemCategories = itemCategoryRepo.getAllByProfile() ?: mutableListOf()
			// Rebuilds the category map and the item view on every call, replacing the previous
			// ones.
			val data = getSortedCategoryItems(itemList, itemCategories, isTaxInclusive, false)
			this.itemCategories = data.categories
			val itemsView: MutableMap<String?, BillItem?> = mutableMapOf()
			for (item in data.items) {
				// A null UUID maps to the "" key, so all such items share one entry.
				itemsView[item._localUUID ?: ""] = createBillItem(item, BillType.PURCHASE_RETURN)
			}
			billItemsLive.postValue(itemsView)
		} catch (e: Exception) {
			logError(e, "FormPurchaseReturnVM: ", " prepareBillItems : ")
		}
	}
}
