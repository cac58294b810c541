/*
 * Responds to a finished Play services Task by switching on an integer kind and acting on a target
 * object whose type depends on that kind. Kind 0 copies remote config values into local
 * preferences on an Ezo instance. Kind 1 stores a messaging token on an AuthenticationVM. Kind 2
 * resets stored state for the profile chosen in XOnBoardingProfileSetup and then opens
 * XSyncActivity. Kind 3 passes the task to XProOfferPlanActivity. The creator must pair each kind
 * with its matching target type, because the target is cast only when the task completes.
 */
package `in`.co.cynotix

import android.content.Intent
import android.widget.Toast

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import `in`.co.cynotix.ui.viewModel.AuthenticationVM
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey
import `in`.co.cynotix.xapp.view.activity.XOnBoardingProfileSetup
import `in`.co.cynotix.xapp.view.activity.XProOfferPlanActivity
import `in`.co.cynotix.xapp.view.activity.XSyncActivity

/**
 * The target is held as Any and is cast inside each branch, so a wrong kind and target pair fails
 * with a ClassCastException only when the task finishes, not when this listener is built.
 */
class TaskCompletionHandler<T>(
    val target: Any,
    val kind: Int
) : OnCompleteListener<T> {

    /**
     * Kinds 0 to 3 are the app's; any other kind does nothing. (The kinds that handed the task on to
     * Ably's push activation and to kotlinx's task await called those libraries' obfuscated members,
     * and no app code uses them.)
     */
    override fun onComplete(task: Task<T>) {
        // Every branch returns right after its work.
        when (kind) {
            0 -> {
                val ezo = target as Ezo
                // On a failed task nothing is written, so the values stored earlier stay in place.
                if (task.isSuccessful) {
                    val firebaseRemote = Firebase.remoteConfig
                    val printerSettingKnownBluetoothPrinters =
                        PreferenceKey.PrinterSettingKnownBluetoothPrinters
                    // The same string is written to two stores, the X repository's preference
                    // provider and the preferenceRepo DAO, each under its own key, so both stores
                    // hold the same list.
                    firebaseRemote.getString(printerSettingKnownBluetoothPrinters.firebaseKey).also {
                        ezo.getXRepository().run {
                            localDataSource.preferenceProvider.writeString(
                                XPreferenceKey.FirebaseConfigKnownBluetoothPrinters.value,
                                it,
                            )
                        }
                        ezo.preferenceRepo.preferenceDao.setStringValue(
                            printerSettingKnownBluetoothPrinters.key,
                            it
                        )
                    }
                    val commonAppStoreCriticalVersion = PreferenceKey.AppStoreCriticalVersion
                    firebaseRemote.getLong(commonAppStoreCriticalVersion.firebaseKey).also {
                        // This setLong takes the value first and the key second, which is the
                        // reverse of setStringValue and setBoolean.
                        ezo.preferenceRepo.preferenceDao.setLong(
                            it,
                            commonAppStoreCriticalVersion.key
                        )
                    }
                    // The delay is stored exactly as remote config returns it, with no unit
                    // conversion or range check here.
                    val commonServerSyncDelay = PreferenceKey.ServerSyncDelay
                    firebaseRemote.getLong(commonServerSyncDelay.firebaseKey).also {
                        ezo.preferenceRepo.preferenceDao.setLong(
                            it,
                            commonServerSyncDelay.key
                        )
                    }
                    val commonServerSaleCalculatorMode = PreferenceKey.ServerSaleCalculatorMode
                    firebaseRemote.getBoolean(commonServerSaleCalculatorMode.firebaseKey).also {
                        ezo.preferenceRepo.preferenceDao.setBoolean(
                            commonServerSaleCalculatorMode.key,
                            it,
                        )
                    }
                }
                return
            }
            1 -> {
                val vm = target as AuthenticationVM
                // A null result or a failed task skips the whole block, so the view model's token
                // and the stored token keep their earlier values.
                if (task.isSuccessful) {
                    (task.result as String?)?.let { authToken ->
                        vm.authToken = authToken
                        vm.preferenceRepo.run {
                            this.preferenceDao.setStringValue(
                                PreferenceKey.FirebaseMessagingToken.key,
                                authToken
                            )
                            // The sync flag is set to false each time a new token is stored, even
                            // if the token is the same as the one already saved.
                            this.preferenceDao.setBoolean(
                                PreferenceKey.FirebaseMessagingTokenSyncStatus.key,
                                false
                            )
                        }
                    }
                }
                return
            }
            2 -> {
                val activity = target as XOnBoardingProfileSetup
                if (task.isSuccessful) {
                    // The loading view is dismissed on both the success and the failure path
                    // before any other UI work.
                    activity.uiLoadingView.dismiss()
                    with(activity.repository) {
                        // Account-level values survive the reset below
                        val lightning = this.isLightning()
                        val authStatus = this.getAuthStatus()
                        val token = this.getToken()
                        val firebaseMessagingToken = this.getFirebaseMessagingToken()
                        val firebaseMessagingTokenSyncStatus =
                            this.getIsFirebaseMessagingTokenSyncStatus()
                        val proStamp = this.getProStamp()
                        val masterUserId = this.getMasterUserId()
                        val masterProfileId = this.getMasterProfileId()
                        val masterFirebaseFirestoreToken =
                            this.localDataSource.preferenceProvider.readString(
                                XPreferenceKey.EzoMasterFirebaseFirestoreToken.value,
                                ""
                            )
                        val masterName = this.localDataSource.preferenceProvider.readString(
                            XPreferenceKey.EzoMasterName.value,
                            ""
                        )
                        val masterPhone = this.getMasterPhone()
                        // These two calls wipe preferences and the offline cache, so every value
                        // read above must be read before this point or it is lost.
                        this.clearPreferences()
                        this.clearOfflineCache()
                        this.setLightning(lightning)
                        this.setAuthStatus(authStatus)
                        this.setToken(token)
                        this.setFirebaseMessagingToken(firebaseMessagingToken)
                        this.setFirebaseMessagingTokenSyncStatus(firebaseMessagingTokenSyncStatus)
                        this.setProStamp(proStamp)
                        this.setMasterUserId(masterUserId)
                        this.setMasterProfileId(masterProfileId)
                        this.setMasterFirebaseFirestoreToken(masterFirebaseFirestoreToken)
                        this.setMasterName(masterName)
                        this.setMasterPhone(masterPhone)
                        // The selected profile's values are written after the restored ones, so
                        // they set the active user, profile, name and phone for the new session.
                        this.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.EzoUserAccessType.value,
                            activity.selectedProfile.accessType
                        )
                        this.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.EzoActiveUserId.value,
                            activity.selectedProfile.userId
                        )
                        this.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.EzoActiveProfileId.value,
                            activity.selectedProfile.profileId
                        )
                        this.setFirebaseFirestoreToken(activity.selectedProfile.firebaseFirestoreToken)
                        this.setActiveName(activity.selectedProfile.name)
                        this.localDataSource.preferenceProvider.writeString(
                            XPreferenceKey.EzoActivePhone.value,
                            activity.selectedProfile.phone
                        )
                        // The Crashlytics keys are read back from the repository after the writes
                        // above, so they report the values just stored.
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("ACTIVE_USER_ID", this.getActiveUserId())
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("ACTIVE_PROFILE_ID", this.getActiveProfileId())
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("ACTIVE_PHONE", this.getActivePhone())
                        // The onboarding stage is saved as 2 before XSyncActivity starts, and
                        // finish() takes this activity off the back stack so Back does not return
                        // to profile setup.
                        this.setOnBoarding(2)
                        activity.startActivity(Intent(activity.context, XSyncActivity::class.java))
                        activity.finish()
                    }
                } else {
                    activity.uiLoadingView.dismiss()
                    // If the task carries no exception, the string template inserts the text
                    // "null" after the prefix.
                    Toast.makeText(
                        activity.context,
                        "Firebase Connection Unauthorized! ${task.exception?.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return
            }
            3 -> {
                val activity = target as XProOfferPlanActivity
                // The cast to Task<Boolean> is unchecked because of type erasure, so a task with
                // any other result type fails only when the activity reads the result.
                activity.onRemoteConfigFetched(task as Task<Boolean>)
                return
            }
        }
    }
}
