/*
 * Reacts to a finished add-unit activity: on a success code it takes the unit from the returned
 * intent, adds it to the view model's custom unit list, sorts and deduplicates that list, then
 * selects the new unit as both the sell and the bulk price unit.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.activity.result.ActivityResult
import `in`.co.cynotix.xapp.util.enums.XResultCode

/** Result handler for bulk price unit. */
class BulkPriceUnitResultHandler(private val item: XFormItem) : ((ActivityResult) -> Unit)
{
    override fun invoke(result: ActivityResult)
    {
        // Bulk unit was added.
        if (result.resultCode == XResultCode.SUCCESS.value)
        {
            result.data?.let { intent ->
                val bulkPriceUnit = intent.getStringExtra("CUSTOM_UNIT")
                // A missing or empty extra leaves everything unchanged.
                if (bulkPriceUnit?.isNotEmpty() == true)
                {
                    // Add to available units.
                    item.viewModel.customUnitsLiveData.value?.add(bulkPriceUnit)

                    // Sort them.
                    item.viewModel.customUnitsLiveData.value?.let { xUnits -> if (xUnits.size > 1) xUnits.sortWith(BulkPriceUnitComparator()) }
                    // Assigning a distinct copy republishes the list to observers, so
                    // ["g","kg","kg"] becomes ["g","kg"].
                    item.viewModel.customUnitsLiveData.value = item.viewModel.customUnitsLiveData.value?.let {
                        it.distinct().toMutableList()
                    } ?: item.viewModel.customUnitsLiveData.value

                    item.setSellPriceUnits(bulkPriceUnit)
                    item.setBulkPriceUnits(bulkPriceUnit)
                }
            }
        }
    }
}
