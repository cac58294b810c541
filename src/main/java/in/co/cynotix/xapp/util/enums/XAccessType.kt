/*
 * Access roles, each carrying the lowercase string used to store or compare the role.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XAccessType(val value: String) {
    OWNER("owner"), SALES("sales"), PARTNER("partner")
}
