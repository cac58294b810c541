/*
 * Three sharing formats, named by short codes with no attached data.
 */
package `in`.co.cynotix.util.enumeration

enum class SharingType {
    PDF,
    IMG,
    XLS
}
