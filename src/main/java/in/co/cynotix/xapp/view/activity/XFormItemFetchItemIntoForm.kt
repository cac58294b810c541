/*
 * Loads the stored item whose key is viewModel.itemUnit and copies its fields into the form's
 * views. It returns without changing anything when the key is empty or the repository has no item
 * for it. Otherwise the item is kept on viewModel.item before any view is filled. Nullable values
 * show as empty text. Unit and category values go through setSellPriceUnits, setBulkPriceUnits and
 * setItemCategories. Numeric flags choose between paired radio buttons.
 */
package `in`.co.cynotix.xapp.view.activity

import coil.load
import `in`.co.cynotix.xapp.util.enums.XItemTax

internal suspend fun fetchItemIntoForm(form: XFormItem) {
    with(form) {
        if (viewModel.itemUnit.isEmpty()) return
        // A missing item also leaves viewModel.item and the form unchanged.
        val item = viewModel.repository.getItem(viewModel.itemUnit) ?: return
        viewModel.item = item

        // Each image is loaded with Coil only when its path is non-null and non-empty; otherwise
        // that image view is left as it was.
        viewModel.item?.image?.let { if (it.isNotEmpty()) binding.ivItemImage.load(it) { crossfade(true); allowHardware(false) } }
        viewModel.item?.image1?.let { if (it.isNotEmpty()) binding.ivItemImage1.load(it) { crossfade(true); allowHardware(false) } }
        viewModel.item?.image2?.let { if (it.isNotEmpty()) binding.ivItemImage2.load(it) { crossfade(true); allowHardware(false) } }
        viewModel.item?.image3?.let { if (it.isNotEmpty()) binding.ivItemImage3.load(it) { crossfade(true); allowHardware(false) } }
        viewModel.item?.image4?.let { if (it.isNotEmpty()) binding.ivItemImage4.load(it) { crossfade(true); allowHardware(false) } }
        // Only an exact "service" checks the service button; null or any other value, including
        // "Service", falls to product.
        if (item.itemType == "service") {
            binding.rbItemTypeService.isChecked = true
        } else {
            binding.rbItemTypeProduct.isChecked = true
        }
        binding.etName.setText(item.itemName)
        binding.etSalePrice.setText("${item.sellPrice ?: ""}")
        binding.etOnlineDeliverySalePrice.setText("${item.onlineDeliverySellPrice ?: ""}")
        binding.etAcSalePrice.setText("${item.acSellPrice ?: ""}")
        binding.etNonAcSalePrice.setText("${item.nonAcSellPrice ?: ""}")
        setSellPriceUnits("${item.primaryUnit ?: ""}")
        binding.etMrp.setText("${item.mrp ?: ""}")
        binding.etPurchasePrice.setText("${item.purchasePrice ?: ""}")
        // The exemption flag outranks the zero-tax flag; for example isTaxExempted 1 with
        // isTaxZero 1 gives "Exempted".
        setTaxOptions(if ((item.isTaxExempted ?: 0) > 0) {
            "Exempted"
        } else if ((item.isTaxZero ?: 0) > 0) {
            "GST @ 0%"
        } else {
            // Stays "" when no XItemTax saveValue equals taxPercentage; if several match, the last
            // one wins.
            var taxOption = ""
            XItemTax.values().forEach {
                if (it.saveValue == item.taxPercentage) taxOption = it.displayText
            }
            taxOption
        })
        // A null or zero spIncTax selects the without-tax button, as a null or zero
        // onlineDukanItem selects No below.
        if ((item.spIncTax ?: 0) > 0) {
            binding.rbWithTax.isChecked = true
        } else {
            binding.rbWithoutTax.isChecked = true
        }
        binding.etCess.setText("${item.cessPercentage ?: ""}")
        binding.etHsn.setText("${item.hsn ?: ""}")
        binding.etItemCode.setText("${item.itemCode ?: ""}")
        binding.etBarCode.setText("${item.barCode ?: ""}")
        binding.etItemDescription.setText("${item.itemDes ?: ""}")
        binding.etOpeningStock.setText("${item.openingStock ?: ""}")
        binding.etLowStockAlert.setText("${item.minStock ?: ""}")
        binding.etProductStorageLocation.setText(item.storage ?: "")
        setBulkPriceUnits("${item.secondaryUnit ?: ""}")
        binding.etRetailSaleUnitRatio.setText("${item.convertRatio ?: ""}")
        binding.etBulkPurchaseUnitRatio.setText("${item.convertRatioR ?: ""}")
        setItemCategories("${item.tag ?: ""}")
        if ((item.onlineDukanItem ?: 0) > 0) {
            binding.rbOnlineDukanYes.isChecked = true
        } else {
            binding.rbOnlineDukanNo.isChecked = true
        }
    }
}
