/*
 * Shows five business-listing values that are stored per profile, and normally fetches new ones
 * only when the last successful fetch happened on an earlier day. onViewCreated first draws
 * whatever is stored, then calls syncScoresIfStale. That method compares today's short date with
 * the profile's sync stamp, fetches scores in a coroutine when they differ, writes them to profile
 * preferences and redraws through updateUi. updateUi reads only from preferences, so network
 * results reach the screen through storage, never directly. Clicks go to
 * GoogleMyBusinessDataClickListener instances with indices 0 to 6, and refreshData, finishSetup
 * and performAction are public.
 */
package `in`.co.cynotix.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.FragmentGoogleMyBusinessDataBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.viewModel.GoogleMyBusinessVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PreferenceKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GoogleMyBusinessData : Hilt_GoogleMyBusinessData() {

    /**
     * Created lazily on first access and scoped to this fragment; it supplies the preference and
     * network repositories used throughout.
     */
    val viewModel: GoogleMyBusinessVM by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws, which updateUi's catch would
     * record.
     */
    private lateinit var binding: FragmentGoogleMyBusinessDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGoogleMyBusinessDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        // Stored values are drawn before the sync starts, so the screen shows the last fetched
        // data while the network call runs.
        updateUi()
        syncScoresIfStale()

        // Each view gets its own listener with a distinct index, from 0 for the connect button to
        // 6 for the refresh container.
        binding.btnConnectGoogleMyBusiness.setOnClickListener(
            GoogleMyBusinessDataClickListener(this, 0)
        )
        binding.containerDataI.setOnClickListener(
            GoogleMyBusinessDataClickListener(this, 1)
        )
        binding.containerDataII.setOnClickListener(
            GoogleMyBusinessDataClickListener(this, 2)
        )
        binding.containerDataIII.setOnClickListener(
            GoogleMyBusinessDataClickListener(this, 3)
        )
        binding.containerDataIV.setOnClickListener(
            GoogleMyBusinessDataClickListener(this, 4)
        )
        binding.containerDataV.setOnClickListener(
            GoogleMyBusinessDataClickListener(this, 5)
        )
        binding.containerRefresh.setOnClickListener(
            GoogleMyBusinessDataClickListener(this, 6)
        )
    }

    private fun syncScoresIfStale() {
        val currentDateStr = Utils.convertDateShort(System.currentTimeMillis())
        val preferenceDao = viewModel.preferenceRepo.preferenceDao
        val profileId = preferenceDao.getActiveProfileId()
        // The stamp key is the GmbDataLastSyncStamp key with "_" and the active profile id
        // appended, so each profile tracks its own day. On the same day as the last sync nothing
        // happens; if that sync was on an earlier day the date strings differ and a fetch starts.
        val lastSyncStamp = preferenceDao.getString(
            PreferenceKey.GmbDataLastSyncStamp.key + "_" + profileId,
            ""
        )
        // get new data if the data is not the latest
        if (currentDateStr != lastSyncStamp) {
            lifecycleScope.launch {
                // get the latest data provided for this user
                try {
                    // Runs in the fragment's lifecycleScope, so destroying the fragment cancels
                    // it, which ends in the CancellationException branch.
                    val lastSync = viewModel.networkRepo.getGmbScores()
                    if (lastSync is RetrofitResponse.Success) {
                        val lastSyncStamp1 = Utils.convertDateShort(System.currentTimeMillis())
                        // The stamp is written for any Success response, before the status check.
                        // A body whose status isn't "success" therefore still marks today as
                        // synced and blocks further fetches until the next day or a finishSetup
                        // call.
                        viewModel.preferenceRepo.setGmbDataLastSyncStamp(lastSyncStamp1)
                        if (lastSync.body.status == "success") {
                            // The fields map to keys as follows: score to I, views to II,
                            // engagement to III, pending replies to IV, and reviews to V. updateUi
                            // reads the same keys into tvDataI to tvDataV. Missing text values
                            // fall back to "-" and missing counts to 0, so a null gmcReviews is
                            // stored as "0".
                            val data = lastSync.body.gmcScoreData
                            val gmcScore = data?.gmcScore ?: "-"
                            viewModel.preferenceRepo.setProfilePreference(
                                PreferenceKey.GmbLocationDataI,
                                gmcScore.toString()
                            )

                            val gmcReplyPending = data?.gmcReplyPending ?: "-"
                            viewModel.preferenceRepo.setProfilePreference(
                                PreferenceKey.GmbLocationDataIV,
                                gmcReplyPending
                            )

                            val gmcReviewCount = data?.gmcReviews ?: 0
                            viewModel.preferenceRepo.setProfilePreference(
                                PreferenceKey.GmbLocationDataV,
                                gmcReviewCount.toString()
                            )

                            val gmcViewCount = data?.gmcViews ?: 0
                            viewModel.preferenceRepo.setProfilePreference(
                                PreferenceKey.GmbLocationDataII,
                                gmcViewCount.toString()
                            )

                            val gmcEngagement = data?.gmcEngagement ?: "-"
                            viewModel.preferenceRepo.setProfilePreference(
                                PreferenceKey.GmbLocationDataIII,
                                gmcEngagement
                            )

                            // A null connection flag counts as not connected, which makes updateUi
                            // show the connect button instead of the data.
                            val isGMCConnected = lastSync.body.isGMCConnected ?: false
                            viewModel.preferenceRepo.setGmbDataAuthenticated(isGMCConnected)

                            // Update the UI
                            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                updateUi()
                            }
                        }
                    } else if (lastSync is RetrofitResponse.Failure ||
                        lastSync is RetrofitResponse.NetworkError ||
                        lastSync is RetrofitResponse.UnknownError
                    ) {
                        // The stamp is left unchanged on failure, so the next syncScoresIfStale
                        // call tries again on the same day.
                        Toast.makeText(
                            requireContext(),
                            "Something went wrong! Please try to refresh again...",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: CancellationException) {
                    // the coroutine was cancelled; nothing to report
                } catch (e: Exception) {
                    // Cancellation is caught first so it is not recorded. Any other exception,
                    // including one thrown while storing or redrawing, is recorded and logged, and
                    // by then the stamp may already have been written.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    Utils.logError(
                        e, "GoogleMyBusinessData:", "getScores: "
                    )
                }
            }
        }
    }

    fun performAction() {
        // The user id is encrypted with the application object's crypto member and appended to the
        // login path, and the result is then opened through an intent.
        val url: String =
            "https://portal.example/auth/appLogin/" + (requireActivity().application as Ezo).crypto.encrypt(
                viewModel.preferenceRepo.getUserId()
            )
        Utils.openUrlWithIntent(requireContext(), url)
    }

    /** Shows the stored values, and fetches new ones when those are from an earlier day. */
    fun refreshData() {
        updateUi()
        syncScoresIfStale()
    }

    /** Fetches the scores again now, whatever day they were last fetched. */
    fun finishSetup() {
        // The stamp must be cleared before the call, because syncScoresIfStale reads it
        // synchronously to decide whether to fetch.
        viewModel.preferenceRepo.setGmbDataLastSyncStamp("")
        syncScoresIfStale()
    }

    /**
     * The authenticated flag is read per profile, like the sync stamp. It chooses between showing
     * only the connect button and showing the data container with its five values, each defaulting
     * to "-" when nothing has been stored.
     */
    fun updateUi() {
        try {
            val preferenceDao = viewModel.preferenceRepo.preferenceDao
            val profileId = preferenceDao.getActiveProfileId()
            val isAuthenticated = preferenceDao.getBoolean(
                PreferenceKey.GmbDataAuthenticated.key + "_" + profileId,
                false
            )
            if (isAuthenticated) {
                binding.btnConnectGoogleMyBusiness.visibility = View.GONE
                binding.containerGoogleMyBusinessData.visibility = View.VISIBLE

                binding.let {
                    val data = viewModel.preferenceRepo.getProfileStringPreference(
                        PreferenceKey.GmbLocationDataI, "-"
                    )
                    it.tvDataI.text = data
                }

                binding.let {
                    val data = viewModel.preferenceRepo.getProfileStringPreference(
                        PreferenceKey.GmbLocationDataII, "-"
                    )
                    it.tvDataII.text = data
                }

                binding.let {
                    val data = viewModel.preferenceRepo.getProfileStringPreference(
                        PreferenceKey.GmbLocationDataIII, "-"
                    )
                    it.tvDataIII.text = data
                }

                binding.let {
                    val data = viewModel.preferenceRepo.getProfileStringPreference(
                        PreferenceKey.GmbLocationDataIV, "-"
                    )
                    it.tvDataIV.text = data
                }

                binding.let {
                    val data = viewModel.preferenceRepo.getProfileStringPreference(
                        PreferenceKey.GmbLocationDataV, "-"
                    )
                    it.tvDataV.text = data
                }

            } else {
                binding.btnConnectGoogleMyBusiness.visibility = View.VISIBLE
                binding.containerGoogleMyBusinessData.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Errors, such as binding not yet being assigned, are recorded and logged instead of
            // thrown, which leaves the views as they were.
            FirebaseCrashlytics.getInstance().recordException(e)
            Utils.logError(e, "GoogleMyBusinessData:", " updateUi : ")
        }
    }
}
