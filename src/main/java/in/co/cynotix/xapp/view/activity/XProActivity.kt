/*
 * Shows a premium status screen. onCreate reads launch extras for a destination, an optional skip
 * countdown and the countdown length, then compares a stored premium timestamp with the current
 * time. Clicks on the skip button and phone container go to XProActivityClickListener with codes 0
 * and 1. Each resume swaps in a fresh Firestore snapshot listener on the offer document, and
 * onDestroy removes it. The coroutine scope combines a job created in onCreate with the main
 * dispatcher.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.ListenerRegistration
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXProBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XProfile
import `in`.co.cynotix.xapp.util.XUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XProActivity : Hilt_XProActivity(), CoroutineScope {

    companion object {
        const val defaultState = 0
    }

    /**
     * Countdown length in milliseconds; onCreate overwrites it with the SKIP_DELAY extra, or 30000
     * when that extra is absent.
     */
    private var skipDelay: Long = 30000
    private var secondsLeft: Long = 0
    lateinit var binding: ActivityXProBinding
    private var skipActive: Boolean = false
    var whereTo: String = ""
    /**
     * Created in onCreate, so reading coroutineContext before then throws because the lateinit is
     * still unset.
     */
    private lateinit var coroutineJob: CompletableJob
    /**
     * Holds the current snapshot registration so that onResume and onDestroy can remove it.
     */
    private var offerListener: ListenerRegistration? = null
    lateinit var repository: XRepository

    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXProBinding.inflate(layoutInflater)
        setContentView(binding.root)
        coroutineJob = Job()

        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        repository = (application as Ezo).getXRepository()

        // Each extra falls back to a default when missing: an empty destination, no skip
        // countdown, and a 30000 ms delay.
        whereTo = if (intent.hasExtra("WHERE_TO"))
            intent.getStringExtra("WHERE_TO") ?: ""
        else ""
        skipActive = if (intent.hasExtra("SKIP_ACTIVE"))
            intent.getBooleanExtra("SKIP_ACTIVE", false)
        else false
        skipDelay = if (intent.hasExtra("SKIP_DELAY"))
            intent.getLongExtra("SKIP_DELAY", 30000)
        else 30000

        binding.isSkipActive = skipActive

        if (skipActive) {
            binding.containerSkip.visibility = View.VISIBLE
            // Ticks once per second; integer division drops the fraction, so 7400 ms left shows 7,
            // padded to "07".
            object : CountDownTimer(skipDelay, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    secondsLeft = millisUntilFinished / 1000
                    binding.tvTimer.text = if (secondsLeft < 10) "0$secondsLeft" else "$secondsLeft"
                }
                override fun onFinish() {
                    binding.tvTimer.text = "00"
                    // The skip button is enabled only after the countdown reaches zero.
                    binding.btnSkip.isEnabled = true
                }
            }.start()
        }

        binding.containerPhone.visibility = View.VISIBLE
        // A stamp of zero or less means no premium record, so no status text is set and the phone
        // container stays visible.
        if (repository.getProStamp() > 0L) {
            // A future stamp hides the phone container and shows the expiry date in green. A past
            // stamp keeps the container visible and shows the expired date in red.
            if (repository.getProStamp() > System.currentTimeMillis()) {
                binding.containerPhone.visibility = View.GONE
                binding.tvProStatus.text = "Premium Expires on ${XUtils.formatDate(repository.getProStamp())}"
                binding.tvProStatus.setTextColor(ContextCompat.getColor(this, R.color.color_green))
            } else {
                binding.tvProStatus.text = "Premium Expired on ${XUtils.formatDate(repository.getProStamp())}"
                binding.tvProStatus.setTextColor(ContextCompat.getColor(this, R.color.color_red))
            }
        }

        binding.btnSkip.setOnClickListener(XProActivityClickListener(this, 0))
        binding.containerPhone.setOnClickListener(XProActivityClickListener(this, 1))

        val senderProfile = repository.getSenderProfile()
        if (senderProfile.isNotEmpty()) {
            // Parsed but not used further
            val profile: XProfile? = repository.profileAdapter.fromJson(senderProfile)
        }
    }

    override fun onDestroy() {
        offerListener?.remove()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The old registration is dropped first so that repeated resumes never leave two listeners
        // on the same document.
        offerListener?.remove()
        val userId = repository.getActiveUserId()
        val profileId = repository.getActiveProfileId()
        val remoteDataSource = repository.remoteDataSource
        // The offer document exists only for a signed-in user with a selected profile
        val offerDocument: DocumentReference? =
            if (userId.isNotEmpty() && profileId.isNotEmpty())
                // The document path nests the active profile under the active user.
                remoteDataSource.firebase.getDocumentReference("/users/$userId/profiles/$profileId/miscellaneous", "offer")
            else null
        // When either id is empty the document is null, which leaves offerListener null and
        // attaches nothing.
        offerListener = offerDocument?.addSnapshotListener(XFirestoreEventListener(this, 0))
    }

}
