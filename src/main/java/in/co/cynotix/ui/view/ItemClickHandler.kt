package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * Item click listener shared by several activities. Each [kind] identifies the call site.
 */
class ItemClickHandler(
    val activity: BaseActivity,
    val kind: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapterView: AdapterView<*>,
        itemView: View,
        position: Int,
        id: Long,
    ) {
        when (kind) {
            0 -> {
                // FormMoneyIn: scroll the party list to the selected name
                val form = activity as FormMoneyIn
                // The dropdown position indexes the map's keys in iteration order, so the dropdown
                // must list names in the same order as the categories map; a shorter key list makes
                // this lookup throw.
                val nameIndexList = form.viewModel.categories.keys.toList()
                val partyName = nameIndexList[position]
                // An empty name is skipped, so an empty entry never scrolls the list.
                if (partyName.isNotEmpty()) {
                    // Every key equal to the name is visited; with map keys that is at most one,
                    // and its value is the row to scroll to.
                    for ((key, value) in form.viewModel.categories) {
                        if (partyName == key) {
                            // The cast assumes rvPartySelector uses a LinearLayoutManager; offset
                            // 0 puts the row at the top.
                            val layoutManager = form.binding.rvPartySelector.layoutManager
                            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(value, 0)
                        }
                    }
                }
            }
            1 -> {
                // FormMoneyOut: scroll the party list to the selected name
                val form = activity as FormMoneyOut
                val nameIndexList = form.viewModel.categoryIds.keys.toList()
                val partyName = nameIndexList[position]
                if (partyName.isNotEmpty()) {
                    for ((key, value) in form.viewModel.categoryIds) {
                        if (partyName == key) {
                            val layoutManager = form.binding.rvPartySelector.layoutManager
                            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(value, 0)
                        }
                    }
                }
            }
            2 -> {
                // FormParty: category dropdown
                val form = activity as FormParty
                // Only the "Add Category" entry does anything here; picking a real category leaves
                // handling to the dropdown itself.
                val selectedItem = adapterView.getItemAtPosition(position) as String
                if (selectedItem == "Add Category") {
                    BaseActivity.performAuthorized(form, AuthAction.PartyCategoryCreate) { FormUtil.startFormCategory(form) }
                }
            }
            3 -> {
                // FormStaff: access type dropdown
                val form = activity as FormStaff
                // Reads the field text rather than the adapter item, so it relies on the dropdown
                // having already written the chosen text into etAccessType.
                when (form.binding.etAccessType.text?.toString() ?: "") {
                    "Sales Access" -> {
                        form.viewModel.setSalesOnlyAccess()
                    }
                    "Full Access" -> {
                        // "Custom Access" changes no flags and only shows the custom panel.
                        form.viewModel.setAllAccess(true)
                    }
                    "Custom Access" -> form.binding.containerCustomAccess.visibility = View.VISIBLE
                    else -> {}
                }
            }
            4 -> {
                // ListItem: filter dropdown
                val list = activity as ListItem
                // Items and parties take the text after "(", whereas money in/out take the text
                // before it; an entry without "(" is passed whole.
                val text = list.binding.filterDropdown.getTrimmedText().substringAfter("(")
                list.filterItemList(text.trim(), true)
            }
            5 -> {
                // ListMoneyIn: filter dropdown
                val list = activity as ListMoneyIn
                val text = list.binding.filterDropdown.getTrimmedText().substringBefore("(")
                list.filterMoneyInList(text.trim(), true)
            }
            6 -> {
                // ListMoneyOut: filter dropdown
                val list = activity as ListMoneyOut
                val text = list.binding.filterDropdown.getTrimmedText().substringBefore("(")
                list.filterMoneyOutList(text.trim(), true)
            }
            7 -> {
                // ListParty: filter dropdown
                val list = activity as ListParty
                val text = list.binding.filterDropdown.getTrimmedText().substringAfter("(")
                list.filterPartyList(text.trim(), true)
            }
            8 -> {
                // OnBoardingStaff: access type dropdown
                val onBoarding = activity as OnBoardingStaff
                onBoarding.viewModel.convertOptionToAccessType(adapterView.getItemAtPosition(position) as String)
            }
            else -> {
                // SelectorParty: scroll the party list to the selected name
                val selector = activity as SelectorParty
                val nameIndexList = selector.viewModel.categories.keys.toList()
                val partyName = nameIndexList[position]
                if (partyName.isNotEmpty()) {
                    for ((key, value) in selector.viewModel.categories) {
                        if (partyName == key) {
                            val layoutManager = selector.binding.rvPartySelector.layoutManager
                            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(value, 0)
                        }
                    }
                }
            }
        }
    }
}
