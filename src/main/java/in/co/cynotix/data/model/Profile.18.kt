package `in`.co.cynotix.data.model

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Profile has a no-argument primary constructor, which the companion's factory depends on.
 * RealmObject marks it as a type Realm can store, and RealmObjectInternal lets Realm's internal
 * machinery handle instances directly. BaseModel is a separate supertype of this project and
 * brings nothing into the Realm metadata below, which is built only from the companion. When
 * adding a persisted property to this class, also add it to the field map and to the schema list
 * in the companion, using the same column name in both, or Realm will not know about the new
 * column.
 */
class Profile() : RealmObject, BaseModel, RealmObjectInternal {
    /**
     * Realm finds the companion through the class and reads every io_realm_kotlin_ member from it,
     * so these members act as the class's contract with the database. The companion holds no
     * per-object state; it only describes the table and gives access to the properties, so one
     * companion serves every Profile instance, whether it is managed by a realm or unmanaged.
     */
    companion object : RealmObjectCompanion {
        /**
         * Maps each persisted column name to the Kotlin property that holds its value, so code
         * that has only a column name can read or set a field on any Profile. Most keys match the
         * property name. Three keys do not: "_localId" reads and writes id, "_localUUID" reads and
         * writes localUuid, and "_serverIdRef" reads and writes serverIdRef. For example, a lookup
         * of "_localUUID" returns Profile::localUuid, and a set through that reference changes
         * localUuid on the given object. The cast to KMutableProperty1<RealmObject, Any> is
         * unchecked, and generic types are erased at runtime, so a wrong value type shows up only
         * when the value is set or used, not here. mapOf keeps insertion order, so iterating the
         * map follows the order written here.
         */
        override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any>> =
            mapOf(
                "_localId" to Profile::id as KMutableProperty1<RealmObject, Any>,
                "_localUUID" to Profile::localUuid as KMutableProperty1<RealmObject, Any>,
                "_serverIdRef" to Profile::serverIdRef as KMutableProperty1<RealmObject, Any>,
                "createdStamp" to Profile::createdStamp as KMutableProperty1<RealmObject, Any>,
                "deletedStamp" to Profile::deletedStamp as KMutableProperty1<RealmObject, Any>,
                "syncStamp" to Profile::syncStamp as KMutableProperty1<RealmObject, Any>,
                "deviceSyncStartStamp" to Profile::deviceSyncStartStamp as KMutableProperty1<RealmObject, Any>,
                "updatedStamp" to Profile::updatedStamp as KMutableProperty1<RealmObject, Any>,
                "userUpdatedStamp" to Profile::userUpdatedStamp as KMutableProperty1<RealmObject, Any>,
                "userId" to Profile::userId as KMutableProperty1<RealmObject, Any>,
                "createdBy" to Profile::createdBy as KMutableProperty1<RealmObject, Any>,
                "createdByName" to Profile::createdByName as KMutableProperty1<RealmObject, Any>,
                "lastModifiedBy" to Profile::lastModifiedBy as KMutableProperty1<RealmObject, Any>,
                "lastModifiedByName" to Profile::lastModifiedByName as KMutableProperty1<RealmObject, Any>,
                "profileName" to Profile::profileName as KMutableProperty1<RealmObject, Any>,
                "legalName" to Profile::legalName as KMutableProperty1<RealmObject, Any>,
                "contactPersonPhone" to Profile::contactPersonPhone as KMutableProperty1<RealmObject, Any>,
                "contactPersonName" to Profile::contactPersonName as KMutableProperty1<RealmObject, Any>,
                "contactPersonEmail" to Profile::contactPersonEmail as KMutableProperty1<RealmObject, Any>,
                "addressLine1" to Profile::addressLine1 as KMutableProperty1<RealmObject, Any>,
                "addressLine2" to Profile::addressLine2 as KMutableProperty1<RealmObject, Any>,
                "addressCity" to Profile::addressCity as KMutableProperty1<RealmObject, Any>,
                "addressProvience" to Profile::addressProvience as KMutableProperty1<RealmObject, Any>,
                "addressCountry" to Profile::addressCountry as KMutableProperty1<RealmObject, Any>,
                "addressPostalCode" to Profile::addressPostalCode as KMutableProperty1<RealmObject, Any>,
                "gstin" to Profile::gstin as KMutableProperty1<RealmObject, Any>,
                "fssaiNumber" to Profile::fssaiNumber as KMutableProperty1<RealmObject, Any>,
                "licenseNumber" to Profile::licenseNumber as KMutableProperty1<RealmObject, Any>,
                "bankAccountNo" to Profile::bankAccountNo as KMutableProperty1<RealmObject, Any>,
                "bankAccountHolderName" to Profile::bankAccountHolderName as KMutableProperty1<RealmObject, Any>,
                "bankName" to Profile::bankName as KMutableProperty1<RealmObject, Any>,
                "bankIFSC" to Profile::bankIFSC as KMutableProperty1<RealmObject, Any>,
                "bankAccountType" to Profile::bankAccountType as KMutableProperty1<RealmObject, Any>,
                "bankUPI" to Profile::bankUPI as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldTitle1" to Profile::additionalInputFieldTitle1 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldValue1" to Profile::additionalInputFieldValue1 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldTitle2" to Profile::additionalInputFieldTitle2 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldValue2" to Profile::additionalInputFieldValue2 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldTitle3" to Profile::additionalInputFieldTitle3 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldValue3" to Profile::additionalInputFieldValue3 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldTitle4" to Profile::additionalInputFieldTitle4 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldValue4" to Profile::additionalInputFieldValue4 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldTitle5" to Profile::additionalInputFieldTitle5 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldValue5" to Profile::additionalInputFieldValue5 as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldTitle" to Profile::additionalInputFieldTitle as KMutableProperty1<RealmObject, Any>,
                "additionalInputFieldValue" to Profile::additionalInputFieldValue as KMutableProperty1<RealmObject, Any>,
                "additionalDateFieldValue" to Profile::additionalDateFieldValue as KMutableProperty1<RealmObject, Any>,
                "additionalDateFieldTitle" to Profile::additionalDateFieldTitle as KMutableProperty1<RealmObject, Any>,
                "logoLink" to Profile::logoLink as KMutableProperty1<RealmObject, Any>,
                "aadhaarCardFrontLink" to Profile::aadhaarCardFrontLink as KMutableProperty1<RealmObject, Any>,
                "aadhaarCardBackLink" to Profile::aadhaarCardBackLink as KMutableProperty1<RealmObject, Any>,
                "panCardFrontLink" to Profile::panCardFrontLink as KMutableProperty1<RealmObject, Any>,
                "signatureLink" to Profile::signatureLink as KMutableProperty1<RealmObject, Any>,
                "luckyImageLink" to Profile::luckyImageLink as KMutableProperty1<RealmObject, Any>,
                "saleFooterTemplate" to Profile::saleFooterTemplate as KMutableProperty1<RealmObject, Any>,
                "purchaseFooterTemplate" to Profile::purchaseFooterTemplate as KMutableProperty1<RealmObject, Any>,
                "moneyInFooterTemplate" to Profile::moneyInFooterTemplate as KMutableProperty1<RealmObject, Any>,
                "moneyOutFooterTemplate" to Profile::moneyOutFooterTemplate as KMutableProperty1<RealmObject, Any>,
                "ezoIndustry" to Profile::ezoIndustry as KMutableProperty1<RealmObject, Any>,
                "accessTo" to Profile::accessTo as KMutableProperty1<RealmObject, Any>,
                "expenseCategories" to Profile::expenseCategories as KMutableProperty1<RealmObject, Any>,
                "ingredientCategories" to Profile::ingredientCategories as KMutableProperty1<RealmObject, Any>,
                "aAppDashboardPrivacyStatus" to Profile::aAppDashboardPrivacyStatus as KMutableProperty1<RealmObject, Any>,
                "aAppPin" to Profile::aAppPin as KMutableProperty1<RealmObject, Any>,
                "aAppPinStatus" to Profile::aAppPinStatus as KMutableProperty1<RealmObject, Any>,
                "aAppCutOffDayStatus" to Profile::aAppCutOffDayStatus as KMutableProperty1<RealmObject, Any>,
                "aSetBirthdayReminderStatus" to Profile::aSetBirthdayReminderStatus as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountStatusI" to Profile::dSetDiscountStatusI as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountOfferTypeI" to Profile::dSetDiscountOfferTypeI as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountNameI" to Profile::dSetDiscountNameI as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountPercentI" to Profile::dSetDiscountPercentI as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountMaximumAmountI" to Profile::dSetDiscountMaximumAmountI as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountMinimumAmountI" to Profile::dSetDiscountMinimumAmountI as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountExpiryDaysI" to Profile::dSetDiscountExpiryDaysI as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountPrintStatus" to Profile::dSetDiscountPrintStatus as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountStatusII" to Profile::dSetDiscountStatusII as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountOfferTypeII" to Profile::dSetDiscountOfferTypeII as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountNameII" to Profile::dSetDiscountNameII as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountPercentII" to Profile::dSetDiscountPercentII as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountMaximumAmountII" to Profile::dSetDiscountMaximumAmountII as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountMinimumAmountII" to Profile::dSetDiscountMinimumAmountII as KMutableProperty1<RealmObject, Any>,
                "dSetDiscountExpiryDaysII" to Profile::dSetDiscountExpiryDaysII as KMutableProperty1<RealmObject, Any>,
                "iSetItemSelectorStyle" to Profile::iSetItemSelectorStyle as KMutableProperty1<RealmObject, Any>,
                "iSetItemSelectorColumns" to Profile::iSetItemSelectorColumns as KMutableProperty1<RealmObject, Any>,
                "iSetCalculatorBillingStatus" to Profile::iSetCalculatorBillingStatus as KMutableProperty1<RealmObject, Any>,
                "iSetCalculatorBillingSellPriceStatus" to Profile::iSetCalculatorBillingSellPriceStatus as KMutableProperty1<RealmObject, Any>,
                "iSetCalculatorBillingQuantityStatus" to Profile::iSetCalculatorBillingQuantityStatus as KMutableProperty1<RealmObject, Any>,
                "iSetAutoCashSaleStatus" to Profile::iSetAutoCashSaleStatus as KMutableProperty1<RealmObject, Any>,
                "iSetAssignStaffToTheSale" to Profile::iSetAssignStaffToTheSale as KMutableProperty1<RealmObject, Any>,
                "iSetAutoMoneyInStatus" to Profile::iSetAutoMoneyInStatus as KMutableProperty1<RealmObject, Any>,
                "iSetAutoNextBillStatus" to Profile::iSetAutoNextBillStatus as KMutableProperty1<RealmObject, Any>,
                "iSetItemsSortByCodeStatus" to Profile::iSetItemsSortByCodeStatus as KMutableProperty1<RealmObject, Any>,
                "iSetAutoPreviousSellPriceStatus" to Profile::iSetAutoPreviousSellPriceStatus as KMutableProperty1<RealmObject, Any>,
                "iSetShowItemCategoryListStatus" to Profile::iSetShowItemCategoryListStatus as KMutableProperty1<RealmObject, Any>,
                "iSetItemCategoryListWidth" to Profile::iSetItemCategoryListWidth as KMutableProperty1<RealmObject, Any>,
                "iSetLockSellPriceStatus" to Profile::iSetLockSellPriceStatus as KMutableProperty1<RealmObject, Any>,
                "iSetLockNegativeStockStatus" to Profile::iSetLockNegativeStockStatus as KMutableProperty1<RealmObject, Any>,
                "iSetBillBySalePersonStatus" to Profile::iSetBillBySalePersonStatus as KMutableProperty1<RealmObject, Any>,
                "iSetShowFavouritePartiesStatus" to Profile::iSetShowFavouritePartiesStatus as KMutableProperty1<RealmObject, Any>,
                "iSetItemPriceVariationsStatus" to Profile::iSetItemPriceVariationsStatus as KMutableProperty1<RealmObject, Any>,
                "iSetItemPriceHistoryStatus" to Profile::iSetItemPriceHistoryStatus as KMutableProperty1<RealmObject, Any>,
                "iSetOutOfStockHideStatus" to Profile::iSetOutOfStockHideStatus as KMutableProperty1<RealmObject, Any>,
                "iSetAlphaNumericBarcodeStatus" to Profile::iSetAlphaNumericBarcodeStatus as KMutableProperty1<RealmObject, Any>,
                "iSetRoundOffTotalAmountStatus" to Profile::iSetRoundOffTotalAmountStatus as KMutableProperty1<RealmObject, Any>,
                "iSetColorPartySelectorSaleHold" to Profile::iSetColorPartySelectorSaleHold as KMutableProperty1<RealmObject, Any>,
                "iSetColorPartySelectorSaleKotPending" to Profile::iSetColorPartySelectorSaleKotPending as KMutableProperty1<RealmObject, Any>,
                "iSetColorPartySelectorSelectedParty" to Profile::iSetColorPartySelectorSelectedParty as KMutableProperty1<RealmObject, Any>,
                "iSetColorItemSelectorSelectedItem" to Profile::iSetColorItemSelectorSelectedItem as KMutableProperty1<RealmObject, Any>,
                "iSetBillAmountSoundStatus" to Profile::iSetBillAmountSoundStatus as KMutableProperty1<RealmObject, Any>,
                "iSetPrinterInstructorSoundStatus" to Profile::iSetPrinterInstructorSoundStatus as KMutableProperty1<RealmObject, Any>,
                "iSetAutoPreviousBalanceStatus" to Profile::iSetAutoPreviousBalanceStatus as KMutableProperty1<RealmObject, Any>,
                "iSetServiceChargePercentage" to Profile::iSetServiceChargePercentage as KMutableProperty1<RealmObject, Any>,
                "iSetQuickSaleStatus" to Profile::iSetQuickSaleStatus as KMutableProperty1<RealmObject, Any>,
                "iSetShowStockStatus" to Profile::iSetShowStockStatus as KMutableProperty1<RealmObject, Any>,
                "iSetPrintMBMA" to Profile::iSetPrintMBMA as KMutableProperty1<RealmObject, Any>,
                "itSetEnableIngredient" to Profile::itSetEnableIngredient as KMutableProperty1<RealmObject, Any>,
                "pSetAutoPrintStatus" to Profile::pSetAutoPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetLogoPrintStatus" to Profile::pSetLogoPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetQrPrintStatus" to Profile::pSetQrPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetAlwaysQrPrintStatus" to Profile::pSetAlwaysQrPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetTokenNoPrintStatus" to Profile::pSetTokenNoPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetTaxMrpHsnPrintStatus" to Profile::pSetTaxMrpHsnPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetTaxPrintStatus" to Profile::pSetTaxPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetMrpPrintStatus" to Profile::pSetMrpPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetHsnPrintStatus" to Profile::pSetHsnPrintStatus as KMutableProperty1<RealmObject, Any>,
                "pSetTermsAndConditions" to Profile::pSetTermsAndConditions as KMutableProperty1<RealmObject, Any>,
                "pSetPoweredByEzoStatus" to Profile::pSetPoweredByEzoStatus as KMutableProperty1<RealmObject, Any>,
                "pSetDomainByEzoStatus" to Profile::pSetDomainByEzoStatus as KMutableProperty1<RealmObject, Any>,
                "pdfSetTemplateConfig" to Profile::pdfSetTemplateConfig as KMutableProperty1<RealmObject, Any>,
                "pdfFontSize" to Profile::pdfFontSize as KMutableProperty1<RealmObject, Any>,
                "mcSendMessageToParty" to Profile::mcSendMessageToParty as KMutableProperty1<RealmObject, Any>,
                "mcSendMessageToOwner" to Profile::mcSendMessageToOwner as KMutableProperty1<RealmObject, Any>,
                "mcSendReminderMarketingMessageDays" to Profile::mcSendReminderMarketingMessageDays as KMutableProperty1<RealmObject, Any>,
                "isAppSetupComplete" to Profile::isAppSetupComplete as KMutableProperty1<RealmObject, Any>,
                "discountSoundStatus" to Profile::discountSoundStatus as KMutableProperty1<RealmObject, Any>,
                "iSetAbbreviationSearchStatus" to Profile::iSetAbbreviationSearchStatus as KMutableProperty1<RealmObject, Any>,
                "iSetItemFilterPriority" to Profile::iSetItemFilterPriority as KMutableProperty1<RealmObject, Any>,
                "iSetRestrictPaymentModeStatus" to Profile::iSetRestrictPaymentModeStatus as KMutableProperty1<RealmObject, Any>,
            )
        /**
         * Names id as the primary key, so every Profile row is identified by that property and two
         * rows with the same id cannot exist. This reference must point to the same property that
         * the map stores under "_localId", that ClassInfo.create gets as its primary key name, and
         * that the schema marks with its primary-key flag set to true. If one of these four
         * changes and the others do not, the class and its schema no longer agree on the key.
         */
        override val io_realm_kotlin_primaryKey: KMutableProperty1<Profile, Any> = Profile::id as KMutableProperty1<Profile, Any>

        /**
         * Gives the persisted class name. It must stay equal to the first argument of
         * ClassInfo.create in the schema below, since both name the same Realm table. Renaming it,
         * like renaming any persisted name, points Realm at a different table, and existing
         * Profile rows are not carried over on their own.
         */
        override val io_realm_kotlin_className: String = "Profile"
        /**
         * Gives the Kotlin class that this companion describes, so Realm can go from the metadata
         * back to the type, for example when matching a query's class or checking the class of an
         * object.
         */
        override val io_realm_kotlin_class: KClass<Profile> = Profile::class
        /**
         * STANDARD marks Profile as a top-level Realm class with its own table and its own primary
         * key, as opposed to an embedded or an asymmetric class. This fits the primary key
         * declared above, since a class of this kind can be stored and queried on its own.
         */
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        /**
         * Factory that Realm calls through the companion to get a new Profile object without using
         * reflection. It takes no arguments, so it depends on the class keeping its no-argument
         * constructor; if that constructor is removed or given required parameters, this call no
         * longer compiles.
         */
        override fun io_realm_kotlin_newInstance(): Any {
            // Each call returns a new, separate instance built with the property defaults of
            // Profile. It is never a cached or shared object, so two calls give two distinct
            // Profile instances.
            return Profile()
        }

        // Realm schema: one entry per persisted property, in column order.
        // Arguments: name, public name, type, collection type, link target, link origin,
        // nullable, primary key, indexed, full-text indexed.
        override fun io_realm_kotlin_schema(): Any {
            // Creates the class header for the schema. It uses the table name "Profile", which
            // must equal io_realm_kotlin_className, and the primary key column "_localId", which
            // must equal the column whose primary-key flag is true in the list below. The numeric
            // and boolean arguments are passed through to Realm exactly as written.
            val info = ClassInfo.create("Profile", "_localId", 138L, false, false)
            val properties = listOf<PropertyInfo>(
                createPropertyInfo(
                    "_localId", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT_ID,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, true, false, false
                ),
                createPropertyInfo(
                    "_localUUID", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "_serverIdRef", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "createdStamp", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "deletedStamp", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "syncStamp", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "deviceSyncStartStamp", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "updatedStamp", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "userUpdatedStamp", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "userId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "createdBy", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "createdByName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "lastModifiedBy", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "lastModifiedByName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "profileName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "legalName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "contactPersonPhone", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "contactPersonName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "contactPersonEmail", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "addressLine1", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "addressLine2", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "addressCity", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "addressProvience", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "addressCountry", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "addressPostalCode", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "gstin", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "fssaiNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "licenseNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "bankAccountNo", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "bankAccountHolderName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "bankName", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "bankIFSC", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "bankAccountType", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "bankUPI", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldTitle1", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldValue1", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldTitle2", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldValue2", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldTitle3", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldValue3", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldTitle4", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldValue4", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldTitle5", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldValue5", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldTitle", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalInputFieldValue", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalDateFieldValue", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "additionalDateFieldTitle", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "logoLink", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "aadhaarCardFrontLink", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "aadhaarCardBackLink", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "panCardFrontLink", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "signatureLink", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "luckyImageLink", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "saleFooterTemplate", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "purchaseFooterTemplate", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "moneyInFooterTemplate", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "moneyOutFooterTemplate", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "ezoIndustry", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "accessTo", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST, AccessTo::class, "", false, false, false, false
                ),
                createPropertyInfo(
                    "expenseCategories", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false
                ),
                createPropertyInfo(
                    "ingredientCategories", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false
                ),
                createPropertyInfo(
                    "aAppDashboardPrivacyStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "aAppPin", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "aAppPinStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "aAppCutOffDayStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "aSetBirthdayReminderStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountStatusI", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountOfferTypeI", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountNameI", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountPercentI", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountMaximumAmountI", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountMinimumAmountI", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountExpiryDaysI", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountStatusII", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountOfferTypeII", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountNameII", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountPercentII", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountMaximumAmountII", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountMinimumAmountII", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "dSetDiscountExpiryDaysII", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetItemSelectorStyle", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetItemSelectorColumns", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetCalculatorBillingStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetCalculatorBillingSellPriceStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetCalculatorBillingQuantityStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAutoCashSaleStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAssignStaffToTheSale", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAutoMoneyInStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAutoNextBillStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetItemsSortByCodeStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAutoPreviousSellPriceStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetShowItemCategoryListStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetItemCategoryListWidth", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetLockSellPriceStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetLockNegativeStockStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetBillBySalePersonStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetShowFavouritePartiesStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetItemPriceVariationsStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetItemPriceHistoryStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetOutOfStockHideStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAlphaNumericBarcodeStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetRoundOffTotalAmountStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetColorPartySelectorSaleHold", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetColorPartySelectorSaleKotPending", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetColorPartySelectorSelectedParty", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetColorItemSelectorSelectedItem", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetBillAmountSoundStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetPrinterInstructorSoundStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAutoPreviousBalanceStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetServiceChargePercentage", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetQuickSaleStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetShowStockStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetPrintMBMA", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "itSetEnableIngredient", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetAutoPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetLogoPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetQrPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetAlwaysQrPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetTokenNoPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetTaxMrpHsnPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetTaxPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetMrpPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetHsnPrintStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetTermsAndConditions", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetPoweredByEzoStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pSetDomainByEzoStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pdfSetTemplateConfig", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "pdfFontSize", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "mcSendMessageToParty", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "mcSendMessageToOwner", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "mcSendReminderMarketingMessageDays", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "isAppSetupComplete", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "discountSoundStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetAbbreviationSearchStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetItemFilterPriority", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
                createPropertyInfo(
                    "iSetRestrictPaymentModeStatus", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false
                ),
            )
            // Pairs the class header with the property list to form the schema object that this
            // method returns. The list keeps its written order, which also sets the order of the
            // columns. A column placed in the map above but missing from this list, or placed here
            // under another name, leaves the map and the schema describing different sets of
            // columns.
            return RealmClassImpl(info, properties)
        }
    }
}
