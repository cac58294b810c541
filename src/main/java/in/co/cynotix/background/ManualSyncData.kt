/*
 * Runs connect.syncData as a suspending task and returns its result.
 */
package `in`.co.cynotix.background

internal class ManualSyncData(private val connect: EzoConnect) {
    suspend fun run() = connect.syncData()
}
