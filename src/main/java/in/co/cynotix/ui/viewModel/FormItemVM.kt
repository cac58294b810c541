/*
 * Holds the item form's state: the layout binds the MutableLiveData fields, while the plain vars
 * carry the id, the loaded item and the barcode-check state between calls. Category names, unit
 * names and a stored item are fetched in IO coroutines, and a global-repository match is fetched
 * in the caller's coroutine; all of them are pushed into the form with postValue. Both item paths
 * end in fillForm, which maps one Item onto every bound field. itemId has to be set before
 * loadItem, and failures are only logged, leaving the form as it was.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Item
import `in`.co.cynotix.data.repo.ImageRepo
import `in`.co.cynotix.data.repo.ItemCategoryRepo
import `in`.co.cynotix.data.repo.ItemRepo
import `in`.co.cynotix.data.repo.ItemUnitRepo
import `in`.co.cynotix.data.repo.NetworkRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.data.repo.getItemFromGlobalRepository
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemTax
import `in`.co.cynotix.util.enumeration.TransferType
import `in`.co.cynotix.util.extension.toEditString
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the item form. The screen reads the fields back from its views when it saves; the
 * LiveData fields below are what the layout shows.
 */
@HiltViewModel
class FormItemVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val imageRepo: ImageRepo,
    val itemCategoryRepo: ItemCategoryRepo,
    val itemUnitRepo: ItemUnitRepo,
    val itemRepo: ItemRepo,
    val networkRepo: NetworkRepo
) : BaseViewModel() {

    /**
     * Must be set before loadItem. An id that findByUuid does not match leaves item and every
     * field untouched, with no error shown.
     */
    var itemId: String = ""
    var itemName: String = ""
    /**
     * Only loadItem assigns it in this class, so after a barcode fill it still holds null or the
     * item loaded before.
     */
    var item: Item? = null
    /**
     * loadItem posts true before the lookup and false after the try, so the flag clears even when
     * the lookup throws or is cancelled.
     */
    val loading = MutableLiveData(false)
    val categories = MutableLiveData<List<String>>()
    val units = MutableLiveData<List<String>>()
    @JvmField val images = MutableLiveData<List<String>>()
    val imageUuids = MutableLiveData<List<String>>()
    /** Posted by the screen when a transfer (category, tax, unit, expiry date) is asked for. */
    val transfer = MutableLiveData<TransferType>()
    /**
     * The expiry as the raw Long from the item, kept beside the short display text in expiryDate;
     * it is null when the item has none.
     */
    var selectedExpiryDate: Long? = null

    // Barcode conflict check
    /** The barcode whose conflicts are being checked (any of the five barcode fields). */
    var checkedBarcode: String = ""
    val barcodeKeys = mutableSetOf<String>()
    val barcodeConflicts = mutableMapOf<String, Set<String>>()
    val conflictingItemNames = mutableListOf<String>()
    var hasBarcodeConflict = false

    // Sections of the form: only one is open at a time.
    var isProductDisplayExpanded = false
    var isProductDetailsExpanded = false
    var isInventoryDetailsExpanded = false
    var isGstAndTaxExpanded = false
    val ivArrowProductDisplay = MutableLiveData(false)
    val ivArrowProductDetails = MutableLiveData(false)
    val ivArrowInventoryDetails = MutableLiveData(false)
    val ivArrowGstAndTax = MutableLiveData(false)

    // Fields the layout binds
    @JvmField val name = MutableLiveData<String>()
    @JvmField val sellPrice = MutableLiveData<String>()
    @JvmField val acSellPrice = MutableLiveData<String>()
    @JvmField val nonAcSellPrice = MutableLiveData<String>()
    @JvmField val onlineDeliverySellPrice = MutableLiveData<String>()
    @JvmField val onlineSellPrice = MutableLiveData<String>()
    @JvmField val purchasePrice = MutableLiveData<String>()
    @JvmField val mrp = MutableLiveData<String>()
    @JvmField val itemCategory = MutableLiveData<String>()
    @JvmField val itemCode = MutableLiveData<String>()
    @JvmField val barcode = MutableLiveData<String>()
    @JvmField val barcode2 = MutableLiveData<String>()
    @JvmField val barcode3 = MutableLiveData<String>()
    @JvmField val barcode4 = MutableLiveData<String>()
    @JvmField val barcode5 = MutableLiveData<String>()
    @JvmField val hsn = MutableLiveData<String>()
    @JvmField val description = MutableLiveData<String>()
    @JvmField val minStock = MutableLiveData<String>()
    @JvmField val storageLocation = MutableLiveData<String>()
    @JvmField val expiryDate = MutableLiveData<String>()
    @JvmField val tax = MutableLiveData<String>()
    @JvmField val cess = MutableLiveData<String>()
    @JvmField val primaryUnit = MutableLiveData<String>()
    @JvmField val secondaryUnit = MutableLiveData<String>()
    @JvmField val convertRatio = MutableLiveData<String>()
    @JvmField val convertRatioR = MutableLiveData<String>()
    /**
     * fillForm posts each yes/no pair as opposites. A new form starts as a product, with the price
     * including tax, and not as an online item.
     */
    @JvmField val typeProduct = MutableLiveData(true)
    @JvmField val typeService = MutableLiveData(false)
    @JvmField val withTax = MutableLiveData(true)
    @JvmField val withoutTax = MutableLiveData(false)
    @JvmField val onlineDukanYes = MutableLiveData(false)
    @JvmField val onlineDukanNo = MutableLiveData(true)
    /**
     * Read from preferences once, when the view model is built, so later preference changes do not
     * reach it.
     */
    @JvmField val itemPriceVariationsStatus = MutableLiveData(preferenceRepo.getItemPriceVariationsStatus())

    /**
     * Returns categories at once and posts the names later from an IO coroutine, dropping records
     * without a name. A null repository result posts an empty list, a failure posts nothing, and
     * each call starts a new load.
     */
    fun getCategoriesData(): LiveData<List<String>> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                categories.postValue(itemCategoryRepo.getAllByProfile()?.mapNotNull { it.name } ?: ArrayList())
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormItemVM : ", " fetchItemCategories : ")
            }
        }
        return categories
    }

    /**
     * Same flow as getCategoriesData, for unit names.
     */
    fun getUnitsData(): LiveData<List<String>> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                units.postValue(itemUnitRepo.getAllByProfile()?.mapNotNull { it.name } ?: ArrayList())
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormItemVM : ", " fetchItemUnits : ")
            }
        }
        return units
    }

    /**
     * Hands out the mutable instance itself, so the caller can post new images into the same
     * LiveData the layout binds.
     */
    fun getImages(): MutableLiveData<List<String>> = images

    /**
     * postValue lets any thread ask for a transfer. If two are posted before the main thread runs,
     * observers see only the last one.
     */
    fun openTransfer(type: TransferType) {
        transfer.postValue(type)
    }

    /** Fills the form from the stored item whose id the screen set. */
    fun loadItem() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                itemRepo.findByUuid(itemId)?.let { stored ->
                    item = stored
                    fillForm(stored)
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Utils.logError(e, "FormItemVM : ", " loadItem : ")
            }
            loading.postValue(false)
        }
    }

    /** In scanner mode a scanned barcode fills the form from the global item repository. */
    suspend fun searchBarcode(code: String) {
        // Runs in the caller's coroutine. Only a Success whose body status is exactly "success"
        // and that carries an item fills the form; anything else leaves the form unchanged, with
        // nothing shown.
        try {
            when (val response = networkRepo.getItemFromGlobalRepository(code)) {
                is RetrofitResponse.Success -> if (response.body.status == "success") {
                    // The converted item goes through the same fillForm as a stored one, but item
                    // is not updated.
                    response.body.item?.let { createItemFromGlobal(it) }?.let { fillForm(it) }
                }
                else -> {}
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            Utils.logError(e, "FormItemVM : ", " searchBarcode : ")
        }
    }

    /**
     * Posts one value per bound field from the item. Null text becomes an empty string, a null
     * category shows "Select", and numbers go through toEditString.
     */
    private fun fillForm(stored: Item) {
        name.postValue(stored.itemName ?: "")
        sellPrice.postValue(stored.sellPrice.toEditString())
        acSellPrice.postValue(stored.acSellPrice.toEditString())
        nonAcSellPrice.postValue(stored.nonAcSellPrice.toEditString())
        onlineDeliverySellPrice.postValue(stored.onlineDeliverySellPrice.toEditString())
        onlineSellPrice.postValue(stored.onlineSellPrice.toEditString())
        purchasePrice.postValue(stored.purchasePrice.toEditString())
        mrp.postValue(stored.mrp.toEditString())
        itemCategory.postValue(stored.category ?: "Select")
        itemCode.postValue(stored.itemCode ?: "")
        barcode.postValue(stored.barcode ?: "")
        barcode2.postValue(stored.barcode2 ?: "")
        barcode3.postValue(stored.barcode3 ?: "")
        barcode4.postValue(stored.barcode4 ?: "")
        barcode5.postValue(stored.barcode5 ?: "")
        hsn.postValue(stored.hsn ?: "")
        description.postValue(stored.description ?: "")
        minStock.postValue(stored.minStock.toEditString())
        storageLocation.postValue(stored.storageLocation ?: "")
        selectedExpiryDate = stored.expiryDate
        expiryDate.postValue(stored.expiryDate?.let { Utils.convertDateShort(it) } ?: "")
        tax.postValue(
            when {
                stored.isNonGstSupplies == 1 -> "Non-GST Supplies"
                stored.isTaxExempted == 1 -> ItemTax.EXEMPTED.displayText
                stored.isTaxZero == 1 -> ItemTax.GST_0.displayText
                else -> ItemTax.values().firstOrNull { it != ItemTax.EXEMPTED && it.saveValue == stored.taxPercentage }?.displayText ?: ""
            }
        )
        cess.postValue(stored.cessPercentage.toEditString())
        primaryUnit.postValue(stored.primaryUnit ?: "")
        secondaryUnit.postValue(stored.secondaryUnit ?: "")
        convertRatio.postValue(stored.convertRatio.toEditString())
        convertRatioR.postValue(stored.convertRatioR.toEditString())
        // Only the exact type "service" marks a service; any other value, null included, counts as
        // a product.
        typeProduct.postValue(stored.type != "service")
        typeService.postValue(stored.type == "service")
        // A null spIncTax is treated as false, so the price shows as without tax.
        withTax.postValue(stored.spIncTax == true)
        withoutTax.postValue(stored.spIncTax != true)
        onlineDukanYes.postValue(stored.onlineDukanItem == true)
        onlineDukanNo.postValue(stored.onlineDukanItem != true)
        // toList makes a new list, so the posted value does not follow later changes to the item's
        // images.
        images.postValue(stored.images.toList())
        imageUuids.postValue(stored.images.toList())
    }
}
