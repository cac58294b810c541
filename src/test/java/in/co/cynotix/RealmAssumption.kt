package `in`.co.cynotix

import org.junit.Assume
import org.junit.internal.AssumptionViolatedException
import org.junit.internal.runners.model.EachTestNotifier
import org.junit.runner.notification.RunNotifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner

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
 * before Robolectric creates it.
 */
class RealmAppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun runChild(method: FrameworkMethod, notifier: RunNotifier) {
        if (realmLoads()) return super.runChild(method, notifier)
        val each = EachTestNotifier(notifier, describeChild(method))
        each.fireTestStarted()
        each.addFailedAssumption(AssumptionViolatedException(REALM_MACHINE))
        each.fireTestFinished()
    }
}
