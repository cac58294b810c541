/*
 * Applies an edit to a stored Profile row, found by its local UUID, by copying the editable fields
 * of a given Profile and then stamping the row with the current time. Like
 * ProfileDaoUpdateDbLambda, it is a function object over a MutableRealm that returns null when no
 * row matches and Unit otherwise. Unlike it, this leaves the server reference, the creation,
 * deletion and sync stamps, userId and the creator fields as stored. It takes the modification
 * stamps from DaoHelpers.setProfileStamps instead of from newProfile. The field copies and the
 * stamp call run in that order inside the same apply block.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

/**
 * newProfile serves only as a source of values. Its _localUUID and the identity and sync fields it
 * carries are never read, so a caller may leave those unfilled.
 */
class ProfileDaoUpdateLambda(private val localUuid: String, private val newProfile: Profile) :
    (MutableRealm) -> Unit? {
    /**
     * Uses the caller's MutableRealm, so the lookup, the copies and the stamping all fall within
     * one write and become visible together when it commits.
     */
    override fun invoke(realm: MutableRealm): Unit? {
        // This is the same lookup as the Db variant: $0 is bound to localUuid, the only element of
        // the argument array, and only a row whose _localUUID equals it qualifies.
        val profile = DaoHelpers.queryFirst(
            arrayOf<Any?>(localUuid), 1, realm, Profile::class, "_localUUID == $0"
        ) as Profile? ?: return null
        // When no row matches, the function has already returned null, so no stamp is written for
        // a missing profile. Otherwise apply makes the stored profile the receiver of each this.x
        // below.
        profile.apply {
            // Copying starts at lastModifiedBy and skips _serverIdRef, createdStamp, deletedStamp,
            // syncStamp, deviceSyncStartStamp, updatedStamp, userUpdatedStamp, userId, createdBy
            // and createdByName, so this edit leaves the row's creation and sync record as stored.
            this.lastModifiedBy = newProfile.lastModifiedBy
            // Who made the edit comes from newProfile through these two fields, while
            // setProfileStamps below supplies when it happened.
            this.lastModifiedByName = newProfile.lastModifiedByName
            this.profileName = newProfile.profileName
            this.legalName = newProfile.legalName
            this.contactPersonPhone = newProfile.contactPersonPhone
            this.contactPersonName = newProfile.contactPersonName
            this.contactPersonEmail = newProfile.contactPersonEmail
            this.addressLine1 = newProfile.addressLine1
            this.addressLine2 = newProfile.addressLine2
            this.addressCity = newProfile.addressCity
            this.addressProvience = newProfile.addressProvience
            this.addressCountry = newProfile.addressCountry
            this.addressPostalCode = newProfile.addressPostalCode
            // Each field is replaced whole by newProfile's value, with no merge or check.
            // newProfile must therefore hold the intended value of every field, not only the
            // changed ones; a default left in it overwrites the stored value.
            this.gstin = newProfile.gstin
            this.fssaiNumber = newProfile.fssaiNumber
            this.licenseNumber = newProfile.licenseNumber
            this.bankAccountNo = newProfile.bankAccountNo
            this.bankAccountHolderName = newProfile.bankAccountHolderName
            this.bankName = newProfile.bankName
            this.bankIFSC = newProfile.bankIFSC
            this.bankAccountType = newProfile.bankAccountType
            this.bankUPI = newProfile.bankUPI
            this.additionalInputFieldTitle1 = newProfile.additionalInputFieldTitle1
            this.additionalInputFieldValue1 = newProfile.additionalInputFieldValue1
            this.additionalInputFieldTitle2 = newProfile.additionalInputFieldTitle2
            this.additionalInputFieldValue2 = newProfile.additionalInputFieldValue2
            this.additionalInputFieldTitle3 = newProfile.additionalInputFieldTitle3
            this.additionalInputFieldValue3 = newProfile.additionalInputFieldValue3
            this.additionalInputFieldTitle4 = newProfile.additionalInputFieldTitle4
            this.additionalInputFieldValue4 = newProfile.additionalInputFieldValue4
            this.additionalInputFieldTitle5 = newProfile.additionalInputFieldTitle5
            this.additionalInputFieldValue5 = newProfile.additionalInputFieldValue5
            this.additionalInputFieldTitle = newProfile.additionalInputFieldTitle
            this.additionalInputFieldValue = newProfile.additionalInputFieldValue
            this.additionalDateFieldValue = newProfile.additionalDateFieldValue
            this.additionalDateFieldTitle = newProfile.additionalDateFieldTitle
            // Link fields are assigned as plain values; no file behind a link is handled here.
            this.logoLink = newProfile.logoLink
            this.aadhaarCardFrontLink = newProfile.aadhaarCardFrontLink
            this.aadhaarCardBackLink = newProfile.aadhaarCardBackLink
            this.panCardFrontLink = newProfile.panCardFrontLink
            this.signatureLink = newProfile.signatureLink
            this.luckyImageLink = newProfile.luckyImageLink
            this.saleFooterTemplate = newProfile.saleFooterTemplate
            this.purchaseFooterTemplate = newProfile.purchaseFooterTemplate
            this.moneyInFooterTemplate = newProfile.moneyInFooterTemplate
            this.moneyOutFooterTemplate = newProfile.moneyOutFooterTemplate
            this.ezoIndustry = newProfile.ezoIndustry
            this.accessTo = newProfile.accessTo
            this.expenseCategories = newProfile.expenseCategories
            this.ingredientCategories = newProfile.ingredientCategories
            this.aAppDashboardPrivacyStatus = newProfile.aAppDashboardPrivacyStatus
            // The PIN and its status are two separate assignments from newProfile, so the caller
            // fills both.
            this.aAppPin = newProfile.aAppPin
            this.aAppPinStatus = newProfile.aAppPinStatus
            this.aAppCutOffDayStatus = newProfile.aAppCutOffDayStatus
            this.aSetBirthdayReminderStatus = newProfile.aSetBirthdayReminderStatus
            this.dSetDiscountStatusI = newProfile.dSetDiscountStatusI
            this.dSetDiscountOfferTypeI = newProfile.dSetDiscountOfferTypeI
            this.dSetDiscountNameI = newProfile.dSetDiscountNameI
            this.dSetDiscountPercentI = newProfile.dSetDiscountPercentI
            this.dSetDiscountMaximumAmountI = newProfile.dSetDiscountMaximumAmountI
            this.dSetDiscountMinimumAmountI = newProfile.dSetDiscountMinimumAmountI
            this.dSetDiscountExpiryDaysI = newProfile.dSetDiscountExpiryDaysI
            this.dSetDiscountPrintStatus = newProfile.dSetDiscountPrintStatus
            this.dSetDiscountStatusII = newProfile.dSetDiscountStatusII
            this.dSetDiscountOfferTypeII = newProfile.dSetDiscountOfferTypeII
            this.dSetDiscountNameII = newProfile.dSetDiscountNameII
            this.dSetDiscountPercentII = newProfile.dSetDiscountPercentII
            this.dSetDiscountMaximumAmountII = newProfile.dSetDiscountMaximumAmountII
            this.dSetDiscountMinimumAmountII = newProfile.dSetDiscountMinimumAmountII
            this.dSetDiscountExpiryDaysII = newProfile.dSetDiscountExpiryDaysII
            this.iSetItemSelectorStyle = newProfile.iSetItemSelectorStyle
            this.iSetItemSelectorColumns = newProfile.iSetItemSelectorColumns
            this.iSetCalculatorBillingStatus = newProfile.iSetCalculatorBillingStatus
            this.iSetCalculatorBillingSellPriceStatus = newProfile.iSetCalculatorBillingSellPriceStatus
            this.iSetCalculatorBillingQuantityStatus = newProfile.iSetCalculatorBillingQuantityStatus
            this.iSetAutoCashSaleStatus = newProfile.iSetAutoCashSaleStatus
            this.iSetAssignStaffToTheSale = newProfile.iSetAssignStaffToTheSale
            this.iSetAutoMoneyInStatus = newProfile.iSetAutoMoneyInStatus
            this.iSetAutoNextBillStatus = newProfile.iSetAutoNextBillStatus
            this.iSetItemsSortByCodeStatus = newProfile.iSetItemsSortByCodeStatus
            this.iSetAutoPreviousSellPriceStatus = newProfile.iSetAutoPreviousSellPriceStatus
            this.iSetShowItemCategoryListStatus = newProfile.iSetShowItemCategoryListStatus
            this.iSetItemCategoryListWidth = newProfile.iSetItemCategoryListWidth
            this.iSetLockSellPriceStatus = newProfile.iSetLockSellPriceStatus
            this.iSetLockNegativeStockStatus = newProfile.iSetLockNegativeStockStatus
            this.iSetBillBySalePersonStatus = newProfile.iSetBillBySalePersonStatus
            this.iSetShowFavouritePartiesStatus = newProfile.iSetShowFavouritePartiesStatus
            this.iSetItemPriceVariationsStatus = newProfile.iSetItemPriceVariationsStatus
            this.iSetItemPriceHistoryStatus = newProfile.iSetItemPriceHistoryStatus
            this.iSetOutOfStockHideStatus = newProfile.iSetOutOfStockHideStatus
            this.iSetAlphaNumericBarcodeStatus = newProfile.iSetAlphaNumericBarcodeStatus
            this.iSetRoundOffTotalAmountStatus = newProfile.iSetRoundOffTotalAmountStatus
            this.iSetColorPartySelectorSaleHold = newProfile.iSetColorPartySelectorSaleHold
            this.iSetColorPartySelectorSaleKotPending = newProfile.iSetColorPartySelectorSaleKotPending
            this.iSetColorPartySelectorSelectedParty = newProfile.iSetColorPartySelectorSelectedParty
            this.iSetColorItemSelectorSelectedItem = newProfile.iSetColorItemSelectorSelectedItem
            this.iSetBillAmountSoundStatus = newProfile.iSetBillAmountSoundStatus
            this.iSetPrinterInstructorSoundStatus = newProfile.iSetPrinterInstructorSoundStatus
            this.iSetAutoPreviousBalanceStatus = newProfile.iSetAutoPreviousBalanceStatus
            this.iSetServiceChargePercentage = newProfile.iSetServiceChargePercentage
            this.iSetQuickSaleStatus = newProfile.iSetQuickSaleStatus
            this.iSetShowStockStatus = newProfile.iSetShowStockStatus
            this.iSetPrintMBMA = newProfile.iSetPrintMBMA
            this.itSetEnableIngredient = newProfile.itSetEnableIngredient
            this.pSetAutoPrintStatus = newProfile.pSetAutoPrintStatus
            this.pSetLogoPrintStatus = newProfile.pSetLogoPrintStatus
            this.pSetQrPrintStatus = newProfile.pSetQrPrintStatus
            this.pSetAlwaysQrPrintStatus = newProfile.pSetAlwaysQrPrintStatus
            this.pSetTokenNoPrintStatus = newProfile.pSetTokenNoPrintStatus
            this.pSetTaxMrpHsnPrintStatus = newProfile.pSetTaxMrpHsnPrintStatus
            this.pSetTaxPrintStatus = newProfile.pSetTaxPrintStatus
            this.pSetMrpPrintStatus = newProfile.pSetMrpPrintStatus
            this.pSetHsnPrintStatus = newProfile.pSetHsnPrintStatus
            this.pSetTermsAndConditions = newProfile.pSetTermsAndConditions
            this.pSetPoweredByEzoStatus = newProfile.pSetPoweredByEzoStatus
            this.pSetDomainByEzoStatus = newProfile.pSetDomainByEzoStatus
            this.pdfSetTemplateConfig = newProfile.pdfSetTemplateConfig
            this.pdfFontSize = newProfile.pdfFontSize
            this.mcSendMessageToParty = newProfile.mcSendMessageToParty
            this.mcSendMessageToOwner = newProfile.mcSendMessageToOwner
            this.mcSendReminderMarketingMessageDays =
                newProfile.mcSendReminderMarketingMessageDays
            // isAppSetupComplete is overwritten as well, so the stored flag ends up equal to
            // newProfile's.
            this.isAppSetupComplete = newProfile.isAppSetupComplete
            this.discountSoundStatus = newProfile.discountSoundStatus
            this.iSetAbbreviationSearchStatus = newProfile.iSetAbbreviationSearchStatus
            this.iSetItemFilterPriority = newProfile.iSetItemFilterPriority
            // A field added to Profile needs an assignment here and in ProfileDaoUpdateDbLambda,
            // and here it must sit before the stamping below.
            this.iSetRestrictPaymentModeStatus = newProfile.iSetRestrictPaymentModeStatus
            // The stamp is taken after every field is copied, so one time value marks the whole
            // edit. It is passed twice, as timestamp and as lastModified, so both stamps that
            // setProfileStamps writes get the same millisecond value.
            val updateTimeStamp = System.currentTimeMillis()
            // Passing this rather than newProfile makes setProfileStamps act on the stored row.
            // Any stamp values newProfile carries are never read, so the row's stamps reflect only
            // this call's time.
            DaoHelpers.setProfileStamps(timestamp = updateTimeStamp, profile = this, lastModified = updateTimeStamp)
        }
        // Unit reports that the row was found, edited and stamped. Whether that persists still
        // depends on the caller's write committing.
        return Unit
    }
}
