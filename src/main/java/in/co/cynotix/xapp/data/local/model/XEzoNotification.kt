/*
 * Holds a notification's mutable title, body, images, sound, loop count, link, action and data
 * fields.
 */
package `in`.co.cynotix.xapp.data.local.model

data class XEzoNotification(
    var notiTitle: String,
    var notiBody: String,
    var notiImage: String,
    var notiImageBig: String,
    var notiSound: String,
    var notiSoundLoop: Int,
    var notiUrl: String,
    var notiAction: String,
    var notiData: String
)
