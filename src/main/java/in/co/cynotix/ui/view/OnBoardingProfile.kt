/*
 * Shows the profiles a signed-in user can open and switches the app into the chosen one. onCreate
 * builds four ProfileSelectorAdapter lists and calls fetchProfilesFromDatabase. That method sorts
 * locally stored profiles into owner and sales lists, then asks the server for profiles and adds
 * those carrying a uid to the xowner list. A tap reaches onProfileAction, and
 * applyAutoSelectProfile may also pick a lone owner profile; both paths end in activateProfile.
 * That method either rewrites session preferences and opens Home, or resets the X App preferences
 * while keeping session values and opens XSyncActivity; the activating flag stops late server
 * results from redrawing or re-selecting.
 */
package `in`.co.cynotix.ui.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.background.EzoConnect
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.repo.pullProfilesWithFirebaseProfiles
import `in`.co.cynotix.databinding.ActivityOnBoardingProfileBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.network.response.SyncProfilesSuccess
import `in`.co.cynotix.ui.adapter.ProfileSelectorAdapter
import `in`.co.cynotix.ui.listener.ProfileSelectorListener
import `in`.co.cynotix.ui.viewModel.OnBoardingProfileVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.activity.XSyncActivity
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills ezoConnect during super.onCreate. repository and the four adapters are assigned later
 * in onCreate, so fetchProfilesFromDatabase and activateProfile may only run after those steps.
 */
@AndroidEntryPoint
@SuppressLint("CutPasteId", "InflateParams", "SetTextI18n")
class OnBoardingProfile : Hilt_OnBoardingProfile(), ProfileSelectorListener {
    /**
     * initialize variables
     * */
    @Inject
    lateinit var ezoConnect: EzoConnect
    lateinit var binding: ActivityOnBoardingProfileBinding
    /**
     * Set to true as soon as activateProfile starts and reset only when an exception reaches its
     * catch. The pending server coroutine checks it so that it neither redraws the lists nor
     * activates a second profile.
     */
    var activating: Boolean = false
    /**
     * Assigned in onCreate from the application object; the X App branch of activateProfile reads
     * and writes all its preferences through it.
     */
    lateinit var repository: XRepository
    lateinit var salesProfilesAdapter: ProfileSelectorAdapter
    lateinit var partnerProfilesAdapter: ProfileSelectorAdapter
    lateinit var ownerProfilesAdapter: ProfileSelectorAdapter
    lateinit var xownerProfilesAdapter: ProfileSelectorAdapter
    val viewModel: OnBoardingProfileVM by viewModels()
    /**
     * Holds the result of the local database read. The server callback uses it to decide whether
     * to add non-X profiles itself, and the network-error branch uses it to decide whether to show
     * the retry dialog.
     */
    var fetchedProfiles: List<Profile>? = ArrayList()
    val salesProfiles = ArrayList<Profile>()
    val partnerProfiles = ArrayList<Profile>()
    val ownerProfiles = ArrayList<Profile>()
    val xOwnerProfiles = ArrayList<Profile>()
    /**
     * Cleared in onCreate when the screen is opened from the change-profile location, so the user
     * always gets the list instead of being moved on automatically.
     */
    var autoSelectEnabled: Boolean = true
    /**
     * A profile with no uid is handled by the branch that opens Home; a profile with a uid is an X
     * App profile and takes the else branch, which opens XSyncActivity.
     */
    private fun activateProfile(profile: Profile) {
        activating = true
        try {
            val uid: String? = profile.uid
            // Session preferences are cleared first, so every value written below starts from an
            // empty session.
            if(uid.isNullOrEmpty()){
                viewModel.preferenceRepo.clearSessionPreferences()
                val masterUserId: String = viewModel.preferenceRepo.getUserId()
                val userId = profile.userId
                var masterUserName = ""
                // Picks the display name of the signed-in account. If it owns the profile, the
                // name is "Admin". Otherwise the loop keeps the name of the last accessTo entry
                // whose userId matches. For example, master "A" with accessTo entries for "B" and
                // then for "A" named "Ravi" gives "Ravi"; if no entry matches, the name stays
                // empty.
                if (masterUserId != userId.orEmpty()) {
                    for (able in profile.accessTo) {
                        if (able.userId == masterUserId) {
                            masterUserName = able.name.orEmpty()
                        }
                    }
                } else {
                    masterUserName = "Admin"
                }
                viewModel.preferenceRepo.preferenceDao.setStringValue(PreferenceKey.MasterUserName.key,masterUserName)
                viewModel.preferenceRepo.setActiveUserId(userId.orEmpty())
                // Local profiles are keyed by _localUUID, and an empty string is stored when it is
                // null.
                viewModel.preferenceRepo.setActiveProfileId(profile._localUUID.orEmpty())
                /* update authGuard : Start */
                viewModel.updateAuthGuard(profile)
                /* update authGuard : End */
                viewModel.preferenceRepo.setOnBoarding(DEFAULT_STATE)
                // The user identifier becomes the analytics id, and it is stored under
                // MixPanelUserId before identify is called with its letter form.
                val masterPhone = viewModel.preferenceRepo.getUserIdentifier()
                viewModel.preferenceRepo.preferenceDao.setStringValue(PreferenceKey.MixPanelUserId.key,masterPhone)
                val mixpanel = (application as Ezo).mixpanel
                mixpanel.identify(Utils.phoneToLetters(masterPhone), true)
                // The account counts as Owner only when the stored user id equals the user
                // identifier. In that case StaffId is empty; otherwise it is the letter form of
                // the user id.
                mixpanel.people.set("AccountType", (if((masterUserId == masterPhone)) "Owner" else "Staff"))
                mixpanel.people.set("StaffId", (if((masterUserId == masterPhone)) "" else Utils.phoneToLetters(masterUserId)))
                // syncData runs inside the coroutine before the Intent is built, so Home opens
                // only after it returns.
                launch {
                    ezoConnect.syncData()
                    val i = Intent(
                        this@OnBoardingProfile,
                        Home::class.java
                    )
                    // NEW_TASK together with CLEAR_TASK removes this screen and any earlier ones,
                    // so Back from Home cannot return to profile selection.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(i)
                    finish()
                }
            }
            /* clear preferences for X App : Start */
            else {
                /* keep session values across the preference reset */
                val isLightning = repository.isLightning()
                // Each kept value comes from the X repository when its auth status is true and
                // otherwise from the main preference store. For example, repository false and
                // stored AuthStatus true gives true.
                val authStatus = if (repository.getAuthStatus()) repository.getAuthStatus() else viewModel.preferenceRepo.preferenceDao.getBoolean(
                    PreferenceKey.AuthStatus.key, false)
                val token =  if (repository.getAuthStatus()) repository.getToken() else viewModel.preferenceRepo.preferenceDao.getEzoToken()
                val firebaseToken =  if (repository.getAuthStatus()) repository.getFirebaseMessagingToken() else viewModel.preferenceRepo.preferenceDao.getFirebaseMessagingToken()
                val pushTokenSyncStatus =  if (repository.getAuthStatus()) repository.getIsFirebaseMessagingTokenSyncStatus() else viewModel.preferenceRepo.preferenceDao.getBoolean(
                    PreferenceKey.FirebaseMessagingTokenSyncStatus.key, false)
                val proStamp = if (repository.getAuthStatus()) repository.getProStamp() else viewModel.preferenceRepo.preferenceDao.getLong(0,
                    PreferenceKey.ProStamp.key)
                // The master values are read here, before clearPreferences, because clearing first
                // would wipe them. Each one is written back right after the clear.
                val masterUserId = repository.getMasterUserId()
                val masterProfileId = repository.getMasterProfileId()
                val masterFirebaseFirestoreToken = repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoMasterFirebaseFirestoreToken.value, "")
                val masterName = repository.localDataSource.preferenceProvider.readString(XPreferenceKey.EzoMasterName.value, "")
                val masterPhone = repository.getMasterPhone()
                // Both the preferences and the offline cache are cleared, so nothing from the
                // previously active X profile survives apart from the values restored below.
                repository.clearPreferences()
                repository.clearOfflineCache()
                repository.setLightning(isLightning)
                repository.setAuthStatus(authStatus)
                repository.setToken(token)
                repository.setFirebaseMessagingToken(firebaseToken)
                repository.setFirebaseMessagingTokenSyncStatus(pushTokenSyncStatus)
                repository.setProStamp(proStamp)
                repository.setMasterUserId(masterUserId)
                repository.setMasterProfileId(masterProfileId)
                repository.setMasterFirebaseFirestoreToken(masterFirebaseFirestoreToken)
                repository.setMasterName(masterName)
                repository.setMasterPhone(masterPhone)
                /* activate X App profile */
                /* Update profile specific preferences */
                repository.localDataSource.preferenceProvider.writeString(
                    XPreferenceKey.EzoUserAccessType.value,
                    "owner"
                )
                // The profile uid becomes the active user id and profile.id becomes the active
                // profile id; null values are stored as empty strings.
                repository.localDataSource.preferenceProvider.writeString(
                    XPreferenceKey.EzoActiveUserId.value,
                    uid.orEmpty()
                )
                repository.localDataSource.preferenceProvider.writeString(
                    XPreferenceKey.EzoActiveProfileId.value,
                    profile.id.orEmpty()
                )
                repository.setFirebaseFirestoreToken(profile.firebaseToken.orEmpty())
                repository.setActiveName(profile.profileData?.legalName.orEmpty())
                repository.localDataSource.preferenceProvider.writeString(
                    XPreferenceKey.EzoActivePhone.value,
                    profile.user?.phone.orEmpty()
                )
                /* update custom key to identify a unique crash : Start */
                /* pass a string value as a key to identify the user */
                FirebaseCrashlytics.getInstance().setCustomKey("ACTIVE_USER_ID", repository.getActiveUserId())
                // The crash keys are read back from the repository after the writes above, so they
                // report what was actually stored.
                FirebaseCrashlytics.getInstance().setCustomKey("ACTIVE_PROFILE_ID", repository.getActiveProfileId())
                FirebaseCrashlytics.getInstance().setCustomKey("ACTIVE_PHONE", repository.getActivePhone())
                /* update custom key to identify a unique crash : End */
                repository.setOnBoarding(2)
                // Unlike the Home branch, this branch adds no task flags, so only this activity is
                // finished.
                val i = Intent(this@OnBoardingProfile, XSyncActivity::class.java)
                startActivity(i);
                finish()
            }
            /* clear preferences for X App : End */
        } catch (e: Exception) {
            // Resetting the flag lets a later server result fill the lists and auto-select again.
            // Exceptions thrown inside the launched coroutine in the first branch do not reach
            // this catch.
            activating = false
            Utils.logError(e, "OnBoardingProfile : "," activateProfile : ")
        }
    }
    /**
     * Runs after the local read and again after a successful server read. On the server path it is
     * reached only while activating is false, so at most one profile is activated automatically.
     */
    private fun applyAutoSelectProfile(){
        try {
            if(!autoSelectEnabled){
                return
            }
            // Fires only for exactly one owner profile and no sales or partner profiles. For
            // example, owner 1 and sales 0 activates the owner; owner 1 and sales 1 leaves the
            // list on screen. X owner profiles are not counted.
            if((ownerProfiles.size == 1) && (partnerProfiles.size == 0) && (salesProfiles.size == 0)) {
                activateProfile(ownerProfiles[0])
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingProfile : ", " applyAutoSelectProfile : ")
        }
    }
    /**
     * The local lists are filled and shown at once, and the server request runs afterwards without
     * clearing them. The server results therefore add to what the local read produced.
     */
    fun fetchProfilesFromDatabase() {
        try {
            // Clearing all four lists first keeps a repeated call from duplicating entries.
            salesProfiles.clear()
            partnerProfiles.clear()
            ownerProfiles.clear()
            xOwnerProfiles.clear()
            fetchedProfiles = viewModel.profileRepo.getAllProfiles()
            if(!fetchedProfiles.isNullOrEmpty()){
                val userPhone = viewModel.preferenceRepo.getUserId()
                binding.containerRoot.visibility = View.VISIBLE
                // A profile is marked owner when its userId equals the stored user id, and sales
                // otherwise; no profile is put in the partner list here.
                for (profile in fetchedProfiles.orEmpty()) {
                    if (userPhone == profile.userId) {
                        profile.accessType = "owner"
                        ownerProfiles.add(profile)
                    } else {
                        profile.accessType = "sales"
                        salesProfiles.add(profile)
                    }
                }
                /* update adapters : Start */
                ownerProfilesAdapter.setProfiles(ownerProfiles)
                // The owner adapter is refreshed even when the list is empty, whereas the sales
                // and partner containers are made visible only when their list has entries.
                ownerProfilesAdapter.notifyDataSetChanged()
                if (salesProfiles.size > 0) {
                    salesProfilesAdapter.setProfiles(salesProfiles)
                    salesProfilesAdapter.notifyDataSetChanged()
                    binding.containerSalesProfiles.visibility = View.VISIBLE
                }
                if (partnerProfiles.size > 0) {
                    partnerProfilesAdapter.setProfiles(partnerProfiles)
                    partnerProfilesAdapter.notifyDataSetChanged()
                    binding.containerPartnerProfiles.visibility = View.VISIBLE
                }
                /* update adapters : End */
                /* autoSelect profile : Start */
                applyAutoSelectProfile()
                /* autoSelect profile : End */
            }
            /* fetch profiles from server */
            launch {
                try {
                    // The response is checked only after this call returns, and by then the
                    // activity may be finishing or a profile may already be activating.
                    val response = viewModel.networkRepo.pullProfilesWithFirebaseProfiles(0L)
                    when (response) {
                        is RetrofitResponse.Success -> {
                            val profilesResponse = response.body as SyncProfilesSuccess
                            val profiles = profilesResponse.records
                            // Leaving at this point keeps a result that arrives late from touching
                            // views or starting a second activation.
                            if (isFinishing || isDestroyed || activating) {
                                return@launch
                            } else if (!profiles.isNullOrEmpty()) {
                                val userPhone = viewModel.preferenceRepo.getUserId()
                                binding.containerRoot.visibility = View.VISIBLE
                                /* soft delete : Start */
                                /* filter deleted profiles */
                                val nonDeletedProfiles = profiles.filter { profile ->
                                    (profile.deletedStamp == null) || (profile.deletedStamp == 0L)
                                }
                                /* soft delete : End */
                                for (profile in nonDeletedProfiles) {
                                    /* uid not null denoting X App Profile */
                                    val uid: String? = profile.uid
                                    // Profiles with a uid become xowner entries unless their
                                    // access type is sales or partner.
                                    if (!uid.isNullOrEmpty()) {
                                        /* not listing sales and partners profile as ezo app profiles */
                                        if ((profile.accessType != "sales") && (profile.accessType != "partner")) {
                                            profile.accessType = "xowner"
                                            // X profiles copy id, legal name and user phone into
                                            // _localUUID, legalName and contactPersonPhone, the
                                            // same fields that locally stored profiles carry.
                                            profile._localUUID = profile.id.orEmpty()
                                            profile.legalName = profile.profileData?.legalName.orEmpty()
                                            profile.contactPersonPhone = profile.user?.phone.orEmpty()
                                            xOwnerProfiles.add(profile)
                                        }
                                    } else if(fetchedProfiles.isNullOrEmpty()){
                                        if (userPhone == profile.userId) {
                                            profile.accessType = "owner"
                                            ownerProfiles.add(profile)
                                        } else {
                                            profile.accessType = "sales"
                                            salesProfiles.add(profile)
                                        }
                                    }
                                }
                                /* update adapters : Start */
                                ownerProfilesAdapter.setProfiles(ownerProfiles)
                                ownerProfilesAdapter.notifyDataSetChanged()
                                if (salesProfiles.size > 0) {
                                    salesProfilesAdapter.setProfiles(salesProfiles)
                                    salesProfilesAdapter.notifyDataSetChanged()
                                    binding.containerSalesProfiles.visibility = View.VISIBLE
                                }
                                if (partnerProfiles.size > 0) {
                                    partnerProfilesAdapter.setProfiles(partnerProfiles)
                                    partnerProfilesAdapter.notifyDataSetChanged()
                                    binding.containerPartnerProfiles.visibility = View.VISIBLE
                                }
                                if (xOwnerProfiles.size > 0) {
                                    xownerProfilesAdapter.setProfiles(xOwnerProfiles)
                                    xownerProfilesAdapter.notifyDataSetChanged()
                                    binding.containerXOwnerProfiles.visibility = View.VISIBLE
                                }
                                /* update adapters : End */
                                /* autoSelect profile : Start */
                                applyAutoSelectProfile()
                                /* autoSelect profile : End */
                            } else {
                                // A successful response with no records shows only this message,
                                // and no dialog.
                                showToast(
                                    this@OnBoardingProfile,
                                    "Something went wrong! Please restart the app."
                                )
                            }
                        }
                        is RetrofitResponse.NetworkError -> {
                            // A network error asks to retry or log out only when no local profiles
                            // were shown. Unknown errors and failures below always ask, unless the
                            // screen is finishing or a profile is activating.
                            if (fetchedProfiles.isNullOrEmpty() && !isFinishing && !isDestroyed && !activating) {
                                showDialogRetryOrLogout(this@OnBoardingProfile)
                            }
                        }
                        is RetrofitResponse.UnknownError, is RetrofitResponse.Failure -> {
                            if (isFinishing || isDestroyed || activating) {
                                return@launch
                            }
                            showDialogRetryOrLogout(this@OnBoardingProfile)
                        }
                    }
                } catch (e: CancellationException) {
                    // coroutine cancelled; nothing to log
                } catch (e: Exception) {
                    Utils.logError(e, "OnBoardingProfile : ", " fetchProfilesFromServer : ")
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingProfile : ", " fetchProfilesFromDatabase : ")
        }
    }
    /**
     * Reset and delete actions are ignored on this screen, and every other click action activates
     * the tapped profile.
     */
    override fun onProfileAction(clickAction: ClickAction, profile: Profile) {
        try {
            when (clickAction) {
                ClickAction.PROFILE_RESET, ClickAction.PROFILE_DELETE -> {

                }
                else -> activateProfile(profile)
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingProfile : ", " onProfileSelection : ")
        }
    }
    companion object {
        private const val DEFAULT_STATE = 0
        /**
         * RETRY and LOGOUT are wired to one listener class, given the codes 0 and 1 respectively.
         */
        fun showDialogRetryOrLogout(profile: OnBoardingProfile) {
            try {
                val builder = MaterialAlertDialogBuilder(profile)
                builder.setBackgroundInsetBottom(10)
                builder.setTitle("ALERT!")
                builder.setMessage("Something went wrong!\nDo you want to retry or logout ?")
                builder.setPositiveButton("RETRY", OnBoardingProfileDialogClickListener(profile, 0))
                builder.setNeutralButton("LOGOUT", OnBoardingProfileDialogClickListener(profile, 1))
                val dialog = builder.create()
                dialog.show()
            } catch (e: Exception) {
                Utils.logError(e, "OnBoardingProfile : ", " showDialogRetryOrLogout : ")
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingProfileBinding.inflate(layoutInflater)
        // The orientation is taken from the application object before the content view is set.
        requestedOrientation = (application as Ezo).screenOrientation
        val view: View = binding.root
        setContentView(view)
        try {
            binding.lifecycleOwner = this
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
            // repository must be assigned before activateProfile runs, because its X App branch
            // reads and writes only through it.
            repository = (application as Ezo).getXRepository()
            binding.tvEzo.text = "EZO v37.0"
            val extras = intent
            val fromLocationId = "FROM_LOCATION_CHANGE_PROFILE"
            // Auto-selection is turned off only when EXTRA_FROM_LOCATION exactly equals
            // FROM_LOCATION_CHANGE_PROFILE; if the extra is missing or has another value, the flag
            // stays true.
            if (extras.hasExtra("EXTRA_FROM_LOCATION") && (extras.getStringExtra(
                    "EXTRA_FROM_LOCATION")==fromLocationId)) {
                autoSelectEnabled = false
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingProfile : ", " configureActivity : ")
        }
        try {
            // Each adapter is given the activity's own list and this activity as its listener, so
            // taps come back through onProfileAction.
            salesProfilesAdapter = ProfileSelectorAdapter(salesProfiles, this)
            binding.adapterSalesProfiles = salesProfilesAdapter
            partnerProfilesAdapter = ProfileSelectorAdapter(partnerProfiles, this)
            binding.adapterPartnerProfiles = partnerProfilesAdapter
            ownerProfilesAdapter = ProfileSelectorAdapter(ownerProfiles, this)
            binding.adapterOwnerProfiles = ownerProfilesAdapter
            xownerProfilesAdapter = ProfileSelectorAdapter(xOwnerProfiles, this)
            binding.adapterXOwnerProfiles = xownerProfilesAdapter
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingProfile : ", " initializeUI : ")
        }
        /* fetchProfiles from local database */
        fetchProfilesFromDatabase()
    }
}
