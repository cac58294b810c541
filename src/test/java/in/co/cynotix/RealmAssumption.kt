package `in`.co.cynotix

import org.junit.Assume

/**
 * Realm's JVM library carries its native code for Linux on x86-64 only: a test that opens a Realm
 * calls this first, and is skipped elsewhere (on an Arm machine, say). No other test is skipped by machine.
 */
fun assumeRealmLoads() {
    val arch = System.getProperty("os.arch")
    Assume.assumeTrue(
        "Realm's native library loads on Linux x86-64 only",
        System.getProperty("os.name") == "Linux" && (arch == "amd64" || arch == "x86_64")
    )
}
