package `in`.co.cynotix

import localserver.EzoServer
import localserver.XEzoServer
import java.net.URI

/**
 * The two local server stand-ins, each started once on the address the build gives the app
 * ("ezo.server", "ezo.xserver"): ApiFactory and XApiFactory read those when the application's
 * component is first built, before any test code runs.
 */
object LocalServers {
    val local: EzoServer by lazy { EzoServer(URI(System.getProperty("ezo.server")).port).start() }
    val x: XEzoServer by lazy { XEzoServer(URI(System.getProperty("ezo.xserver")).port).start() }
}
