package `in`.co.cynotix.xapp.view.activity

// Re-applies the units currently entered once the custom unit list has been fetched.
private fun fetchCustomUnitsList(form: XFormItem): (List<*>) -> Unit = { _ ->
            with(form) {
                // The fetched list is ignored; only the typed unit texts are reassigned.
                sellPriceUnit = binding.etSellPriceUnit.text.toString()
                bulkPriceUnit = binding.etBulkPurchaseUnit.text.toString()
            }
        }
