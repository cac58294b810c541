/*
 * Property reference to the nullable images list of ItemLocal, giving untyped get and set access
 * by casting the receiver and value on each call.
 */
package `in`.co.cynotix.data.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("NAME_SHADOWING") internal object ImagesProperty : MutablePropertyReference1Impl(ItemLocal::class.java, "images", "getImages()Lio/realm/kotlin/types/RealmList;", 0)
{
    override fun get(receiver: Any?): Any?
    {
        return (receiver as `in`.co.cynotix.data.model.ItemLocal).images
    }

    /**
     * Generic types are erased at run time, so the cast checks only that the value is a RealmList,
     * not that its elements are Strings; null passes.
     */
    override fun set(receiver: Any?, value: Any?)
    {
        (receiver as `in`.co.cynotix.data.model.ItemLocal).images = value as io.realm.kotlin.types.RealmList<kotlin.String>?
    }
}
