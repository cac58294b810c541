/*
 * Notification payload of nine required fields, all strings except notiSoundLoop, an Int. As a
 * data class, its equality compares all nine.
 */
package `in`.co.cynotix.data.omodel

data class EzoNotification(var notiTitle:String,
                           var notiBody:String,
                           var notiImage:String,
                           var notiImageBig:String,
                           var notiSound:String,
                           var notiSoundLoop:Int,
                           var notiUrl:String,
                           var notiAction:String,
                           var notiData:String)
