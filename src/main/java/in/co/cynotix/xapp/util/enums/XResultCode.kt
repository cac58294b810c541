/*
 * Holds a single result code, SUCCESS, with integer value 666.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XResultCode(val value: Int) {
    SUCCESS(666)
}
