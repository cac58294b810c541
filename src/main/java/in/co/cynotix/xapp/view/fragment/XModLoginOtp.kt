/*
 * A bottom sheet that collects a four-character login OTP and sends it through the app repository
 * on a main-thread coroutine. A successful response whose status is "success" closes the sheet
 * after one second, and every other outcome shows a toast. All coroutines are children of a Job
 * that is created in onViewCreated and cancelled in onDestroyView, so pending work ends with the
 * view.
 */
package `in`.co.cynotix.xapp.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.FragmentXModLoginOtpBinding
import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class XModLoginOtp : BottomSheetDialogFragment(), CoroutineScope {
    private var binding: FragmentXModLoginOtpBinding? = null

    private lateinit var coroutineJob: CompletableJob

    /**
     * Each launch runs on the main thread as a child of coroutineJob, so cancelling that job stops
     * both the network call and the delayed dismiss.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentXModLoginOtpBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The job has to exist before any click can launch; reading coroutineContext earlier
        // throws, because the property is lateinit.
        coroutineJob = Job()
        binding!!.btnSetLoginOtp.setOnClickListener {
            // Only the character count is checked here, so "12" shows the toast and any four
            // characters are sent.
            if (binding!!.etLoginOtp.length() == 4) {
                val otp = binding!!.etLoginOtp.text.toString()
                launch {
                    // The application object is cast to Ezo, which throws if the app uses another
                    // Application class.
                    val repository = requireContext().applicationContext.let {
                        (it as Ezo).getXRepository()
                    }
                    when (val response = repository.setLoginOTP(otp)) {
                        is XRetrofitResponse.Success -> {
                            if (response.body.status == "success") {
                                // This nested launch is also a child of coroutineJob, so
                                // destroying the view within the second skips dismiss.
                                launch {
                                    delay(1000)
                                    dismiss()
                                }
                            } else {
                                Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }

                        is XRetrofitResponse.Failure,
                        is XRetrofitResponse.NetworkError,
                        is XRetrofitResponse.UnknownError,
                            -> {
                            Toast.makeText(context, "Something went wrong!", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            } else {
                Toast.makeText(context, "Please enter 4 digit otp!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // Cancel first, so no coroutine resumes and touches the binding or context after the view
        // is gone.
        coroutineJob.cancel()
        super.onDestroyView()
    }
}
