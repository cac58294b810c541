/*
 * Four actions, three of which pair printing with a next step, each valued by its own name.
 */
package `in`.co.cynotix.util.enumeration

enum class ViewRedirectAction(val value: String) {
    PRINT_AND_BACK("PRINT_AND_BACK"),
    PRINT_AND_NEW("PRINT_AND_NEW"),
    PRINT_AND_STOP("PRINT_AND_STOP"),
    STOP("STOP")
}
