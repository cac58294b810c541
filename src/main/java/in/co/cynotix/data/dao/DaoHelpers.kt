@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.data.dao

import android.bluetooth.BluetoothDevice
import android.widget.TextView
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import `in`.co.cynotix.data.model.BillItem
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.extension.getTrimmedText
import `in`.co.cynotix.util.serialization.RealmListJsonAdapterFactory
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.view.activity.ReportsClickListener
import `in`.co.cynotix.xapp.view.activity.XReportsActivity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.Link
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmObjectPointer
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.TypedRealmObject
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.text.StringsKt

object DaoHelpers {
    @JvmStatic
    fun deviceNameMatches(device: BluetoothDevice, description: String, value: String): Boolean {
        val name: String = device.name
        return StringsKt.d(name, value)
    }

    @JvmStatic
    fun matchesLowercase(value: String, locale: Locale, description: String, string: String): Boolean {
        val lowercase: String = value.lowercase(locale)
        return StringsKt.f(string, lowercase)
    }

    @JvmStatic
    fun objectIdBytes(value: realm_value_t, description: String): ShortArray {
        val bytes: ShortArray = value.object_id.bytes
        return bytes
    }

    @JvmStatic
    fun matchesLowercaseAlternative(value: String, locale: Locale, description: String, string: String): Boolean {
        val lowercase: String = value.lowercase(locale)
        return StringsKt.M(string, lowercase)
    }

    @JvmStatic
    fun textLength(value: TextInputEditText, description: String, string: TextInputEditText): Int {
        return string.getTrimmedText().length
    }

    @JvmStatic
    fun compareBillItemTime(item: BillItem, timeStamp: Long?): Int = compareValues(timeStamp, item.timeStamp)

    @JvmStatic
    fun compareInvoiceItemTime(item: XInvoiceItem, timeStamp: Long?): Int = compareValues(timeStamp, item.timeStamp)

    /**
     * Reads the stored value for the property key and returns only its type tag.
     */
    @JvmStatic
    fun getReferencedPropertyType(
        reference: RealmObjectReference<*>,
        realmInterop: RealmInterop,
        allocator: JvmMemAllocator,
        key: Long
    ): Int {
        return realmInterop.realm_get_value(
            allocator,
            reference.objectPointer,
            PropertyKey(key)
        ).value.type
    }

    @JvmStatic
    fun checkedPropertyKey(reference: RealmObjectReference<*>, propertyName: String): Long {
        // checkValid runs before the property lookup, so a deleted or closed object fails there
        // rather than during the key lookup.
        reference.checkValid()
        // Throws if the class has no property with this name.
        return reference.propertyInfoOrThrow(propertyName).key.key
    }

    @JvmStatic
    fun workNetworkType(
        constraintsBuilder: Constraints.Builder,
        type: NetworkType,
        builder: OneTimeWorkRequest.Builder
    ): WorkRequest.Builder<*, *> {
        // Builds the constraints with the required network type and attaches them to the request
        // builder.
        return builder.setConstraints(constraintsBuilder.setRequiredNetworkType(type).build())
    }

    @JvmStatic
    fun jsonAdapter(builder: Moshi.Builder, clazz: Class<*>, description: String): JsonAdapter<*> {
        // Adds the RealmList adapter factory to the builder before building, so the adapter can
        // handle RealmList fields.
        val adapter: JsonAdapter<*> = builder.add(RealmListJsonAdapterFactory())
            .build()
            .adapter(clazz)
        return adapter
    }

    @JvmStatic
    fun addKotlinAdapterFactory(builder: Moshi.Builder): Moshi.Builder = builder.add(KotlinJsonAdapterFactory())

    /**
     * Reads the property value for the key and interprets it as a link; the caller must know the
     * property holds an object link.
     */
    @JvmStatic
    fun getReferencedLinkValue(
        reference: RealmObjectReference<*>,
        realmInterop: RealmInterop,
        allocator: JvmMemAllocator,
        key: Long
    ): Link {
        return realmInterop.realm_get_value(
            allocator,
            reference.objectPointer,
            PropertyKey(key)
        ).value.asLink()
    }

    /**
     * The value is read from the given objectPointer, while the property key is resolved from
     * reference's class, so both must refer to the same class.
     */
    @JvmStatic
    fun getReferencedPropertyValue(
        reference: RealmObjectReference<*>,
        propertyName: String,
        realmInterop: RealmInterop,
        allocator: JvmMemAllocator,
        objectPointer: RealmObjectPointer
    ): realm_value_t {
        return realmInterop.realm_get_value(
            allocator,
            objectPointer,
            reference.propertyInfoOrThrow(propertyName).key
        ).value
    }

    /**
     * Returns the first object matching the query, or null when nothing matches.
     */
    @JvmStatic
    fun queryFirst(
        values: Array<out Any?>,
        size: Int,
        realm: MutableRealm,
        type: KClass<out TypedRealmObject>,
        query: String
    ): BaseRealmObject? {
        // copyOf(size) passes only the first size values as query arguments; a size larger than
        // the array pads the extra arguments with null.
        return realm.query(type, query, *values.copyOf(size)).first().find()
    }

    @JvmStatic
    fun realmValueBooleanNullable(value: realm_value_t): Boolean? = RealmValue(value).value._boolean

    @JvmStatic
    fun realmValueDoubleNullable(value: realm_value_t): Double? = RealmValue(value).value.dnum

    @JvmStatic
    fun realmValueIntegerNullable(value: realm_value_t): Long? = RealmValue(value).value.integer

    /**
     * Same lookup as queryFirst, but fetches every match and takes the first, so the cost grows
     * with the number of matches.
     */
    @JvmStatic
    fun queryFirstOrNull(
        values: Array<out Any?>,
        size: Int,
        realm: MutableRealm,
        type: KClass<out TypedRealmObject>,
        query: String
    ): Any? {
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
        // Produces a string such as className, open, fields, close; with '{' and '}' this gives
        // Profile{...}.
        builder.append(reference.className)
        builder.append(open)
        builder.append(fields)
        builder.append(close)
        return builder.toString()
    }

    @JvmStatic
    fun propertyNameFor(key: PropertyKey?, metadata: ClassMetadata): String {
        // Both the key and its metadata must be present; a null key or an unknown key throws
        // NullPointerException.
        val propertyMetadata = metadata.get(key!!)
        return propertyMetadata!!.name
    }

    @JvmStatic
    fun realmValueString(value: realm_value_t, description: String): String {
        val string: String = RealmValue(value).value.string
        return string
    }

    @JvmStatic
    fun createValueMap(reference: RealmObjectReference<*>): LinkedHashMap<Any?, Any?> {
        val valueMap = LinkedHashMap<Any?, Any?>()
        // Throws if the object is no longer valid; the returned map is always empty.
        reference.checkValid()
        return valueMap
    }

    @JvmStatic
    fun setStamps(updatedStamp: Long, profile: Profile, userUpdatedStamp: Long) {
        profile.updatedStamp = updatedStamp
        profile.userUpdatedStamp = userUpdatedStamp
    }

    @JvmStatic
    fun appendRepositoryValue(repository: XRepository, builder: StringBuilder, char: Char) {
        builder.append(repository.activeUserId)
        builder.append(char)
    }

    @JvmStatic
    fun appendRepositoryText(repository: XRepository, builder: StringBuilder, textView: TextView) {
        builder.append(repository.profileId)
        textView.text = builder.toString()
    }

    @JvmStatic
    fun reportClick(activity: XReportsActivity, index: Int, cardView: MaterialCardView) {
        cardView.setOnClickListener(ReportsClickListener(activity, index))
    }

    @JvmStatic
    fun appendDoubleText(builder: StringBuilder, d: Double, textView: TextView) {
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
