package `in`.co.cynotix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start under Robolectric, as a device runs it: the two local server stand-ins are
 * started where the build points the app's base URLs, `Ezo` is created from the manifest, the launcher
 * intent goes to its activity, and every activity started from there is followed until one starts
 * no other. That screen is reported (its class and visible texts).
 * Routes: `signedOut`, `local` (signed in to the local flow), `x` (signed in to the X flow); `prepare`
 * writes the preferences a sign-in leaves behind.
 */
object Start {
    fun run(route: String, prepare: (Ezo) -> Unit = {}): Activity {
        LocalServers.local
        LocalServers.x
        val app = RuntimeEnvironment.getApplication() as Ezo
        prepare(app)
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            // The splash waits half a second before it routes.
            repeat(5) { ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS) }
            intent = shadowOf(activity).nextStartedActivity ?: break
        }
        report(route, activity)
        return activity
    }

    private fun report(route: String, activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("START $route: ${activity.javaClass.name}")
        texts.forEach { println("  $it") }
    }
}
