package `in`.co.cynotix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assume
import org.junit.internal.AssumptionViolatedException
import org.junit.internal.runners.model.EachTestNotifier
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

private const val REALM_MACHINE = "Realm's native library loads on Linux x86-64 only"

private fun realmLoads(): Boolean {
    val arch = System.getProperty("os.arch")
    return System.getProperty("os.name") == "Linux" && (arch == "amd64" || arch == "x86_64")
}

/**
 * Realm's JVM library carries its native code for Linux on x86-64 only: a test that opens a Realm
 * calls this first, and is skipped elsewhere (on an Arm machine, say). No other test is skipped by machine.
 */
fun assumeRealmLoads() {
    Assume.assumeTrue(REALM_MACHINE, realmLoads())
}

/**
 * Robolectric's runner for tests that start the app: `Ezo`'s Hilt component opens the Realm while
 * the application is created, before a test's first line, so the same assumption is taken here,
 * before Robolectric creates it. A device creates the manifest's content providers (Facebook's SDK
 * and androidx.startup start in theirs) before the application; Robolectric does so when asked.
 */
class RealmAppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun runChild(method: FrameworkMethod, notifier: RunNotifier) {
        if (realmLoads()) return super.runChild(method, notifier)
        val each = EachTestNotifier(notifier, describeChild(method))
        each.fireTestStarted()
        each.addFailedAssumption(AssumptionViolatedException(REALM_MACHINE))
        each.fireTestFinished()
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // A device's process ends on another thread's uncaught exception through its own handler, which
        // Mixpanel hands on to (without one it exits the VM). Here one thrown through the app's own code
        // fails the test; a library's (Firebase Sessions finds no bound service under Robolectric) is logged.
        uncaught = null
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught on ${thread.name}: $e")
            e.printStackTrace()
            if (uncaught == null && e.stackTrace.any { it.className.startsWith("in.co.cynotix.") }) uncaught = e
        }
        // A previous test's screen may still have posted to the main looper from its own threads after that
        // test ended; the messages go with that test's application, before this test's is set up.
        bootstrappedMethod.declaringClass.classLoader.loadClass("org.robolectric.shadows.ShadowPausedLooper")
            .getMethod("resetLoopers").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // A device's process ends with the sync loop that its EzoConnect runs on other threads.
        val loader = bootstrappedMethod.declaringClass.classLoader
        val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
        val ezo = loader.loadClass("in.co.cynotix.Ezo")
        if (ezo.isInstance(app)) ezo.getDeclaredField("ezoConnect").apply { isAccessible = true }.get(app)?.let { it.javaClass.getMethod("stop").invoke(it) }
        loader.loadClass("in.co.cynotix.ScreensEnd").getMethod("destroyAll").invoke(null)
        super.afterTest(method, bootstrappedMethod)
        // Each test's application is a new run of the program: the app's process-wide singletons end with it.
        for (owner in listOf("data.XRepository", "data.local.XLocalDataSource", "data.local.preference.XPreferenceProvider", "data.remote.XRemoteDataSource", "data.remote.firebase.XEzoFirebase")) {
            bootstrappedMethod.declaringClass.classLoader.loadClass("in.co.cynotix.xapp.$owner").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        uncaught?.let { throw AssertionError("uncaught on another thread", it) }
    }

    private var uncaught: Throwable? = null
}

/**
 * Run in the sandbox when a test ends: its screens are destroyed as the end of a device's process takes them, so
 * what their own threads post late (LiveData values, view-model work) reaches no observer of theirs while the next
 * test's application is being set up.
 */
object ScreensEnd {
    @JvmStatic
    fun destroyAll() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in Stage.values()) for (activity in monitor.getActivitiesInStage(stage)) {
            val lifecycle = (activity as? LifecycleOwner)?.lifecycle as? LifecycleRegistry ?: continue
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) lifecycle.currentState = Lifecycle.State.DESTROYED
        }
    }
}
