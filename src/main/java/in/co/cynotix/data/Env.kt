/*
 * Exposes one compile-time constant, read as Env.level without an instance.
 */
package `in`.co.cynotix.data

class Env {
    companion object {
        const val level = 2
    }
}
