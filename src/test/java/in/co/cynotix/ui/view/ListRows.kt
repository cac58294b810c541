package `in`.co.cynotix.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.background.EzoConnect
import org.robolectric.RuntimeEnvironment

internal object ListRows {
    /** The first row [list] has laid out with a text view showing [text], or null. */
    fun laidOutRow(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.shows(text) }

    private fun View.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    /** A signed-in shop as the app creates a new profile (its settings, a cash-sale party, a sample item); its repositories. */
    fun newShop(name: String): EzoConnect {
        val shop = (RuntimeEnvironment.getApplication() as Ezo).ezoConnect
        val profile = shop.profileRepo.createProfile(name, "9800000010")!!
        shop.preferenceRepo.setActiveUserId(profile.userId ?: "")
        shop.preferenceRepo.setActiveProfileId(profile._localUUID!!)
        return shop
    }
}
