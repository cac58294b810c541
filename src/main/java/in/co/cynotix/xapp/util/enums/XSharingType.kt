/*
 * Distinguishes sharing as PDF or as IMG; entries carry no data.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XSharingType {
    PDF,
    IMG
}
