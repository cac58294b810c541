/*
 * Sources a file picker can offer: the camera or the gallery.
 */
package `in`.co.cynotix.xapp.util.enums

enum class XFilePickerOption {
    CAMERA,
    GALLERY
}
