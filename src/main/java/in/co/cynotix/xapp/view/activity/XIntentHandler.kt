/*
 * Activity that sends an incoming intent to either the login screen or the splash screen and then
 * finishes itself. Plain text shared through ACTION_SEND is parsed as a URI; otherwise the
 * intent's own data URI is used. An https URI whose action query parameter is authenticate opens
 * login, with its data parameter passed as loginToken. Every other case, including a missing URI,
 * opens the splash screen.
 */
package `in`.co.cynotix.xapp.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import `in`.co.cynotix.Ezo
import `in`.co.cynotix.databinding.ActivityXIntentHandlerBinding

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@AndroidEntryPoint
class XIntentHandler : Hilt_XIntentHandler(), CoroutineScope {

    lateinit var context: XIntentHandler
    lateinit var coroutineJob: CompletableJob

    /**
     * Coroutines in this scope run on the main dispatcher under coroutineJob, which is only set in
     * onCreate, so the scope must not be used before then.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityXIntentHandlerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this
        coroutineJob = Job()

        (application as Ezo).getXRepository()

        val action = intent?.action ?: ""
        val scheme: String?

        val data = if (Intent.ACTION_SEND == action && intent?.type == "text/plain") {
            intent?.getStringExtra(Intent.EXTRA_TEXT) ?: ""
        } else {
            ""
        }

        // Shared text takes priority over intent.data; when the text is empty or absent, the
        // intent's data URI is used.
        val intentData = if (data.isNotEmpty()) {
            Uri.parse(data)
        } else {
            intent?.data
        }

        scheme = intentData?.scheme
        val uriAction = intentData?.getQueryParameter("action")
        val uriData = intentData?.getQueryParameter("data") ?: ""

        when (scheme) {
            "https" -> {
                when (uriAction) {
                    "authenticate" -> {
                        val loginIntent = Intent(context, XLoginActivity::class.java)
                        loginIntent.putExtra("loginToken", uriData)
                        startActivity(loginIntent)
                        finish()
                    }
                    else -> {
                        startActivity(Intent(context, XSplashScreen::class.java))
                        finish()
                    }
                }
            }
            else -> {
                startActivity(Intent(context, XSplashScreen::class.java))
                finish()
            }
        }

    }
}
