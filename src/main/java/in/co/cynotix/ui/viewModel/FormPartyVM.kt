/*
 * Backs a party form. It loads one party by partyId and spreads its fields into LiveData that the
 * form binds to, turning stored billing-type and payment-term codes into display text. It also
 * loads category names for a picker. Callers set partyId before calling fetchParty. Both loads run
 * in viewModelScope and publish through postValue, so observers see the values after the call
 * returns. Exceptions are logged and not rethrown, and customerSelected starts true from init.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.BillingTerm
import `in`.co.cynotix.util.enumeration.BillingType
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FormPartyVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    private val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo
) : BaseViewModel() {

    /**
     * Must be set before fetchParty runs; its value goes to getParty unchanged.
     */
    var partyId = ""
    var partyTitle = ""
    /**
     * Holds the last party fetched; when getParty returns null this keeps its previous value.
     */
    var party: Party? = null
    /**
     * The same instance is returned by fetchPartyCategories and filled later, so observers can
     * attach before the load finishes.
     */
    val categoryNames = MutableLiveData<ArrayList<String>>()

    @JvmField val customerSelected = MutableLiveData<Boolean>()
    @JvmField val supplierSelected = MutableLiveData<Boolean>()
    @JvmField val name = MutableLiveData<String>()
    @JvmField val phone = MutableLiveData<String>()
    @JvmField val category = MutableLiveData<String>()
    @JvmField val billingAddress = MutableLiveData<String>()
    @JvmField val billingProvince = MutableLiveData<String>()
    @JvmField val billingPostalCode = MutableLiveData<String>()
    /**
     * Starts false and is only ever set to true here, by fetchParty; nothing in this class resets
     * it.
     */
    val addressMissing = MutableLiveData(false)
    @JvmField val deliveryAddress = MutableLiveData<String>()
    @JvmField val deliveryProvince = MutableLiveData<String>()
    @JvmField val deliveryPostalCode = MutableLiveData<String>()
    @JvmField val gstin = MutableLiveData<String>()
    @JvmField val paymentTerm = MutableLiveData<String>()
    @JvmField val billingType = MutableLiveData<String>()
    @JvmField val sendAlerts = MutableLiveData<Boolean>()
    @JvmField val isTable = MutableLiveData<Boolean>()
    /**
     * Zero means no date; fetchParty leaves formattedDateOfBirth unposted in that case.
     */
    var dateOfBirth = 0L
    @JvmField val formattedDateOfBirth = MutableLiveData<String>()


    init {
        customerSelected.postValue(true)
    }


    fun fetchParty() {
        viewModelScope.launch {
            try {
                // The elvis return leaves before the assignment, so a missing party changes no
                // field and party itself stays as it was.
                party = partyRepo.getParty(partyId) ?: return@launch

                // A null or empty type counts as a customer.
                var type: String = party?.type ?: ""
                if (type.isEmpty()) {
                    type = "customer"
                }
                // A supplier also clears the customer flag that init set, so only one option shows
                // as selected.
                if (type == "supplier") {
                    customerSelected.postValue(false)
                    supplierSelected.postValue(true)
                } else {
                    customerSelected.postValue(true)
                }
                name.postValue(party?.name ?: "")
                phone.postValue(party?.phone ?: "")
                // Missing category and provinces fall back to placeholder text rather than empty
                // strings, with "Select" and "SELECT" differing in case.
                category.postValue(party?.category ?: "Select")
                billingAddress.postValue(party?.billingAddress ?: "")
                billingProvince.postValue(party?.billingProvience ?: "SELECT")
                billingPostalCode.postValue(party?.billingPostalCode ?: "")
                deliveryAddress.postValue(party?.deliveryAddress ?: "")
                deliveryProvince.postValue(party?.deliveryProvience ?: "SELECT")
                deliveryPostalCode.postValue(party?.deliveryPostalCode ?: "")
                dateOfBirth = party?.dateOfBirth ?: 0

                if (dateOfBirth > 0) {
                    formattedDateOfBirth.postValue(
                        Utils.convertBirthDateMonth(
                            dateOfBirth
                        )
                    )
                }

                // addressMissing turns true when any delivery field already holds a value; these
                // checks read the fetched party directly, since postValue applies later on the main
                // thread.
                if (party?.deliveryAddress.isNullOrEmpty() && party?.deliveryProvience.isNullOrEmpty() &&
                    party?.deliveryPostalCode.isNullOrEmpty()
                ) {
                    // Nothing needs to do
                } else {
                    addressMissing.postValue(true)
                }

                gstin.postValue(party?.gstin ?: "")

                // A stored code that matches none of the branches, or a null one, keeps "SELECT";
                // for example a party whose billingType equals AC_SELL_PRICE.storeValue gets
                // AC_SELL_PRICE.showValue.
                var billingType1 = "SELECT"
                when (party?.billingType) {
                    BillingType.ONLINE_DELIVERY_SELL_PRICE.storeValue -> {
                        billingType1 = BillingType.ONLINE_DELIVERY_SELL_PRICE.showValue
                    }
                    BillingType.AC_SELL_PRICE.storeValue -> {
                        billingType1 = BillingType.AC_SELL_PRICE.showValue
                    }
                    BillingType.NON_AC_SELL_PRICE.storeValue -> {
                        billingType1 = BillingType.NON_AC_SELL_PRICE.showValue
                    }
                    BillingType.SELL_PRICE.storeValue -> {
                        billingType1 = BillingType.SELL_PRICE.showValue
                    }
                }
                billingType.postValue(billingType1)

                // Works like the billing-type mapping, but the fallback for an unknown or null
                // term is "Select".
                var paymentTerm1 = "Select"
                when (party?.paymentTerm) {
                    BillingTerm.NET_0.storeValue -> {
                        paymentTerm1 = BillingTerm.NET_0.showValue
                    }
                    BillingTerm.NET_1.storeValue -> {
                        paymentTerm1 = BillingTerm.NET_1.showValue
                    }
                    BillingTerm.NET_7.storeValue -> {
                        paymentTerm1 = BillingTerm.NET_7.showValue
                    }
                    BillingTerm.NET_15.storeValue -> {
                        paymentTerm1 = BillingTerm.NET_15.showValue
                    }
                    BillingTerm.NET_30.storeValue -> {
                        paymentTerm1 = BillingTerm.NET_30.showValue
                    }
                    BillingTerm.NET_90.storeValue -> {
                        paymentTerm1 = BillingTerm.NET_90.showValue
                    }
                }
                paymentTerm.postValue(paymentTerm1)

                // Both flags default to true when the party leaves them null.
                sendAlerts.postValue(party?.sendAlerts ?: true)
                isTable.postValue(party?.isTable ?: true)
            } catch (ce: CancellationException) {
                // Cancelled; nothing to report
            } catch (ex: Exception) {
                // Values already posted before the failure stay in place, so the form can show a
                // partly filled party.
                Utils.logError(ex, "FormPartyVM :  ", " fetchParty : ")

            }
        }
    }

    /**
     * Returns categoryNames at once, before the load has run; the list arrives later through
     * postValue from the IO thread.
     */
    fun fetchPartyCategories(): MutableLiveData<ArrayList<String>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // A null result from the repository becomes an empty list, so observers still
                    // receive a posting with no names.
                    val partyCategories = partyCategoryRepo.getAllByProfile().orEmpty()
                    val categories = ArrayList<String>()

                    for (category in partyCategories)
                        // Categories with a null name are skipped, so the list can be shorter than
                        // the number of categories.
                        category.name?.let { categories.add(it) }
                    categoryNames.postValue(categories)
                } catch (ce: CancellationException) {
                    // Cancelled; nothing to report
                } catch (ex: Exception) {
                    Utils.logError(ex, "FormPartyVM :  ", " fetchPartyCategories : ")

                }
            }
        }
        return categoryNames
    }

}
