/*
 * Declares a class whose companion object has no members, so it provides no behavior.
 */
package `in`.co.cynotix.xapp.util.print

class XPrinterUtils {

    companion object {
    }
}
