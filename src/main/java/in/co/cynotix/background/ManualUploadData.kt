/*
 * Runs connect.uploadData as a suspending task and returns its result.
 */
package `in`.co.cynotix.background

internal class ManualUploadData(private val connect: EzoConnect) {
    suspend fun run() = connect.uploadData()
}
