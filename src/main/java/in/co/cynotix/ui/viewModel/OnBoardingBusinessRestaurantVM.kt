/*
 * Turns the onboarding form's AC and non-AC table counts into saved parties: for each count that
 * parses as a number it makes sure a matching party category exists, then saves one party per
 * table under that category. Both sections share one try block, so an exception in the AC section
 * also skips the non-AC section, and the method returns true either way.
 */
package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.data.repo.PartyCategoryRepo
import `in`.co.cynotix.data.repo.PartyRepo
import `in`.co.cynotix.data.repo.PreferenceRepo
import `in`.co.cynotix.util.Utils
import javax.inject.Inject

@HiltViewModel
class OnBoardingBusinessRestaurantVM @Inject constructor(
    val preferenceRepo: PreferenceRepo,
    val partyCategoryRepo: PartyCategoryRepo,
    val partyRepo: PartyRepo
) : BaseViewModel() {
    @JvmField val acTableCount = MutableLiveData("")
    @JvmField val nonAcTableCount = MutableLiveData("")
    val deliveryCharges = MutableLiveData("")
    fun saveTables(
    ):Boolean{
        try {
            if(acTableCount.value != null){
                // The text is parsed as a Double and later truncated by toInt, so "2.7" gives
                // tables 1 and 2; blank or non-numeric text yields null and skips this whole
                // section.
                val acTableCount = acTableCount.value!!.toDoubleOrNull()
                if(acTableCount != null) {
                    val allPartyCategory = partyCategoryRepo.getAllByProfile()
                    // The category is created only when no existing one matches the name ignoring
                    // case, so an existing "ac tables" prevents a second one; if the lookup
                    // returns null no category is saved here, but the loop below still runs.
                    if(allPartyCategory != null && allPartyCategory.none { partyCategory -> partyCategory.name?.equals("AC Tables", ignoreCase = true) == true }){
                        val partyCategory = PartyCategory()
                        partyCategory.name = "AC Tables"
                        partyCategoryRepo.saveCategory(partyCategory)
                    }
                    // A count of zero or less makes the range empty, so no parties are saved even
                    // though the category may already have been created.
                    for (i in 1..acTableCount.toInt()){
                        var party = Party()
                        party.name = "AC Table $i"
                        party.category = "AC Tables"
                        partyRepo.save(party)
                    }
                }
            }
            if(nonAcTableCount.value != null){
                val nonAcTableCount = nonAcTableCount.value!!.toDoubleOrNull()
                if(nonAcTableCount != null) {
                    val allPartyCategory = partyCategoryRepo.getAllByProfile()
                    if(allPartyCategory != null && allPartyCategory.none { partyCategory -> partyCategory.name?.equals("Non AC Tables", ignoreCase = true) == true }){
                        val partyCategory = PartyCategory()
                        partyCategory.name = "Non AC Tables"
                        partyCategoryRepo.saveCategory(partyCategory)
                    }
                    for (i in 1..nonAcTableCount.toInt()){
                        val party = Party()
                        party.name = "Non AC Table $i"
                        party.category = "Non AC Tables"
                        partyRepo.save(party)
                    }
                }
            }
        }catch (e: Exception){
            Utils.logError(
                e,
                "OnBoardingBusRestVM",
                " save : "
            )
        }
        return true
    }
}
