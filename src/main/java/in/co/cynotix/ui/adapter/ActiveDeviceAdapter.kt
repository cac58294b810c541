/*
 * Shows a list of login sessions as RecyclerView rows, each with device name, last activity time,
 * session status, an owner or staff label, an optional location and a logout button. The list
 * given to updateItemList is sorted newest first and becomes what getItemCount and
 * onBindViewHolder read. ListViewHolder binds each row: it derives the status from the two logout
 * stamps and passes logout taps to the listener with the session's local UUID. ownerUserId is read
 * at bind time, so its value when a row is bound decides that row's label.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.LoginToken
import `in`.co.cynotix.databinding.ViewActiveDeviceBinding
import `in`.co.cynotix.ui.listener.ActiveDeviceAdapterListener
import `in`.co.cynotix.util.Utils
import java.util.Locale

class ActiveDeviceAdapter(
    private val context: Context,
    private var activeDeviceList: List<LoginToken>,
    private val activeDeviceAdapterListener: ActiveDeviceAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read from this list; updateItemList sets both it and activeDeviceList to the same
     * list.
     */
    private var visibleTokens: List<LoginToken> = activeDeviceList
    /**
     * Colors are resolved once from the constructor's context and reused for every bind.
     */
    private val blackColor = ContextCompat.getColor(context, R.color.color_black)
    private val redColor = ContextCompat.getColor(context, R.color.red_600)
    private val greenColor = ContextCompat.getColor(context, R.color.green_700)
    var ownerUserId = ""

    /**
     * Sorts the given list in place by createdStamp, largest first, so the caller's list is
     * reordered too. It calls no notify method, so the rows on screen change only when the
     * RecyclerView is next told to redraw.
     */
    fun updateItemList(loginTokenList: MutableList<LoginToken>) {
        if (loginTokenList.size > 1) {
            loginTokenList.sortByDescending { it.createdStamp }
        }

        this.activeDeviceList = loginTokenList
        this.visibleTokens = loginTokenList
    }


    override fun getItemCount(): Int {
        return visibleTokens.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = visibleTokens[position]
        if (holder is ListViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewActiveDeviceBinding.inflate(
            inflater, parent, false
        )
        return ListViewHolder(binding)
    }

    inner class ListViewHolder(val binding: ViewActiveDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(loginToken: LoginToken) {

            try {

                // A missing stamp becomes 0, which the last-active text below shows as Not
                // Available.
                val lastActiveStamp = loginToken.lastActiveStamp ?: 0L
                val logoutInitiatedStamp = loginToken.logoutInitiatedStamp
                val logoutCompletedStamp = loginToken.logoutCompletedStamp
                var status = ""
                // Color and background are reset first because views are recycled: the Logged Out
                // branch sets no text color, so without this reset it could keep green or red from
                // an earlier row.
                binding.tvStatus.setTextColor(blackColor)
                binding.containerRoot.background =
                    ContextCompat.getDrawable(context, R.drawable.custom_view_background)

                // Capitalize the first letter of the device name
                binding.tvDeviceName.text = (loginToken.device ?: "").let { name ->
                    if (name.isNotEmpty()) {
                        name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                    } else name
                }.ifEmpty { "Not Available" }

                val strLastActive = "Last Active: " + (
                            if (lastActiveStamp > 0L) Utils.convertDateTimeSeconds(
                                lastActiveStamp
                            ) else "Not Available"
                        )
                binding.tvLastActive.text = strLastActive

                // The three branches cover every combination of the two stamps. Neither set gives
                // Active in green, only an initiated logout gives Idle in red, and a completed
                // logout gives Logged Out on a grey background whatever the initiated stamp is.
                when {
                    logoutInitiatedStamp == null && logoutCompletedStamp == null -> {
                        status = "Active"
                        binding.tvStatus.setTextColor(greenColor)
                    }

                    logoutInitiatedStamp != null && logoutCompletedStamp == null -> {
                        status = "Idle"
                        binding.tvStatus.setTextColor(redColor)
                    }

                    logoutCompletedStamp != null -> {
                        status = "Logged Out"
                        binding.containerRoot.background =
                            ContextCompat.getDrawable(context, R.drawable.custom_summary_lightgrey_background)
                    }
                }

                binding.tvStatus.text = status
                // Owner only when the token's userId equals ownerUserId; any other value, null
                // included, gives staff.
                binding.tvLoginBy.text =
                    if (ownerUserId == loginToken.userId) "Owner" else "staff"

                // A finished session hides the button with INVISIBLE, which keeps the space it
                // takes in the layout.
                if (logoutCompletedStamp != null) {
                    binding.btnLogout.visibility = View.INVISIBLE
                } else {
                    binding.btnLogout.visibility = View.VISIBLE
                    // The tap reports the session's local UUID; when that is null the tap does
                    // nothing.
                    binding.btnLogout.setOnClickListener { _ ->
                        loginToken._localUUID?.let { spl ->
                            activeDeviceAdapterListener.onActiveDeviceSelected(spl)
                        }
                    }
                }

                // A null or empty location removes the view from the layout with GONE.
                if (loginToken.locationString?.isNotEmpty() == true) {
                    binding.tvLocation.text = loginToken.locationString
                    binding.tvLocation.visibility = View.VISIBLE
                } else {
                    binding.tvLocation.visibility = View.GONE
                }

            } catch (e: Exception) {
                // Any exception is logged, and the row keeps whatever was set before the failure.
                Utils.logError(e, "ActiveDeviceAdapter", " ListViewHolder : ")
            }
        }
    }
}
