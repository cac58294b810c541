package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityOfflineLedgerBinding
import `in`.co.cynotix.ui.viewModel.OnBoardingSyncVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfflineLedgerActivity : Hilt_OfflineLedgerActivity(), CoroutineScope by MainScope() {

    private lateinit var binding : ActivityOfflineLedgerBinding
    private val viewModel by viewModels<OnBoardingSyncVM>()
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineLedgerBinding.inflate(layoutInflater)
        requestedOrientation = (this.application as Ezo).screenOrientation
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // A resume starts a new run on the main thread unless one is still going, so the navigation after it can touch
        // the activity directly.
        if (job?.isActive != true) job = launch {
            // The result is not used; Home is opened either way
            viewModel.maintainLedger()
            // This line runs only after maintainLedger returns.
            startActivity(Intent(this@OfflineLedgerActivity , Home::class.java ))
            // Finishing removes this screen from the back stack, so Back from Home does not come
            // here and start maintainLedger again.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
