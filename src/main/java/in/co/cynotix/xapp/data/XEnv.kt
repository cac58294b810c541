/*
 * Declares a class with no members and an empty companion object.
 */
package `in`.co.cynotix.xapp.data

class XEnv {

    companion object
}
