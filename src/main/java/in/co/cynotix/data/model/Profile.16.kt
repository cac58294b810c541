/*
 * Profile is a Realm object holding messaging, footer-template and print settings as nullable
 * private fields, each marked for Gson in both directions. Every setter takes one of two paths,
 * chosen by whether a Realm object reference is present. Without one, it just assigns the private
 * field. With one, it resolves the property key by name through DaoHelpers and rejects a write to
 * the class's primary key. It then wraps the value in a transport from a fresh
 * JvmMemTrackingAllocator, stores it with RealmObjectHelper.setValueTransportByKey and frees the
 * allocator.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import `in`.co.cynotix.data.dao.DaoHelpers
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.RealmObject

/**
 * Realm manages instances through the RealmObject and RealmObjectInternal contracts. Each setter
 * below picks between the local field and the database row on every call, so the same instance
 * behaves differently before and after it becomes managed.
 */
class Profile : RealmObject, BaseModel, RealmObjectInternal {

    /**
     * Link to the database row. While it is null, all eight setters write the private fields and
     * touch no database. The setters read it through getIo_realm_kotlin_objectReference rather
     * than using the field directly.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<Profile>? = null

    @Expose(deserialize = true, serialize = true)
    private var mcSendMessageToOwner: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    private var mcSendMessageToParty: Boolean? = null

    /**
     * Kept as Int here but widened to Long before any managed write, so the value always reaches
     * Realm as a Long.
     */
    @Expose(deserialize = true, serialize = true)
    private var mcSendReminderMarketingMessageDays: Int? = null

    /**
     * Free-text template. Its setter, like the money-out one, only chooses between the null and
     * string transports, with no other type checks.
     */
    @Expose(deserialize = true, serialize = true)
    private var moneyInFooterTemplate: String? = null

    @Expose(deserialize = true, serialize = true)
    private var moneyOutFooterTemplate: String? = null

    /**
     * This flag and the two after it use the same tri-state Boolean pattern and the same setter
     * shape as the message flags above.
     */
    @Expose(deserialize = true, serialize = true)
    private var pSetAlwaysQrPrintStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    private var pSetAutoPrintStatus: Boolean? = null

    @Expose(deserialize = true, serialize = true)
    private var pSetDomainByEzoStatus: Boolean? = null

    // Unmanaged objects keep the value locally; managed ones write it through Realm,
    // which refuses to change the primary key.
    fun setMcSendMessageToOwner(mcSendMessageToOwner: Boolean?) {
        // Read once and reused for the key lookup, the metadata and the write, so every step of
        // this call acts on the same row.
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.mcSendMessageToOwner = mcSendMessageToOwner
        } else {
            // The key is found by this name string, so the string has to stay in step with the
            // property the setter is meant to change.
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "mcSendMessageToOwner")
            val metadata: ClassMetadata = objectReference.metadata
            // This is null when the class defines no primary key. primaryKey then stays null and
            // the guard below cannot fire.
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            // Keys are compared, not names. The call is rejected only when the property being set
            // is itself the primary key; any other property passes straight to the write.
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                // The message is built by DaoHelpers.primaryKeyMessage from the reference, a
                // StringBuilder with the fixed prefix, a '.' separator, the property name and a
                // closing quote. Because the throw comes before any allocation or write, the
                // stored value is left as it was.
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            // A new allocator is made for each call and owns the memory behind the transport
            // created for this single write.
            val allocator = JvmMemTrackingAllocator()
            // Branches are tried in order: null, then String, ByteArray and Long. For true or
            // false none of those type checks match, so the value falls to the last branch and is
            // written with booleanTransport.
            when {
                mcSendMessageToOwner == null -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
                (mcSendMessageToOwner as Any) is String -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(mcSendMessageToOwner as Any as String))
                (mcSendMessageToOwner as Any) is ByteArray -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.byteArrayTransport(mcSendMessageToOwner as Any as ByteArray))
                (mcSendMessageToOwner as Any) is Long -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.longTransport(mcSendMessageToOwner as Any as Long))
                else -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.booleanTransport(mcSendMessageToOwner))
            }
            // Freed after setValueTransportByKey returns, so the transport it backs is still valid
            // while RealmObjectHelper uses it.
            allocator.free()
        }
    }

    /**
     * Same flow as setMcSendMessageToOwner, aimed at the mcSendMessageToParty key. In Realm Kotlin
     * a managed object can only be changed inside a write transaction, so a managed call has to
     * run in one.
     */
    fun setMcSendMessageToParty(mcSendMessageToParty: Boolean?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.mcSendMessageToParty = mcSendMessageToParty
        } else {
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "mcSendMessageToParty")
            val metadata: ClassMetadata = objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val allocator = JvmMemTrackingAllocator()
            when {
                mcSendMessageToParty == null -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
                (mcSendMessageToParty as Any) is String -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(mcSendMessageToParty as Any as String))
                (mcSendMessageToParty as Any) is ByteArray -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.byteArrayTransport(mcSendMessageToParty as Any as ByteArray))
                (mcSendMessageToParty as Any) is Long -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.longTransport(mcSendMessageToParty as Any as Long))
                else -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.booleanTransport(mcSendMessageToParty))
            }
            allocator.free()
        }
    }

    /**
     * The only integer setter, and the only one that converts its argument before the primary-key
     * check and the type dispatch.
     */
    fun setMcSendReminderMarketingMessageDays(mcSendReminderMarketingMessageDays: Int?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.mcSendReminderMarketingMessageDays = mcSendReminderMarketingMessageDays
        } else {
            // Realm stores integer properties as Long
            val longValue: Long? = if (mcSendReminderMarketingMessageDays != null) {
                mcSendReminderMarketingMessageDays.toLong()
            } else {
                null
            }
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "mcSendReminderMarketingMessageDays")
            val metadata: ClassMetadata = objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val allocator = JvmMemTrackingAllocator()
            // Order is null, String, ByteArray, then the final branch. That last branch is where a
            // widened value such as 7L is written with longTransport.
            when {
                longValue == null -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
                (longValue as Any) is String -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(longValue as Any as String))
                (longValue as Any) is ByteArray -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.byteArrayTransport(longValue as Any as ByteArray))
                else -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.longTransport(longValue))
            }
            allocator.free()
        }
    }

    /**
     * Strings need no type dispatch. A null clears the stored value through nullTransport, and any
     * other value, an empty string included, goes through stringTransport unchanged.
     */
    fun setMoneyInFooterTemplate(moneyInFooterTemplate: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.moneyInFooterTemplate = moneyInFooterTemplate
        } else {
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "moneyInFooterTemplate")
            val metadata: ClassMetadata = objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val allocator = JvmMemTrackingAllocator()
            if (moneyInFooterTemplate == null) {
                RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
            } else {
                RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(moneyInFooterTemplate))
            }
            allocator.free()
        }
    }

    /**
     * Same null-or-string write as setMoneyInFooterTemplate, aimed at the moneyOutFooterTemplate
     * property key.
     */
    fun setMoneyOutFooterTemplate(moneyOutFooterTemplate: String?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.moneyOutFooterTemplate = moneyOutFooterTemplate
        } else {
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "moneyOutFooterTemplate")
            val metadata: ClassMetadata = objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val allocator = JvmMemTrackingAllocator()
            if (moneyOutFooterTemplate == null) {
                RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
            } else {
                RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(moneyOutFooterTemplate))
            }
            allocator.free()
        }
    }

    /**
     * As with the other Boolean setters, a managed call with null stores null rather than false,
     * so a reader has to handle three states.
     */
    fun setPSetAlwaysQrPrintStatus(pSetAlwaysQrPrintStatus: Boolean?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.pSetAlwaysQrPrintStatus = pSetAlwaysQrPrintStatus
        } else {
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "pSetAlwaysQrPrintStatus")
            val metadata: ClassMetadata = objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val allocator = JvmMemTrackingAllocator()
            when {
                pSetAlwaysQrPrintStatus == null -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
                (pSetAlwaysQrPrintStatus as Any) is String -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(pSetAlwaysQrPrintStatus as Any as String))
                (pSetAlwaysQrPrintStatus as Any) is ByteArray -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.byteArrayTransport(pSetAlwaysQrPrintStatus as Any as ByteArray))
                (pSetAlwaysQrPrintStatus as Any) is Long -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.longTransport(pSetAlwaysQrPrintStatus as Any as Long))
                else -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.booleanTransport(pSetAlwaysQrPrintStatus))
            }
            allocator.free()
        }
    }

    /**
     * The primary-key guard runs before the allocator is created, so a rejected call allocates
     * nothing and needs no free.
     */
    fun setPSetAutoPrintStatus(pSetAutoPrintStatus: Boolean?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.pSetAutoPrintStatus = pSetAutoPrintStatus
        } else {
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "pSetAutoPrintStatus")
            val metadata: ClassMetadata = objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val allocator = JvmMemTrackingAllocator()
            when {
                pSetAutoPrintStatus == null -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
                (pSetAutoPrintStatus as Any) is String -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(pSetAutoPrintStatus as Any as String))
                (pSetAutoPrintStatus as Any) is ByteArray -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.byteArrayTransport(pSetAutoPrintStatus as Any as ByteArray))
                (pSetAutoPrintStatus as Any) is Long -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.longTransport(pSetAutoPrintStatus as Any as Long))
                else -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.booleanTransport(pSetAutoPrintStatus))
            }
            allocator.free()
        }
    }

    /**
     * Apart from the field it assigns and the name string passed to propertyKeyOf, this setter
     * matches the other Boolean setters line for line.
     */
    fun setPSetDomainByEzoStatus(pSetDomainByEzoStatus: Boolean?) {
        val objectReference = getIo_realm_kotlin_objectReference()
        if (objectReference == null) {
            this.pSetDomainByEzoStatus = pSetDomainByEzoStatus
        } else {
            val propertyKey = DaoHelpers.propertyKeyOf(objectReference, "pSetDomainByEzoStatus")
            val metadata: ClassMetadata = objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
                primaryKeyProperty.key
            } else {
                null
            }
            if (primaryKey != null && propertyKey == primaryKey) {
                val propertyName = DaoHelpers.propertyNameOf(primaryKey, metadata)
                throw IllegalArgumentException(DaoHelpers.primaryKeyMessage(objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', propertyName, '\''))
            }
            val allocator = JvmMemTrackingAllocator()
            when {
                pSetDomainByEzoStatus == null -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.nullTransport())
                (pSetDomainByEzoStatus as Any) is String -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.stringTransport(pSetDomainByEzoStatus as Any as String))
                (pSetDomainByEzoStatus as Any) is ByteArray -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.byteArrayTransport(pSetDomainByEzoStatus as Any as ByteArray))
                (pSetDomainByEzoStatus as Any) is Long -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.longTransport(pSetDomainByEzoStatus as Any as Long))
                else -> RealmObjectHelper.setValueTransportByKey(objectReference,
                    propertyKey, allocator.booleanTransport(pSetDomainByEzoStatus))
            }
            // Each managed setter creates and frees its own allocator, so no transport memory is
            // shared between setter calls.
            allocator.free()
        }
    }
}
