/*
 * Holds a profile record that Realm stores and Gson maps to and from JSON, with a list of access
 * entries and several titled extra input and date fields.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore

/**
 * Realm builds instances through this no-argument constructor when it reads stored objects.
 */
open class Profile() : RealmObject, BaseModel {

    // Kept only in memory; not stored in Realm.
    @Ignore
    @Expose(
        serialize = false,
        deserialize = true
    )
    /**
     * Gson may fill this from incoming JSON, but its Expose setting keeps it out of JSON that Gson
     * writes.
     */
    public var accessType: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    /**
     * Starts as an empty Realm list, so reading it before any data is loaded gives zero entries
     * rather than null.
     */
    var accessTo = realmListOf<AccessTo>()

    @Expose(
        serialize = true,
        deserialize = true
    )
    /**
     * Six title fields exist, this unnumbered one and 1 through 5, but only one
     * additionalInputFieldValue holds a value.
     */
    public var additionalInputFieldTitle: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    public var additionalInputFieldTitle1: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    public var additionalInputFieldTitle2: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    public var additionalInputFieldTitle3: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    public var additionalInputFieldTitle4: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    public var additionalInputFieldTitle5: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    public var additionalInputFieldValue: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    /**
     * The date title and value are kept as nullable Strings, so any parsing into a date type
     * happens outside this class.
     */
    public var additionalDateFieldTitle: String? = null

    @Expose(
        serialize = true,
        deserialize = true
    )
    public var additionalDateFieldValue: String? = null

}
