package `in`.co.cynotix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The program's start under Robolectric, as a device runs it: the two local server stand-ins are
 * started where the build points the app's base URLs, `Ezo` is created from the manifest, the launcher
 * intent goes to its activity, and every activity started from there is followed until one starts
 * no other. That screen is reported (its class and visible texts) and, where Robolectric draws
 * (`-Drobolectric.graphicsMode=NATIVE`), drawn to `target/start-<route>.png` (the
 * forked VM works in `build/app`).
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
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val bitmap = Bitmap.createBitmap(root.width.takeIf { it > 0 } ?: 1080, root.height.takeIf { it > 0 } ?: 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-$route.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  drawn to target/start-$route.png")
    }
}
