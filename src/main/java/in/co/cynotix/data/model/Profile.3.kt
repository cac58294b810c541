/*
 * Defines a profile record with seventeen nullable text properties that Gson can fill and that can
 * also be stored in a Realm database. Each property has a private backing field and a matching
 * getter. Every getter branches on one shared piece of state, the reference returned by
 * getIo_realm_kotlin_objectReference(). With no reference, the getter returns its backing field.
 * With a reference, it looks up the named property through DaoHelpers, RealmInterop and
 * JvmMemAllocator, and turns a stored null into Kotlin null.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.types.RealmObject

/**
 * Extends RealmObject and RealmObjectInternal so the Realm runtime can attach a reference to an
 * instance, and BaseModel, whose contract is not given here. The class is open, so subclasses
 * inherit all seventeen getters and the rule that whether a reference exists decides which source
 * each getter reads.
 */
open class Profile : RealmObject, BaseModel, RealmObjectInternal {
    /**
     * Both Expose flags are true, so a Gson instance set to honour Expose includes this field when
     * reading and writing JSON. The same holds for every field below except the object reference,
     * which has no annotation. Gson reads and writes the field itself, not the getter, so JSON
     * output reflects the backing field even when the getter would answer from the realm.
     */
    @Expose(deserialize = true, serialize = true)
    private var additionalDateFieldTitle: String? = null

    /**
     * Held as a plain String like the others, so nothing in this class parses or checks its
     * content, whatever form the text takes.
     */
    @Expose(deserialize = true, serialize = true)
    private var additionalDateFieldValue: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldTitle: String? = null

    /**
     * The numbered title fields 1 to 5 follow the unnumbered one. Each has its own getter with its
     * own property-name literal, so adding another means adding a field, a getter and a matching
     * literal together.
     */
    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldTitle1: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldTitle2: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldTitle3: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldTitle4: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldTitle5: String? = null

    /**
     * The value fields mirror the title fields in numbering, but the class never links a title to
     * a value; each getter reads its property on its own.
     */
    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldValue: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldValue1: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldValue2: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldValue3: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldValue4: String? = null

    @Expose(deserialize = true, serialize = true)
    private var additionalInputFieldValue5: String? = null

    /**
     * Like every field here, the address fields start as null, so an unmanaged instance that was
     * never filled returns null from their getters.
     */
    @Expose(deserialize = true, serialize = true)
    private var addressCity: String? = null

    @Expose(deserialize = true, serialize = true)
    private var addressCountry: String? = null

    @Expose(deserialize = true, serialize = true)
    private var addressLine1: String? = null

    // Set while the object is managed by a realm; the getters then read from the realm
    // instead of the backing fields.
    private var io_realm_kotlin_objectReference: RealmObjectReference<Profile>? = null

    /**
     * Reads the reference once into a local that shadows the field name. The null test and the
     * later objectPointer access therefore use the same value, and the compiler can treat it as
     * non-null inside the first branch.
     */
    fun getAdditionalDateFieldTitle(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            // The property name is passed as a literal that equals the backing field's name. This
            // literal is the only link between the getter and the stored property, so renaming one
            // means renaming the other. The reference's objectPointer goes into the lookup
            // together with RealmInterop and JvmMemAllocator.
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalDateFieldTitle", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            // The raw type tag is compared with the native code for null before any string
            // conversion. A stored null therefore returns Kotlin null without calling
            // getStringValue.
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                // Every getter passes this same fixed second argument, so only the first argument
                // differs from one property to the next.
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            // On the unmanaged path the backing field is returned as it is, which is null until
            // something such as Gson assigns it.
            additionalDateFieldTitle
        }
    }

    /**
     * Worked example: an unmanaged instance whose field holds "abc" returns "abc". Once a
     * reference is present the field is ignored, so a realm null returns null even though the
     * field still holds "abc".
     */
    fun getAdditionalDateFieldValue(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalDateFieldValue", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalDateFieldValue
        }
    }

    /**
     * No copy is cached. Each managed call performs a fresh lookup, and this path neither reads
     * nor updates the backing field.
     */
    fun getAdditionalInputFieldTitle(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldTitle", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            // Returned only when no reference exists, so a value written to this field after the
            // object gained a reference is not seen through this getter.
            additionalInputFieldTitle
        }
    }

    /**
     * Differs from the unnumbered title getter only in its literal, which must spell
     * additionalInputFieldTitle1 exactly, digit included.
     */
    fun getAdditionalInputFieldTitle1(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldTitle1", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldTitle1
        }
    }

    /**
     * Numbered variant 2. The literal and the fallback field must name the same property, or the
     * managed and unmanaged paths would report different properties.
     */
    fun getAdditionalInputFieldTitle2(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldTitle2", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldTitle2
        }
    }

    /**
     * Numbered variant 3, with the same null-tag check before string conversion as the others.
     */
    fun getAdditionalInputFieldTitle3(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldTitle3", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldTitle3
        }
    }

    /**
     * Numbered variant 4. It asks for a fresh reference on every call, so a reference attached
     * between two calls switches the source at once.
     */
    fun getAdditionalInputFieldTitle4(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldTitle4", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldTitle4
        }
    }

    /**
     * Numbered variant 5, the last of the title getters.
     */
    fun getAdditionalInputFieldTitle5(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldTitle5", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldTitle5
        }
    }

    /**
     * Only the null type tag returns early. Any other tag goes to getStringValue, and DaoHelpers
     * decides how that tag is handled.
     */
    fun getAdditionalInputFieldValue(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldValue", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldValue
        }
    }

    /**
     * Value variant 1, shaped like title variant 1 but with its own literal and fallback field.
     */
    fun getAdditionalInputFieldValue1(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldValue1", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldValue1
        }
    }

    /**
     * Value variant 2. A change to the shared lookup pattern has to be repeated here and in each
     * sibling getter, because none of them delegates to a common helper in this class.
     */
    fun getAdditionalInputFieldValue2(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldValue2", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldValue2
        }
    }

    /**
     * Value variant 3, which returns null in two separate cases: an unset field when unmanaged and
     * a null tag when managed.
     */
    fun getAdditionalInputFieldValue3(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldValue3", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldValue3
        }
    }

    /**
     * Value variant 4, with the same two-source rule as its siblings.
     */
    fun getAdditionalInputFieldValue4(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldValue4", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldValue4
        }
    }

    /**
     * Value variant 5, the last of the numbered value getters.
     */
    fun getAdditionalInputFieldValue5(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "additionalInputFieldValue5", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            additionalInputFieldValue5
        }
    }

    /**
     * Address getters follow the same two-source rule. For a managed object, a null stored under
     * addressCity makes this return null whatever the field holds.
     */
    fun getAddressCity(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "addressCity", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            addressCity
        }
    }

    /**
     * Uses the literal addressCountry, which matches the field declared for it.
     */
    fun getAddressCountry(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "addressCountry", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            addressCountry
        }
    }

    /**
     * The last getter in the class. Like the rest, it reads from the realm only while a reference
     * is present.
     */
    fun getAddressLine1(): String? {
        val io_realm_kotlin_objectReference: RealmObjectReference<Profile>? =
            getIo_realm_kotlin_objectReference()
        return if (io_realm_kotlin_objectReference != null) {
            val value: realm_value_t =
                DaoHelpers.getPropertyValue(io_realm_kotlin_objectReference,
                "addressLine1", RealmInterop,
                JvmMemAllocator,
                io_realm_kotlin_objectReference.objectPointer)
            if (value.type ==
                    ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                DaoHelpers.getStringValue(value, "value.string")
            }
        } else {
            // Fallback for an unmanaged instance, which is null unless the field has been
            // assigned.
            addressLine1
        }
    }
}
