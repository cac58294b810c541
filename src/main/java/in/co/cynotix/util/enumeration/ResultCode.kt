/*
 * Three result codes, each tied to a distinct Int value rather than its position.
 */
package `in`.co.cynotix.util.enumeration

enum class ResultCode(val value: Int) {
    SUCCESS(666),
    AUTHENTICATED(1000),
    UNAUTHENTICATED(999)
}
