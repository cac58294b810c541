/*
 * Four redirect actions, each value equal to its name; three include printing.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XViewRedirectAction(val value: String) {
    PRINT_AND_BACK("PRINT_AND_BACK"),
    PRINT_AND_NEW("PRINT_AND_NEW"),
    PRINT_AND_STOP("PRINT_AND_STOP"),
    STOP("STOP")
}
