/*
 * Defines a Realm-persisted record for one estimate: party and branch details, tax rates and
 * amounts, totals, bank and payment settings, print flags, ledger names, cancellation and sync
 * metadata. Almost every property is nullable with a null default, so a new object holds no values
 * beyond its non-null string keys and invoiceType. Records are keyed by sysInvoiceId, and
 * ezoInvoiceId and createdBy are indexed for queries. When Gson excludes unannotated fields, only
 * the @Expose-marked properties are serialized.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Implements BaseModel by overriding createdBy, createdByName, createdStamp, deletedStamp and
 * deviceSyncStartStamp; every other property belongs to this class alone.
 */
open class Estimate : RealmObject, BaseModel {

  /**
   * Unlike the other nullable fields this defaults to 0 rather than null, so a new estimate
   * reports type 0 until it is assigned.
   */
  open var invoiceType: Int? = 0

  /**
   * The primary key must be assigned before storing, since Realm rejects a second object with an
   * existing key under its default insert policy, and objects left at the default would share one
   * key.
   */
  @PrimaryKey
  open var sysInvoiceId: String = ""

  /**
   * Indexed to speed queries filtering on this id; being nullable, estimates without it can still
   * be saved.
   */
  @Index
  open var ezoInvoiceId: String? = null

  open var ezoInvoiceDescription: String? = null

  open var branchNameEzo: String? = null

  open var branchFkId: String? = null

  open var customerTitle: String? = null

  open var estimateNo: String? = null

  /**
   * Dates here are Long stamps, while nextFollowDate and ewayDate are strings, so the two kinds
   * need different comparison and formatting.
   */
  open var estimateDate: Long? = null

  open var createdDate: Long? = null

  open var orgName: String? = null

  open var orgAddress: String? = null

  open var orgEmail: String? = null

  open var orgContact: String? = null

  open var nextFollowDate: String? = null

  open var nextFollowRemarks: String? = null

  open var customerFkId: String? = null

  open var customerName: String? = null

  open var customerFirstName: String? = null

  open var customerMiddleName: String? = null

  open var customerSurName: String? = null

  open var customerEmail: String? = null

  open var customerContact: String? = null

  open var customerAddress: String? = null

  open var customerGstNo: String? = null

  open var supplierGstNo: String? = null

  open var estimateFkId: String? = null

  open var placeOfSupply: String? = null

  open var placeOfSupplyCode: String? = null

  open var placeOfSupplyStName: String? = null

  open var placeOfSupplyStCode: String? = null

  open var hsnCode: String? = null

  /**
   * Amounts and rates are nullable, so callers must decide how null is treated before adding
   * values into totals.
   */
  open var taxableAmount: Double? = null

  open var cgstRate: Double? = null

  open var sgstRate: Double? = null

  open var igstRate: Double? = null

  open var cessRate: Double? = null

  open var cgstAmount: Double? = null

  open var sgstAmount: Double? = null

  open var igstAmount: Double? = null

  open var invoiceAmount: Double? = null

  open var bankAccountName: String? = null

  open var bankBranchName: String? = null

  open var bankIfscCode: String? = null

  open var bankAccountNumber: String? = null

  open var acceptPayTm: Boolean? = null

  open var acceptCredit: Boolean? = null

  open var acceptDebit: Boolean? = null

  open var acceptCheque: Boolean? = null

  open var paymentGwMerchantId: String? = null

  open var paymentGwName: String? = null

  open var paymentGwApiKey: String? = null

  open var paymentGwUsername: String ? = null

  open var paymentGwPassword: String ? = null

  open var paypalClientId: String? = null

  open var paypalMerchantId: String? = null

  open var paypalName: String? = null

  open var paypalEmail: String? = null

  open var termsConditions: String? = null

  open var socialWeb: String? = null

  open var socialFb: String? = null

  open var socialInsta: String? = null

  open var socialTwit: String? = null

  open var socialLinked: String? = null

  open var createdDateStamp: Long? = null

  open var updateDateStamp: Long? = null

  open var invoiceGrossTotal: Double? = null

  open var billDiscountPercentage: Double? = null

  open var billDiscountAmount: Double? = null

  open var invoiceNetTotal: Double? = null

  open var shippingAddressSameAsBillingAddress: Boolean? = null

  open var deliveryName: String? = null

  open var deliveryEmail: String? = null

  open var deliveryPhone: String? = null

  open var estimateDescription: String? = null

  open var customerType: String? =  null

  open var itemsTxnCount: Int? = null

  open var isLocked: Boolean? = null

  open var branchFullAddress: String? = null

  open var branchFamilyId: String? = null

  open var deliveryAddress: String? = null

  open var deliveryAddressOwner: String? = null

  open var deliveryProvienceId: Int? = null

  open var printAddout: Boolean? = null

  open var printInkSaver: Boolean? = null

  open var printModeB: Boolean? = null

  open var printHeaderFooter: Boolean? = null

  open var printCopyOriginal: Boolean? = null

  open var printThermal: Boolean? = null

  open var isOriginal: Boolean? = null

  open var reCalled: Boolean? = null

  open var printPrintersizeId: Int? = null

  open var printPrintPageOrientation: Boolean? = null

  open var tallyPartyLedger: String? = null

  open var tallyRateOfTaxCgst: Double? = null

  open var tallyRateOfTaxSgst: Double? = null

  open var tallyRateOfTaxIgst: Double? = null

  open var tallyRateOfTaxCess: Double? = null

  open var tallyItemName: String? = null

  open var tallySalesLedger: String? = null

  open var tallyHsnCodeLedger: String? = null

  open var tallyTaxEffectiveMonth: String? = null

  open var tallySalesAssessableValue: Double? = null

  open var tallyBillSundry: String? = null

  open var tallyCgstLedger: String? = null

  open var tallySgstLedger: String? = null

  open var tallyIgstLedger: String? = null

  open var tallyCessLedger: String? = null

  open var ewayNo: String? = null

  open var ewayDate: String? = null

  open var einvoiceIrn: String? = null

  open var einvoiceAckNo: String? = null

  open var einvoiceAckDate: Long? = null

  open var canceledBy: String? = null

  open var canceledByName: String? = null

  open var canceledStamp: Long? = null

  open var canReason: String? = null

  @Expose
  var cashDiscountPercentage: Double? = null

  @Expose
  var cessAmount: Double? = null

  /**
   * Non-null like the primary key, but carries no uniqueness or index annotation.
   */
  open var uniqueIdentifier: String = ""

  open var syncBranchFkId: String? = null

  open var nextBillFilePath: String? = null

  open var nextBillRemainder: String? = null

  open var ownerName: String? = null

  /**
   * Indexed for queries by creator and exposed, so it survives expose-only Gson round trips.
   */
  @Index
  @Expose
  override var createdBy: String? = null

  @Expose
  override var createdByName: String? = null

  @Expose
  override var createdStamp: Long? = null

  open var updatedBy: String? = null

  open var deletedBy: String? = null

  @Expose
  override var deletedStamp: Long? = null

  open var canceledRemark: String? = null

  @Expose
  var deliveryProvience: String? = null

  open var appVersionReg: String? = null

  open var stockCrr: Boolean? = null

  /**
   * Only the start stamp is exposed and part of BaseModel; its end counterpart below is neither,
   * so an expose-only Gson round trip drops the end value.
   */
  @Expose
  override var deviceSyncStartStamp: Long? = null

  open var deviceSyncEndStamp: Long? = null

}
