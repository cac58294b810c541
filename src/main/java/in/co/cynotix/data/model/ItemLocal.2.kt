/*
 * Defines an embedded Realm item model whose property getters choose between a plain Kotlin
 * backing field and the stored object. Each getter first reads io_realm_kotlin_objectReference and
 * returns the field when that reference is null. Otherwise scalar properties are fetched by name
 * through DaoHelpers as a realm_value_t, null-checked against RLM_TYPE_NULL, and then converted.
 * List properties instead go through RealmObjectHelper.getListByKey, with an operator type picked
 * from the element class. The file-level Suppress is what lets this code use Realm's internal
 * packages and members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import kotlin.reflect.KClass

// Managed instances read each property from the live Realm object;
// unmanaged instances return the stored field.
open class ItemLocal() : EmbeddedRealmObject, RealmObjectInternal {
    /**
     * Reads return the stored field while unmanaged and the live column once the object is
     * managed.
     */
    @Expose(serialize = true, deserialize = true)
    var type: String? = null
        get() {
            // Returning early keeps an unassigned unmanaged item reporting null, its declared
            // default, without any native call.
            val obj = this.io_realm_kotlin_objectReference ?: return field
            // The column is addressed by its schema name as a plain string, so renaming the Kotlin
            // property without changing this literal would read a different or missing column.
            // Nothing is cached, so every managed read goes back to storage.
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "type", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            // The type tag is checked before any conversion, so a stored null comes back as Kotlin
            // null and the string read only runs on a non-null value.
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            // The same "value.string" argument is passed unchanged by every String getter in this
            // class.
            return DaoHelpers.getStringValue(value, "value.string")
        }

    /**
     * Unlike the other properties it carries no Expose annotation, so a Gson instance configured
     * to require Expose leaves it out of both serialization and deserialization.
     */
    var imagesBase64: RealmList<String> = realmListOf()
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            // Only the element class differs from the other list getters; the branch below depends
            // on it alone.
            val elementClass: KClass<String> = String::class
            val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
            // Worked case: String has no Realm object companion and is not RealmAny, so the first
            // branch yields PRIMITIVE and the later branches are never reached for this list.
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY
                else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // The managed path returns a list tied to the stored object rather than the field, so
            // anything held in the field before the object became managed is not what this
            // returns.
            return RealmObjectHelper.getListByKey(
                obj, obj.propertyInfoOrThrow("imagesBase64"), elementClass, operatorType
            )
        }

    @Expose(serialize = true, deserialize = true)
    var discountFlat: Double? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "discountFlat", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            // The double getters share this shape, and a stored null is preserved as null rather
            // than turned into 0.0.
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getDoubleValue(value)
        }
    /**
     * Stored and exposed independently of discountFlat; nothing here keeps the two values
     * consistent.
     */
    @Expose(serialize = true, deserialize = true)
    var discountPercent: Double? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "discountPercent", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getDoubleValue(value)
        }
    @Expose(serialize = true, deserialize = true)
    var convertRatio: Double? = null
        get() {
            // Read exactly like the other nullable doubles; this class never relates it to
            // convertRatioR.
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "convertRatio", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getDoubleValue(value)
        }
    @Expose(serialize = true, deserialize = true)
    var convertRatioR: Double? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "convertRatioR", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getDoubleValue(value)
        }
    @Expose(serialize = true, deserialize = true)
    var hsn: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "hsn", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }

    /**
     * The blank lines below do not detach the annotation, so it still applies to itemCode.
     */
    @Expose(serialize = true, deserialize = true)


    var itemCode: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "itemCode", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }
    @Expose(serialize = true, deserialize = true)
    var itemName: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "itemName", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }

    @Expose(serialize = true, deserialize = true)
    var description: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "description", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }
    /**
     * A nullable Long read through getLongValue once the null tag has been excluded; this class
     * applies no date interpretation.
     */
    @Expose(serialize = true, deserialize = true)
    var expiryDate: Long? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "expiryDate", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            // The raw stored number is returned unchanged.
            return DaoHelpers.getLongValue(value)
        }
    /**
     * A list of another model class, so whether its elements are treated as embedded or as
     * standalone objects depends on ItemIngredient's own companion, checked at read time.
     */
    @Expose(serialize = true, deserialize = true)
    var itemIngredients: RealmList<ItemIngredient> = realmListOf()
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val elementClass: KClass<ItemIngredient> = ItemIngredient::class
            // A non-null companion means ItemIngredient is a Realm model class. Its reported class
            // kind then decides between EMBEDDED_OBJECT and REALM_OBJECT.
            val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY
                else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                // Any companion whose kind is not EMBEDDED lands here.
                CollectionOperatorType.REALM_OBJECT
            }
            // The chosen operator type controls how elements of the returned list are read and
            // written, so a mismatch with the schema would mishandle them.
            return RealmObjectHelper.getListByKey(
                obj, obj.propertyInfoOrThrow("itemIngredients"), elementClass, operatorType
            )
        }

    /**
     * Same String element handling as imagesBase64, so this also resolves to PRIMITIVE; the two
     * lists are stored separately.
     */
    @Expose(serialize = true, deserialize = true)
    var images: RealmList<String> = realmListOf()
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val elementClass: KClass<String> = String::class
            val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY
                else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            return RealmObjectHelper.getListByKey(
                obj, obj.propertyInfoOrThrow("images"), elementClass, operatorType
            )
        }

    /**
     * Each of the four creator and modifier fields is fetched on its own, so reading all four
     * costs four separate native lookups.
     */
    @Expose(serialize = true, deserialize = true)
    var createdBy: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "createdBy", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }

    /**
     * Kept separately from createdBy; nothing in this class derives one from the other.
     */
    @Expose(serialize = true, deserialize = true)
    var createdByName: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "createdByName", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }

    /**
     * lastModifiedByName and lastModifiedBy are stored independently, in the same way as the
     * created pair above.
     */
    @Expose(serialize = true, deserialize = true)
    var lastModifiedByName: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "lastModifiedByName", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }

    @Expose(serialize = true, deserialize = true)
    var lastModifiedBy: String? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "lastModifiedBy", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getStringValue(value, "value.string")
        }


    /**
     * Read like the other nullable doubles, so a missing value stays null instead of becoming
     * zero.
     */
    @Expose(serialize = true, deserialize = true)
    var cessPercentage: Double? = null
        get() {
            val obj = this.io_realm_kotlin_objectReference ?: return field
            val value: realm_value_t = DaoHelpers.getPropertyValue(
                obj, "cessPercentage", RealmInterop, JvmMemAllocator, obj.objectPointer
            )
            // If this check were dropped, a stored null would be passed into getDoubleValue
            // instead of coming back as null.
            if (value.type == ValueType.RLM_TYPE_NULL.nativeValue) return null
            return DaoHelpers.getDoubleValue(value)
        }

}
