/*
 * Runs connect.syncCheck as a suspending task and returns its result.
 */
package `in`.co.cynotix.background

internal class StartCheckSync(private val connect: EzoConnect) {
    suspend fun run() = connect.syncCheck()
}
