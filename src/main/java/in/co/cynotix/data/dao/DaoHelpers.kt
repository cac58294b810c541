/*
 * Static helpers for the data layer: name and text matching, Realm queries, reads from Realm's
 * interop values and class metadata, WorkManager and Moshi builder setup, and small text builders.
 * The file-wide suppression lets this code use Realm's internal types, such as
 * RealmObjectReference, realm_value_t and ClassMetadata. The reified extensions at the end pass
 * their vararg array and its size to queryFirst or queryFirstOrNull, which copy that many
 * arguments into the query.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.data.dao

import android.bluetooth.BluetoothDevice
import android.widget.TextView
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.serialization.RealmListJsonAdapterFactory
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import java.util.Locale
import kotlin.reflect.KClass

object DaoHelpers {
    @JvmStatic
    fun deviceNameContains(device: BluetoothDevice, description: String, value: String): Boolean {
        val name: String? = device.name
        // A device with no name never matches, and the match is case-sensitive.
        return name != null && name.contains(value)
    }

    @JvmStatic
    fun containsIgnoreCase(value: String, locale: Locale, description: String, string: String): Boolean {
        // The needle is value and the haystack is string, and both are lowercased with the same
        // locale; for example, value "AB" in string "xabx" gives true.
        val lowercase: String = value.lowercase(locale)
        return string.lowercase(locale).contains(lowercase)
    }

    @JvmStatic
    fun objectIdBytes(value: realm_value_t, description: String): ShortArray {
        return value.object_id.bytes
    }

    @JvmStatic
    fun startsWithIgnoreCase(value: String, locale: Locale, description: String, string: String): Boolean {
        // Same argument order and lowercasing as containsIgnoreCase, but the match must start at
        // the beginning of string.
        val lowercase: String = value.lowercase(locale)
        return string.lowercase(locale).startsWith(lowercase)
    }

    /**
     * compareValues sorts null before any value, so a null timeStamp against an item with a stamp
     * gives a negative result, and timeStamp 10 against an item stamp of 5 gives a positive one.
     */
    @JvmStatic
    fun compareBillItemTime(item: BillItem, timeStamp: Long?): Int = compareValues(timeStamp, item.timeStamp)


    @JvmStatic
    fun checkedPropertyKey(reference: RealmObjectReference<*>, propertyName: String): Long {
        // The object must still be valid before its schema is read, and propertyInfoOrThrow throws
        // for an unknown property name.
        reference.checkValid()
        return reference.propertyInfoOrThrow(propertyName).key.key
    }

    @JvmStatic
    fun applyNetworkConstraints(
        constraintsBuilder: Constraints.Builder,
        type: NetworkType,
        builder: OneTimeWorkRequest.Builder
    ): OneTimeWorkRequest.Builder {
        // Builds the constraints from the given builder, sets them on the work request, and
        // returns that same request builder so calls can be chained.
        return builder.setConstraints(constraintsBuilder.setRequiredNetworkType(type).build())
    }

    @JvmStatic
    fun <T> createAdapter(builder: Moshi.Builder, clazz: Class<T>, description: String): JsonAdapter<T> {
        // Every call builds a new Moshi from the builder with this factory added.
        val adapter: JsonAdapter<T> = builder.add(RealmListJsonAdapterFactory())
            .build()
            .adapter(clazz)
        return adapter
    }

    @JvmStatic
    fun addKotlinAdapter(builder: Moshi.Builder): Moshi.Builder = builder.add(KotlinJsonAdapterFactory())

    @JvmStatic
    fun queryFirst(
        values: Array<out Any?>,
        size: Int,
        realm: MutableRealm,
        type: KClass<out TypedRealmObject>,
        query: String
    ): BaseRealmObject? {
        // copyOf(size) keeps the first size arguments and pads with nulls if size is larger than
        // the array; first().find() gives null when nothing matches.
        return realm.query(type, query, *values.copyOf(size)).first().find()
    }

    @JvmStatic
    fun realmValueBooleanNullable(value: realm_value_t): Boolean? = RealmValue(value).value._boolean

    @JvmStatic
    fun realmValueDoubleNullable(value: realm_value_t): Double? = RealmValue(value).value.dnum

    @JvmStatic
    fun realmValueIntegerNullable(value: realm_value_t): Long? = RealmValue(value).value.integer

    @JvmStatic
    fun queryFirstOrNull(
        values: Array<out Any?>,
        size: Int,
        realm: MutableRealm,
        type: KClass<out TypedRealmObject>,
        query: String
    ): Any? {
        // Fetches all matches and takes the first element of the list, which is null when the list
        // is empty.
        return realm.query(type, query, *values.copyOf(size)).find().firstOrNull()
    }

    @JvmStatic
    fun buildObjectDescription(
        reference: RealmObjectReference<*>,
        builder: StringBuilder,
        open: Char,
        fields: String,
        close: Char
    ): String {
        // Appends to whatever the builder already holds; for example, "Profile", '{', "a=1" and
        // '}' add "Profile{a=1}", and the whole builder content is returned.
        builder.append(reference.className)
        builder.append(open)
        builder.append(fields)
        builder.append(close)
        return builder.toString()
    }

    @JvmStatic
    fun propertyNameFor(key: PropertyKey?, metadata: ClassMetadata): String {
        // Both !! throw a NullPointerException if the key is null or the metadata has no property
        // for it.
        val propertyMetadata = metadata.get(key!!)
        return propertyMetadata!!.name
    }

    @JvmStatic
    fun realmValueString(value: realm_value_t, description: String): String {
        return RealmValue(value).value.string
    }

    @JvmStatic
    fun createValueMap(reference: RealmObjectReference<*>): LinkedHashMap<Any?, Any?> {
        val valueMap = LinkedHashMap<Any?, Any?>()
        reference.checkValid()
        return valueMap
    }

    @JvmStatic
    fun setProfileStamps(timestamp: Long, profile: Profile, lastModified: Long) {
        // timestamp goes to updatedStamp and lastModified goes to userUpdatedStamp, which is not
        // the order of the parameters.
        profile.updatedStamp = timestamp
        profile.userUpdatedStamp = lastModified
    }




    @JvmStatic
    fun appendDoubleText(builder: StringBuilder, d: Double, textView: TextView) {
        // The view shows the builder's entire contents, not just d.
        builder.append(d)
        textView.text = builder.toString()
    }

    @JvmStatic
    fun appendFields(
        builder: StringBuilder,
        name: String,
        type: String,
        size: Long?,
        suffix: String
    ) {
        builder.append(name)
        builder.append(type)
        // A null size is appended as the text "null".
        builder.append(size)
        builder.append(suffix)
    }

    @JvmStatic
    fun showListSize(list: List<*>, textView: TextView) {
        textView.text = list.size.toString()
    }
}

/** The first stored object of type T matching the query, or null. */
inline fun <reified T : TypedRealmObject> MutableRealm.queryFirst(query: String, vararg args: Any?): T? =
    DaoHelpers.queryFirst(args, args.size, this, T::class, query) as T?

inline fun <reified T : TypedRealmObject> MutableRealm.queryFirstOrNull(query: String, vararg args: Any?): T? =
    DaoHelpers.queryFirstOrNull(args, args.size, this, T::class, query) as T?

/** The stored object of the given type with this _localUUID, or null. */
fun <T : TypedRealmObject> MutableRealm.findObject(uuid: String, type: KClass<T>): T? =
    query(type, "_localUUID == $0", uuid).first().find()

/** Runs block on the single result (null when nothing matches), as RealmQuery.find(block) does for lists. */
fun <T : BaseRealmObject, R> RealmSingleQuery<T>.find(block: (T?) -> R): R = block(find())
