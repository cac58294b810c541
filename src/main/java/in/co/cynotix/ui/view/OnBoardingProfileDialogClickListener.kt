package `in`.co.cynotix.ui.view

import android.content.DialogInterface
import android.content.Intent

/**
 * On click listener for onboarding profile
 * @param owner the owner activity
 * @param clickId the click action id
 * */
class OnBoardingProfileDialogClickListener(val owner: OnBoardingProfile,
                                           val clickId: Int) : DialogInterface.OnClickListener {
    override fun onClick(pd: DialogInterface?, which: Int) {
        // 0 restores the profiles, any other id logs out
        when (clickId) {
            0 -> {
                owner.fetchProfilesFromDatabase()
                // pd is taken to be non-null here; a null dialog throws before dismissal.
                pd!!.dismiss()
            }
            else -> {
                val intent = Intent(/* packageContext = */ owner, /* cls = */ Logout::class.java)
                // SOURCE_FROM 4 tells the Logout screen where it was started from.
                intent.putExtra(/* name = */ "SOURCE_FROM", /* value = */ 4)
                owner.startActivity(/* intent = */ intent)
                pd!!.dismiss()
            }
        }
    }
}
