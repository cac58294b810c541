/*
 * Overwrites a stored Profile row, found by its local UUID, with every listed field of a given
 * Profile, including the server reference, the creation, deletion and sync stamps and the creator
 * fields. The class is a function object over a MutableRealm, so its signature fits the block of a
 * Realm write, where a MutableRealm is available. invoke looks the row up, assigns each field from
 * newProfile in one apply block, and returns Unit, or returns null when no row matches. No
 * timestamp is computed here, unlike ProfileDaoUpdateLambda, which stamps the edit itself.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import io.realm.kotlin.MutableRealm

/**
 * localUuid picks the target row, and newProfile is only read as the source of values.
 * newProfile's own _localUUID is never copied, so the stored row keeps its key. The Unit? return
 * type lets a caller tell a missing row (null) from a finished update (Unit).
 */
class ProfileDaoUpdateDbLambda(private val localUuid: String, private val newProfile: Profile) :
    (MutableRealm) -> Unit? {
    /**
     * Works on the MutableRealm it is handed rather than opening its own, so the lookup and every
     * assignment belong to whatever write the caller is running.
     */
    override fun invoke(realm: MutableRealm): Unit? {
        // The query binds $0 to the single element of the argument array, so only a row whose
        // _localUUID equals localUuid qualifies. The value goes in as a bound argument and is not
        // pasted into the query text.
        val profile = DaoHelpers.queryFirst(
            arrayOf<Any?>(localUuid), 1, realm, Profile::class, "_localUUID == $0"
        ) as Profile? ?: return null
        // apply makes the found profile the receiver, so each this.x below is the stored object
        // and each right side reads newProfile. Nothing is checked or merged, so whatever
        // newProfile holds, including empty or default values, replaces the stored value.
        profile.apply {
            // These identity and sync fields, from _serverIdRef through createdByName, are the
            // ones ProfileDaoUpdateLambda skips. Here the stored row takes newProfile's id
            // reference, its creation and deletion stamps and its sync stamps exactly as they are.
            this._serverIdRef = newProfile._serverIdRef
            this.createdStamp = newProfile.createdStamp
            this.deletedStamp = newProfile.deletedStamp
            this.syncStamp = newProfile.syncStamp
            this.deviceSyncStartStamp = newProfile.deviceSyncStartStamp
            // updatedStamp and userUpdatedStamp are copied as they stand and not set to the
            // current time, so after this call every stamp on the row matches newProfile's.
            this.updatedStamp = newProfile.updatedStamp
            this.userUpdatedStamp = newProfile.userUpdatedStamp
            this.userId = newProfile.userId
            this.createdBy = newProfile.createdBy
            this.createdByName = newProfile.createdByName
            // From here on, the assignments cover the same fields, in the same order, as
            // ProfileDaoUpdateLambda. A field added to Profile must go into both lists, or one of
            // the two keeps its stored value without notice.
            this.lastModifiedBy = newProfile.lastModifiedBy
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
            // Link fields are assigned as plain values; no file behind a link is fetched, uploaded
            // or removed here.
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
            // The PIN and its status are separate assignments, both taken from newProfile, so the
            // caller must fill both consistently.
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
            // isAppSetupComplete is also taken from newProfile, so the stored flag ends up equal
            // to whatever newProfile holds, even if that is false.
            this.isAppSetupComplete = newProfile.isAppSetupComplete
            this.discountSoundStatus = newProfile.discountSoundStatus
            this.iSetAbbreviationSearchStatus = newProfile.iSetAbbreviationSearchStatus
            this.iSetItemFilterPriority = newProfile.iSetItemFilterPriority
            this.iSetRestrictPaymentModeStatus = newProfile.iSetRestrictPaymentModeStatus
        }
        // Reaching this line means a row was found and every listed field assigned. The non-null
        // Unit tells the caller the update ran, though whether it persists still depends on the
        // caller's write committing.
        return Unit
    }
}
