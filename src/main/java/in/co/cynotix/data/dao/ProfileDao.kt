/*
 * Stores Profile records in a local Realm database and reads or changes them by _localUUID, either
 * as whole records or one setting at a time. Whole-record writes (save, saveDb, update, updateDb,
 * updateSyncStamp, addExpenseCategory) commit in realm.writeBlocking and then read the record back
 * through getByUUID as a detached copy. The per-setting set methods each find the record, stamp
 * updatedStamp with the current time and change one field, while the get methods read one field
 * through the shared setting helper or a hand-written copy of it. The stamp fields are shared
 * state across methods: save seeds all of them, local edits refresh updatedStamp, and saveDb and
 * updateSyncStamp manage syncStamp. Exceptions in each method are caught and logged through
 * Utils.logError, so callers get null, false, zero or empty-string results instead of a thrown
 * error.
 */
package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.AccessProfileData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ItemCategoryListWidth
import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.util.enumeration.MessageCampaignDays
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.types.RealmUUID
import javax.inject.Inject
import kotlin.random.Random
import org.json.JSONObject

/**
 * One injected Realm is shared by all methods. Each write opens its own blocking transaction on
 * it, so the calling thread waits until that transaction commits or is cancelled. Wherever a whole
 * Profile is returned, it is first copied out with copyFromRealm, so callers get detached objects.
 * They can edit these without a transaction, but the objects do not follow later changes in the
 * database.
 */
class ProfileDao @Inject constructor(@JvmField val realm: Realm) : BaseDao<Profile> {

    /**
     * Finds the record whose _localUUID equals uuid and returns a detached copy of it. If nothing
     * matches or the query throws, the result is null, and the exception is logged rather than
     * passed on. Every whole-record method in this class gets its return value by calling this
     * after its write has committed.
     */
    override fun getByUUID(uuid: String): Profile? {
        var profile: Profile? = null
        try {
            val result = realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()
            // copyFromRealm detaches the whole result list before firstOrNull picks from it. If
            // several records share one _localUUID, the first in result order is returned and the
            // rest are ignored.
            profile = result.copyFromRealm().firstOrNull()
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getByUUID : ")
        }
        return profile
    }

    /**
     * Inserts data as a new record. It overwrites the object's _localUUID and all five stamp
     * fields in place, so the caller's own instance is changed as well. It returns the stored
     * record read back under the new key, or null if the write or the read fails.
     */
    override fun save(data: Profile): Profile? {
        var newData: Profile? = null
        try {
            // The key is a random RealmUUID string followed by a number from 1000 to 9998, because
            // nextInt leaves out its upper bound. Every key therefore ends in exactly four digits,
            // for example the UUID text followed by 4821.
            val uUID = RealmUUID.random().toString() + Random.nextInt(1000, 9999)
            data._localUUID = uUID
            // A single clock reading feeds createdStamp, updatedStamp and userUpdatedStamp, so a
            // new record starts with all three equal. deletedStamp and syncStamp both start at 0,
            // which keeps syncStamp below updatedStamp until something raises it.
            val currentDateTime = System.currentTimeMillis()
            data.createdStamp = currentDateTime
            data.updatedStamp = currentDateTime
            data.userUpdatedStamp = currentDateTime
            data.deletedStamp = 0L
            data.syncStamp = 0L
            // copyToRealm is called without an UpdatePolicy, so Realm's default insert behaviour
            // applies rather than the overwrite that update and updateDb request.
            realm.writeBlocking { copyToRealm(data) }
            // The record is read back with the generated key only after writeBlocking has
            // returned, so the result is the committed state. The caller gets a detached copy, not
            // the unmanaged instance that was passed in.
            newData = getByUUID(uUID)
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " save : ")
        }
        return newData
    }

    /**
     * Inserts data as given. It keeps the caller's _localUUID and its created and updated stamps,
     * and changes only syncStamp so that it ends strictly above updatedStamp. It returns the
     * record read back by _localUUID, or null if that field is null or the write fails.
     */
    override fun saveDb(data: Profile): Profile? {
        try {
            // Null stamps count as 0. With updatedStamp 5000 and syncStamp 0, syncStamp becomes
            // 5010. If both are null, syncStamp becomes 10. With syncStamp 6000 and updatedStamp
            // 5000, nothing changes, because syncStamp is already higher.
            if ((data.syncStamp ?: 0L) <= (data.updatedStamp ?: 0L)) {
                data.syncStamp = (data.updatedStamp ?: 0L) + 10L
            }
            realm.writeBlocking { copyToRealm(data) }
            return data._localUUID?.let { getByUUID(it) }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " saveDb : ")
        }
        return null
    }

    /**
     * Writes the whole object with UpdatePolicy.ALL, after first stamping updatedStamp with the
     * current time. With that policy, copyToRealm overwrites a matching stored object with every
     * field of data instead of failing. A null _localUUID skips the write entirely and the method
     * returns null.
     */
    override fun update(data: Profile): Profile? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    // The stamp is set on the caller's object inside the transaction, so the
                    // copied record carries the new time and the caller's instance shows it too.
                    data.updatedStamp = System.currentTimeMillis()
                    val updated = copyToRealm(data, UpdatePolicy.ALL)
                    if (updated != null) {
                        return@writeBlocking updated
                    } else {
                        return@writeBlocking ""
                    }
                }
                // This read happens after the transaction commits, so the caller gets a detached
                // copy of exactly what was stored.
                return getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " update : ")
        }
        return null
    }

    /**
     * Same overwrite as update, but every stamp is written exactly as the caller set it. Use this
     * when the stored updatedStamp must not be replaced by the local edit time.
     */
    override fun updateDb(data: Profile): Profile? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    val updated = copyToRealm(data, UpdatePolicy.ALL)
                    if (updated != null) {
                        return@writeBlocking updated
                    } else {
                        return@writeBlocking ""
                    }
                }
                // The record is read again by uuid after commit, and a null _localUUID falls
                // through to the null return below.
                return getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " updateDb : ")
        }
        return null
    }

    /**
     * Copies updatedStamp from each item onto the stored record with the same _localUUID, all in
     * one transaction, and returns true once it commits. Items with no stored match are skipped.
     * An empty list commits nothing and still returns true. An exception cancels the changes for
     * every item and returns null, not false.
     */
    override fun updateUpdatedStamp(dataList: List<Profile>): Boolean? {
        var isSyncCompleted: Boolean? = null
        try {
            realm.writeBlocking {
                if (dataList.size > 0) {
                    // Queries made through the transaction's own query return live objects, so the
                    // assignment writes straight into the record. first().find() gives null when
                    // no record matches, and the ?. then skips that item.
                    dataList.forEach { data ->
                        query<Profile>(Profile::class, "_localUUID == $0", data._localUUID).first().find()
                            ?.updatedStamp = data.updatedStamp
                    }
                }
            }
            // This line runs only when writeBlocking returned without throwing, so true means
            // every matched record received its stamp.
            isSyncCompleted = true
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " updateUpdatedStamp : ")
        }
        return isSyncCompleted
    }

    /**
     * Copies the server reference and syncStamp from the input onto the stored record with the
     * same _localUUID, leaving its other fields alone. No stored match writes nothing.
     */
    override fun updateSyncStamp(data: Profile): Profile? {
        try {
            data._localUUID?.let { uuid ->
                realm.writeBlocking {
                    // The query here belongs to the mutable realm of the transaction, so it
                    // returns a live object. That is why no findLatest call is needed, unlike in
                    // the set methods below.
                    query<Profile>(Profile::class, "_localUUID == $0", uuid).first().find()?.apply {
                        _serverIdRef = data._serverIdRef
                        syncStamp = data.syncStamp
                    }
                }
                // The record is re-read after commit. If nothing matched the uuid, getByUUID also
                // returns null.
                return getByUUID(uuid)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " updateSyncStamp : ")
        }
        return null
    }

    /**
     * Each set method below has the same shape. Inside one transaction it finds the record by
     * uuid, sets updatedStamp to now and writes its field, and it returns nothing. This one writes
     * iSetAbbreviationSearchStatus, which getAbbreviationSearchStatus reads back as false when it
     * is null.
     */
    fun setAbbreviationSearchStatus(uuid: String, abbreviationSearchStatus: Boolean) {
        try {
            realm.writeBlocking {
                // realm.query runs on the outer Realm and returns a frozen object, so findLatest
                // fetches the live version inside this transaction before it can be changed. If
                // the record was deleted in the meantime, findLatest gives null and ?.apply writes
                // nothing. An empty result makes find()[0] throw, which cancels the transaction
                // and ends in the catch block below.
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    // Every set method moves updatedStamp, and this is the same field that update
                    // refreshes and that saveDb compares against syncStamp.
                    updatedStamp = System.currentTimeMillis()
                    iSetAbbreviationSearchStatus = abbreviationSearchStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setAbbreviationSearchStatus : ")
        }
    }

    /**
     * Writes iSetAlphaNumericBarcodeStatus for the record. getAlphaNumericBarcodeStatus returns
     * that flag, or false if it was never stored or the record is missing.
     */
    fun setAlphaNumericBarcodeStatus(uuid: String, barcodeStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetAlphaNumericBarcodeStatus = barcodeStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setAlphaNumericBarcodeStatus : ")
        }
    }

    /**
     * Writes pSetAlwaysQrPrintStatus. This is a separate field from pSetQrPrintStatus, which
     * setQrPrintStatus writes, so the two flags change independently. getAlwaysQrPrintStatus reads
     * this one back.
     */
    fun setAlwaysQrPrintStatus(uuid: String, qrPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetAlwaysQrPrintStatus = qrPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setAlwaysQrPrintStatus : ")
        }
    }

    /**
     * One-way flag: this method can only set isAppSetupComplete to true.
     */
    fun setAppSetup(uuid: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    // isProfileSetUp reads this same isAppSetupComplete field and returns false
                    // while it is null.
                    isAppSetupComplete = true
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setAppSetup : ")
        }
    }

    /**
     * Writes iSetAutoCashSaleStatus. getAutoCashSaleStatus reads it back, with false for a null
     * field, a missing record or a failed query.
     */
    fun setAutoCashSaleStatus(uuid: String, autoCashSaleStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetAutoCashSaleStatus = autoCashSaleStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setAutoCashSaleStatus : ")
        }
    }

    /**
     * Writes iSetAutoMoneyInStatus in one transaction together with the new updatedStamp.
     * getAutoMoneyInStatus reads it back and defaults to false.
     */
    fun setAutoMoneyInStatus(uuid: String, autoMoneyInStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetAutoMoneyInStatus = autoMoneyInStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAssignStaffToTheInvoice : ")
        }
    }

    /**
     * Writes iSetAssignStaffToTheSale, and getAssignStaffToTheInvoice reads that same field back.
     * Keep the two in step if the field changes.
     */
    fun setAssignStaffToTheInvoice(uuid: String, status: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetAssignStaffToTheSale = status
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAutoCashSaleStatus : ")
        }
    }

    /**
     * Writes iSetAutoNextBillStatus. A uuid with no stored record makes find()[0] throw, so
     * nothing is written and the error is only logged.
     */
    fun setAutoNextBillStatus(uuid: String, autoNextBillStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetAutoNextBillStatus = autoNextBillStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAutoMoneyInStatus : ")
        }
    }

    /**
     * Writes pSetAutoPrintStatus. getAutoPrintStatus returns it, or false while it is unset.
     */
    fun setAutoPrintStatus(uuid: String, autoPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetAutoPrintStatus = autoPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setAutoPrintStatus : ")
        }
    }

    /**
     * Writes iSetBillAmountSoundStatus, and getBillAmountSoundStatus reads it back with false as
     * the default.
     */
    fun setBillAmountSoundStatus(uuid: String, soundStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetBillAmountSoundStatus = soundStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setBillAmountSoundStatus : ")
        }
    }

    /**
     * Writes only iSetCalculatorBillingQuantityStatus. The separate calculator billing and
     * sell-price flags keep their values, since each has its own set method.
     */
    fun setCalculatorBillingQuantityStatus(uuid: String, calculatorBillingQuantityStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetCalculatorBillingQuantityStatus = calculatorBillingQuantityStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setCalculatorBillingQuantityStatus : ")
        }
    }

    /**
     * Writes only iSetCalculatorBillingSellPriceStatus. The quantity flag and the main calculator
     * billing flag stay as they were.
     */
    fun setCalculatorBillingSellPriceStatus(uuid: String, calculatorBillingSellPriceStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetCalculatorBillingSellPriceStatus = calculatorBillingSellPriceStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setCalculatorBillingSellPriceStatus : ")
        }
    }

    /**
     * Writes iSetCalculatorBillingStatus, which getCalculatorBillingStatus reads back as false
     * when unset. The quantity and sell-price flags are not touched.
     */
    fun setCalculatorBillingStatus(uuid: String, calculatorBillingStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetCalculatorBillingStatus = calculatorBillingStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setCalculatorBillingStatus : ")
        }
    }

    /**
     * Writes aAppCutOffDayStatus, which getCutOffDayStatus reads back. A missing record leaves
     * everything unchanged apart from a log entry.
     */
    fun setCutOffDayStatus(uuid: String, cutOffDayStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    aAppCutOffDayStatus = cutOffDayStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setCutOffDayStatus : ")
        }
    }

    /**
     * Unlike most set methods here, this one takes the value before the uuid, so positional
     * callers must keep that order. It writes dSetDiscountExpiryDaysI as given, with no range
     * check, and getDiscountExpiryDaysI reads it back as 0 when unset.
     */
    fun setDiscountExpiryDaysI(discountExpiryDaysI: Int, uuid: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountExpiryDaysI = discountExpiryDaysI
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountExpiryDaysI : ")
        }
    }

    /**
     * Also takes the value first and the uuid second. It writes dSetDiscountExpiryDaysII, which
     * getDiscountExpiryDaysII reads back with 0 as the default.
     */
    fun setDiscountExpiryDaysII(discountExpiryDaysII: Int, uuid: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountExpiryDaysII = discountExpiryDaysII
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountExpiryDaysII : ")
        }
    }

    /**
     * Writes dSetDiscountMaximumAmountI exactly as passed. No check ties it to
     * dSetDiscountMinimumAmountI, so any ordering of minimum and maximum is the caller's
     * responsibility. getDiscountMaximumAmountI defaults to 0.0.
     */
    fun setDiscountMaximumAmountI(uuid: String, discountMaximumAmountI: Double) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountMaximumAmountI = discountMaximumAmountI
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountMaximumAmountI : ")
        }
    }

    /**
     * Writes dSetDiscountMaximumAmountII unchecked. getDiscountMaximumAmountII reads it back, with
     * 0.0 for a null field or a missing record.
     */
    fun setDiscountMaximumAmountII(uuid: String, discountMaximumAmountII: Double) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountMaximumAmountII = discountMaximumAmountII
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountMaximumAmountII : ")
        }
    }

    /**
     * Writes dSetDiscountMinimumAmountI as passed, with no comparison against the matching
     * maximum. getDiscountMinimumAmountI defaults to 0.0.
     */
    fun setDiscountMinimumAmountI(uuid: String, discountMinimumAmountI: Double) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountMinimumAmountI = discountMinimumAmountI
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountMinimumAmountI : ")
        }
    }

    /**
     * Writes dSetDiscountMinimumAmountII. getDiscountMinimumAmountII returns it, or 0.0 when it is
     * absent.
     */
    fun setDiscountMinimumAmountII(uuid: String, discountMinimumAmountII: Double) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountMinimumAmountII = discountMinimumAmountII
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountMinimumAmountII : ")
        }
    }

    /**
     * Stores the name text in dSetDiscountNameI as given. getDiscountNameI returns it, or an empty
     * string when the field is null.
     */
    fun setDiscountNameI(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountNameI = data
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountNameI : ")
        }
    }

    /**
     * Stores the name text in dSetDiscountNameII, with the same lookup and stamp steps as the
     * other set methods.
     */
    fun setDiscountNameII(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountNameII = data
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountNameII : ")
        }
    }

    /**
     * Takes the value before the uuid. It writes dSetDiscountOfferTypeI as a plain Int with no
     * check against any allowed set, and getDiscountOfferTypeI defaults to 0.
     */
    fun setDiscountOfferTypeI(discountOfferTypeI: Int, uuid: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountOfferTypeI = discountOfferTypeI
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountOfferTypeI : ")
        }
    }

    /**
     * Takes the value first and the uuid second. It writes dSetDiscountOfferTypeII, which
     * getDiscountOfferTypeII reads back with 0 as the default.
     */
    fun setDiscountOfferTypeII(discountOfferTypeII: Int, uuid: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountOfferTypeII = discountOfferTypeII
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountOfferTypeII : ")
        }
    }

    /**
     * Writes dSetDiscountPercentI without a range check, so validation belongs to the caller.
     * getDiscountPercentI returns 0.0 when it is unset.
     */
    fun setDiscountPercentI(uuid: String, discountPercentI: Double) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountPercentI = discountPercentI
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountPercentI : ")
        }
    }

    /**
     * Writes dSetDiscountPercentII unchecked. getDiscountPercentII reads it back and defaults to
     * 0.0.
     */
    fun setDiscountPercentII(uuid: String, discountPercentII: Double) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountPercentII = discountPercentII
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountPercentII : ")
        }
    }

    /**
     * Writes dSetDiscountPrintStatus, which getDiscountPrintStatus reads back as false when null.
     */
    fun setDiscountPrintStatus(uuid: String, discountPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountPrintStatus = discountPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountPrintStatus : ")
        }
    }

    /**
     * Writes the discountSoundStatus field, and getDiscountSoundStatus reads it back with false as
     * the default.
     */
    fun setDiscountSoundStatus(uuid: String, discountSoundStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    // this. is required here. The parameter has the same name as the field, and
                    // inside apply the bare name refers to the parameter, which cannot be
                    // reassigned.
                    this.discountSoundStatus = discountSoundStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountSoundStatus : ")
        }
    }

    /**
     * Writes dSetDiscountStatusI. getDiscountStatusI returns it, or false for an unset field or an
     * unknown uuid.
     */
    fun setDiscountStatusI(uuid: String, discountStatusI: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountStatusI = discountStatusI
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountStatusI : ")
        }
    }

    /**
     * Writes dSetDiscountStatusII, which getDiscountStatusII reads back with false as the default.
     */
    fun setDiscountStatusII(uuid: String, discountStatusII: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    dSetDiscountStatusII = discountStatusII
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDiscountStatusII : ")
        }
    }

    /**
     * Writes pSetDomainByEzoStatus, and getDomainByEzoStatus reads it back as false when unset.
     */
    fun setDomainByEzoStatus(uuid: String, domainByEzoStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetDomainByEzoStatus = domainByEzoStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setDomainByEzoStatus : ")
        }
    }

    /**
     * Writes pSetHsnPrintStatus. The combined pSetTaxMrpHsnPrintStatus flag is a separate field
     * with its own set method.
     */
    fun setHsnPrintStatus(uuid: String, hsnPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetHsnPrintStatus = hsnPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setHsnPrintStatus : ")
        }
    }

    /**
     * The enum's store value is stored.
     */
    fun setItemCategoryListWidth(uuid: String, data: ItemCategoryListWidth) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    // getItemCategoryListWidth returns this stored value rather than the enum, and
                    // gives an empty string when the field is null.
                    iSetItemCategoryListWidth = data.storeValue
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setItemCategoryListWidth : ")
        }
    }

    /**
     * Stores the text as passed, with no check against known values. getItemFilterPriority returns
     * "StartsWith" while the field is null or the record is missing.
     */
    fun setItemFilterPriority(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetItemFilterPriority = data
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setItemFilterPriority : ")
        }
    }

    /**
     * Writes iSetItemPriceHistoryStatus, which getItemPriceHistoryStatus reads back with false as
     * the default.
     */
    fun setItemPriceHistoryStatus(uuid: String, itemPriceHistoryStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetItemPriceHistoryStatus = itemPriceHistoryStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setItemPriceHistoryStatus : ")
        }
    }

    /**
     * Writes iSetItemPriceVariationsStatus. getItemPriceVariationsStatus returns it, or false when
     * unset.
     */
    fun setItemPriceVariationsStatus(uuid: String, itemPriceVariationsStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetItemPriceVariationsStatus = itemPriceVariationsStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setItemPriceVariationsStatus : ")
        }
    }

    /**
     * The column count comes before the uuid, and it is stored with no lower or upper bound.
     * getItemSelectorColumns returns 0 when nothing is stored, so callers that divide by it or lay
     * out a grid must handle 0.
     */
    fun setItemSelectorColumns(itemSelectorColumns: Int, uuid: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetItemSelectorColumns = itemSelectorColumns
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setItemSelectorColumns : ")
        }
    }

    /**
     * Writes iSetColorItemSelectorSelectedItem as an unchecked string.
     * getItemSelectorSelectedItemColor gives an empty string when it is unset.
     */
    fun setItemSelectorSelectedItemColor(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetColorItemSelectorSelectedItem = data
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setItemSelectorSelectedItemColor : ")
        }
    }

    /**
     * The enum's value is stored.
     */
    fun setItemSelectorStyle(uuid: String, itemSelectorStyle: ItemSelectorStyle) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    // getItemSelectorStyle returns this raw value, not the enum, with an empty
                    // string as its default.
                    iSetItemSelectorStyle = itemSelectorStyle.value
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setItemSelectorStyle : ")
        }
    }

    /**
     * Writes iSetLockNegativeStockStatus, which getLockNegativeStockStatus reads back as false
     * when null.
     */
    fun setLockNegativeStockStatus(uuid: String, lockNegativeStockStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetLockNegativeStockStatus = lockNegativeStockStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setLockNegativeStockStatus : ")
        }
    }

    /**
     * Writes iSetLockSellPriceStatus. getLockSellPriceStatus returns it, or false for a missing
     * record.
     */
    fun setLockSellPriceStatus(uuid: String, lockSellPriceStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetLockSellPriceStatus = lockSellPriceStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setLockSellPriceStatus : ")
        }
    }

    /**
     * Writes pSetLogoPrintStatus, and getLogoPrintStatus reads it back with false as the default.
     */
    fun setLogoPrintStatus(uuid: String, logoPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetLogoPrintStatus = logoPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setLogoPrintStatus : ")
        }
    }

    /**
     * Writes pSetMrpPrintStatus, which is separate from the combined tax/MRP/HSN flag.
     * getMrpPrintStatus defaults to false.
     */
    fun setMrpPrintStatus(uuid: String, mrpPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest((realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0]))
                    ?.apply {
                        updatedStamp = System.currentTimeMillis()
                        pSetMrpPrintStatus = mrpPrintStatus
                    }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setMrpPrintStatus : ")
        }
    }

    /**
     * Writes iSetOutOfStockHideStatus. getOutOfStockHideStatus returns it, or false when unset.
     */
    fun setOutOfStockHideStatus(uuid: String, outOfStockHideStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetOutOfStockHideStatus = outOfStockHideStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setOutOfStockHideStatus : ")
        }
    }

    /**
     * Stores the colour text in iSetColorPartySelectorSaleHold without any format check.
     * getPartySelectorSaleHoldColor returns an empty string when it is unset.
     */
    fun setPartySelectorSaleHoldColor(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetColorPartySelectorSaleHold = data
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setPartySelectorSaleHoldColor : ")
        }
    }

    /**
     * Stores the colour text in iSetColorPartySelectorSaleKotPending as given.
     * getPartySelectorSaleKotPendingColor defaults to an empty string.
     */
    fun setPartySelectorSaleKotPendingColor(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetColorPartySelectorSaleKotPending = data
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setPartySelectorSaleKotPendingColor : ")
        }
    }

    /**
     * Writes iSetRestrictPaymentModeStatus, and getPaymentModeStatus reads that same field back.
     */
    fun setPaymentModeStatus(uuid: String, paymentModeStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetRestrictPaymentModeStatus = paymentModeStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getPaymentModeStatus : ")
        }
    }

    /**
     * Stores the pin text and switches aAppPinStatus on, both in one transaction, so both change
     * or neither does. The text is stored as passed, with no format or length check.
     */
    fun setPin(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    aAppPin = data
                    aAppPinStatus = true
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setPin : ")
        }
    }

    /**
     * Changes only aAppPinStatus and leaves aAppPin in place, so the stored pin survives being
     * switched off and on again. resetPin is the method that clears both.
     */
    fun setPinStatus(uuid: String, appPinStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    aAppPinStatus = appPinStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getPin : ")
        }
    }

    /**
     * Writes pSetPoweredByEzoStatus, and getPoweredByEzoStatus reads it back with false as the
     * default.
     */
    fun setPoweredByEzoStatus(uuid: String, poweredByEzoStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetPoweredByEzoStatus = poweredByEzoStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setPoweredByEzoStatus : ")
        }
    }

    /**
     * Writes iSetPrinterInstructorSoundStatus. getPrinterInstructorSoundStatus returns it, or
     * false when unset.
     */
    fun setPrinterInstructorSoundStatus(uuid: String, printerInstructorSoundStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetPrinterInstructorSoundStatus = printerInstructorSoundStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setPrinterInstructorSoundStatus : ")
        }
    }

    /**
     * Clears aAppPin and switches aAppPinStatus off in one transaction, undoing both fields that
     * setPin writes.
     */
    fun resetPin(uuid: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    aAppPin = ""
                    aAppPinStatus = false
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " resetPin : ")
        }
    }

    /**
     * Writes pSetQrPrintStatus. pSetAlwaysQrPrintStatus is a separate field and is left as it is.
     */
    fun setQrPrintStatus(uuid: String, qrPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetQrPrintStatus = qrPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setQrPrintStatus : ")
        }
    }

    /**
     * Writes iSetQuickSaleStatus, which getQuickSaleStatus reads back as false when null.
     */
    fun setQuickSaleStatus(uuid: String, quickSaleStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetQuickSaleStatus = quickSaleStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setQuickSaleStatus : ")
        }
    }

    /**
     * Writes iSetRoundOffTotalAmountStatus. getRoundOffTotalAmountStatus defaults to false.
     */
    fun setRoundOffTotalAmountStatus(uuid: String, roundOffTotalAmountStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetRoundOffTotalAmountStatus = roundOffTotalAmountStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setRoundOffTotalAmountStatus : ")
        }
    }

    /**
     * Writes mcSendMessageToOwner, and getSendMessageToOwnerStatus reads that field back.
     */
    fun setSendMessageToOwnerStatus(uuid: String, sendMessageToOwnerStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    mcSendMessageToOwner = sendMessageToOwnerStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setSendMessageToOwnerStatus : ")
        }
    }

    /**
     * Writes mcSendMessageToParty. getSendMessageToPartyStatus returns it, or false when unset.
     */
    fun setSendMessageToPartyStatus(uuid: String, sendMessageToPartyStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    mcSendMessageToParty = sendMessageToPartyStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setSendMessageToPartyStatus : ")
        }
    }

    /**
     * Stores data.storeValue, not the enum itself, in mcSendReminderMarketingMessageDays.
     * getSendReminderMarketingMessageDays returns that stored value, or 0 when it is null.
     */
    fun setSendReminderMessageToPartyDays(uuid: String, data: MessageCampaignDays) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    mcSendReminderMarketingMessageDays = data.storeValue
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setSendReminderMessageToPartyDays : ")
        }
    }

    /**
     * Writes iSetServiceChargePercentage with no range check. getServiceChargePercentage returns
     * 0.0 when it is unset.
     */
    fun setServiceChargePercentage(uuid: String, serviceChargePercentage: Double) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetServiceChargePercentage = serviceChargePercentage
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setServiceChargePercentage : ")
        }
    }

    /**
     * Writes iSetShowItemCategoryListStatus, which getShowItemCategoryListStatus reads back as
     * false when null.
     */
    fun setShowItemCategoryListStatus(uuid: String, showItemCategoryListStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetShowItemCategoryListStatus = showItemCategoryListStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setShowItemCategoryListStatus : ")
        }
    }

    /**
     * Writes iSetAutoPreviousBalanceStatus, and getShowPreviousBalanceStatus reads that same
     * field.
     */
    fun setShowPreviousBalanceStatus(uuid: String, showPreviousBalanceStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetAutoPreviousBalanceStatus = showPreviousBalanceStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setShowPreviousBalanceStatus : ")
        }
    }

    /**
     * Writes iSetShowStockStatus. getShowStockStatus returns it, or false for a missing record.
     */
    fun setShowStockStatus(uuid: String, showStockStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetShowStockStatus = showStockStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setShowStockStatus : ")
        }
    }

    /**
     * Writes the combined pSetTaxMrpHsnPrintStatus flag. The separate tax, MRP and HSN print flags
     * keep their own values.
     */
    fun setTaxMrpHsnPrintStatus(uuid: String, taxMrpHsnPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetTaxMrpHsnPrintStatus = taxMrpHsnPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setTaxMrpHsnPrintStatus : ")
        }
    }

    /**
     * Writes pSetTaxPrintStatus, which getTaxPrintStatus reads back with false as the default.
     */
    fun setTaxPrintStatus(uuid: String, taxPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetTaxPrintStatus = taxPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setTaxPrintStatus : ")
        }
    }

    /**
     * JSONObject.toString produces compact JSON text, and that text is what gets stored in
     * pdfSetTemplateConfig. getPdfTemplateConfig returns the text, so callers must parse it again.
     */
    fun setTemplateConfigPDF(uuid: String, data: JSONObject) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pdfSetTemplateConfig = data.toString()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setTemplateConfigPDF : ")
        }
    }

    /**
     * Stores the terms text in pSetTermsAndConditions as given. getTermsAndConditions returns an
     * empty string when it is unset.
     */
    fun setTermsAndConditions(uuid: String, data: String) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetTermsAndConditions = data
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setTermsAndConditions : ")
        }
    }

    /**
     * Writes pSetTokenNoPrintStatus, and getTokenNoPrintStatus reads it back as false when null.
     */
    fun setTokenNoPrintStatus(uuid: String, tokenNoPrintStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    pSetTokenNoPrintStatus = tokenNoPrintStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setTokenNoPrintStatus : ")
        }
    }

    /**
     * Writes aSetBirthdayReminderStatus, which getBirthdayReminderStatus reads back with false as
     * the default.
     */
    fun setBirthdayReminderStatus(uuid: String, birthdayReminderStatus: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    aSetBirthdayReminderStatus = birthdayReminderStatus
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " setBirthdayReminderStatus : ")
        }
    }

    /**
     * Appends newCategory to the record's expenseCategories, moves updatedStamp, and returns a
     * detached copy of the record. There is no duplicate check, so adding the same name twice
     * stores it twice. An unknown profileId writes nothing, and the read-back then gives null.
     */
    fun addExpenseCategory(profileId: String, newCategory: String): Profile? {
        var newProfile: Profile? = null
        try {
            realm.writeBlocking {
                // Because this query belongs to the transaction's own realm, the object is live
                // and can be changed without findLatest.
                query<Profile>(Profile::class, "_localUUID == $0", profileId).first().find()?.apply {
                    expenseCategories?.add(newCategory)
                    updatedStamp = System.currentTimeMillis()
                }
            }
            newProfile = getByUUID(profileId)
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " addExpenseCategory : ")
        }
        return newProfile
    }

    /**
     * Returns detached copies of every profile whose userId differs from ownerUserId and whose
     * deletedStamp is null or 0. Records with any other deletedStamp are left out. The method
     * returns an empty list when nothing matches and null when the query fails.
     */
    fun getAllAccessProfiles(ownerUserId: String): MutableList<Profile>? {
        var profileList: MutableList<Profile>? = null
        try {
            // $1 and $2 are bound to null and 0. This covers records written by save, which sets
            // deletedStamp to 0, as well as records where the stamp was never set.
            val result = realm.query<Profile>(
                Profile::class, "userId != $0 AND (deletedStamp == $1 OR deletedStamp == $2)",
                ownerUserId, null, 0
            ).find()
            profileList = result.copyFromRealm().toMutableList()
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAllAccessProfiles : ")
        }
        return profileList
    }

    /**
     * Turns each result of getAllAccessProfiles into an AccessProfileData holding its userId, its
     * _localUUID and 0L. Profiles without a _localUUID are skipped. A null list from the query, or
     * an exception here, leaves the returned list empty instead of null.
     */
    fun getAccessProfiles(userId: String): ArrayList<AccessProfileData> {
        val list = ArrayList<AccessProfileData>()
        try {
            getAllAccessProfiles(userId)?.forEach { profile ->
                if (profile._localUUID != null) {
                    list.add(AccessProfileData(profile.userId, profile._localUUID, 0L))
                }
            }
            return list
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAllAccessProfiles : ")
            return list
        }
    }

    /**
     * A hand-written version of what the setting helper below does. It returns false for a missing
     * record, a null field or a failed query.
     */
    fun getAbbreviationSearchStatus(uuid: String): Boolean {
        var abbreviationSearchStatus: Boolean? = false
        try {
            // first() limits the query to one match, and find() then returns null instead of
            // throwing when there is none. The set methods' find()[0] behaves differently and
            // throws on an empty result.
            val result = realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).first().find()
            result?.let {
                abbreviationSearchStatus = it.iSetAbbreviationSearchStatus
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAbbreviationSearchStatus : ")
            return false
        }
        return abbreviationSearchStatus ?: false
    }

    /**
     * The default depends on how the read fails. A missing record or a null field gives
     * "StartsWith", while an exception gives an empty string.
     */
    fun getItemFilterPriority(uuid: String): String {
        try {
            val result = realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).first().find()
            return result?.iSetItemFilterPriority ?: "StartsWith"
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getItemFilterPriority : ")
            return ""
        }
    }

    /**
     * Same pattern as getAbbreviationSearchStatus, applied to iSetItemPriceHistoryStatus.
     */
    fun getItemPriceHistoryStatus(uuid: String): Boolean {
        var itemPriceHistoryStatus: Boolean? = false
        try {
            val result = realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).first().find()
            result?.let {
                itemPriceHistoryStatus = it.iSetItemPriceHistoryStatus
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getItemPriceHistoryStatus : ")
            return false
        }
        return itemPriceHistoryStatus ?: false
    }

    /**
     * Writes iSetItemsSortByCodeStatus. getItemsSortByCodeStatus reads it back with false as the
     * default.
     */
    fun setItemsSortByCodeStatus(uuid: String, status: Boolean) {
        try {
            realm.writeBlocking {
                findLatest(realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).find()[0])?.apply {
                    updatedStamp = System.currentTimeMillis()
                    iSetItemsSortByCodeStatus = status
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ProfileDao :", " getAutoNextBillStatus : ")
        }
    }

    /**
     * Reads one setting of the profile; a missing profile, an unset value or a failed query gives the
     * default, as the getters above do.
     */
    private inline fun <T> setting(uuid: String, name: String, default: T, read: (Profile) -> T?): T =
        try {
            // first().find() gives null when no record matches, let(read) gives null when the
            // field is unset, and the elvis operator turns both cases into default. For example,
            // getDiscountPercentI returns 0.0 both for a record whose dSetDiscountPercentI is null
            // and for an unknown uuid. Because the function is inline, read runs in place at each
            // call site.
            realm.query<Profile>(Profile::class, "_localUUID == $0", uuid).first().find()?.let(read) ?: default
        } catch (e: Exception) {
            // name is used only to label the log entry.
            Utils.logError(e, "ProfileDao :", " $name : ")
            default
        }
    /**
     * Each getter from here on is a single call to setting. Its third argument is the value
     * callers get for a missing record, a null field or a failed query, and it also determines the
     * getter's return type.
     */
    fun getAlphaNumericBarcodeStatus(uuid: String) = setting(uuid, "getAlphaNumericBarcodeStatus", false) { it.iSetAlphaNumericBarcodeStatus }
    fun getAlwaysQrPrintStatus(uuid: String) = setting(uuid, "getAlwaysQrPrintStatus", false) { it.pSetAlwaysQrPrintStatus }
    /**
     * Reads aAppPinStatus. setPin turns it on, while resetPin and setPinStatus with false turn it
     * off.
     */
    fun getAppPinStatus(uuid: String) = setting(uuid, "getAppPinStatus", false) { it.aAppPinStatus }
    fun getAssignStaffToTheInvoice(uuid: String) = setting(uuid, "getAssignStaffToTheInvoice", false) { it.iSetAssignStaffToTheSale }
    fun getAutoCashSaleStatus(uuid: String) = setting(uuid, "getAutoCashSaleStatus", false) { it.iSetAutoCashSaleStatus }
    fun getAutoMoneyInStatus(uuid: String) = setting(uuid, "getAutoMoneyInStatus", false) { it.iSetAutoMoneyInStatus }
    fun getAutoNextBillStatus(uuid: String) = setting(uuid, "getAutoNextBillStatus", false) { it.iSetAutoNextBillStatus }
    fun getAutoPrintStatus(uuid: String) = setting(uuid, "getAutoPrintStatus", false) { it.pSetAutoPrintStatus }
    fun getBillAmountSoundStatus(uuid: String) = setting(uuid, "getBillAmountSoundStatus", false) { it.iSetBillAmountSoundStatus }
    fun getBirthdayReminderStatus(uuid: String) = setting(uuid, "getBirthdayReminderStatus", false) { it.aSetBirthdayReminderStatus }
    fun getCalculatorBillingStatus(uuid: String) = setting(uuid, "getCalculatorBillingStatus", false) { it.iSetCalculatorBillingStatus }
    fun getCutOffDayStatus(uuid: String) = setting(uuid, "getCutOffDayStatus", false) { it.aAppCutOffDayStatus }
    fun getDiscountExpiryDaysI(uuid: String) = setting(uuid, "getDiscountExpiryDaysI", 0) { it.dSetDiscountExpiryDaysI }
    fun getDiscountExpiryDaysII(uuid: String) = setting(uuid, "getDiscountExpiryDaysII", 0) { it.dSetDiscountExpiryDaysII }
    fun getDiscountMaximumAmountI(uuid: String) = setting(uuid, "getDiscountMaximumAmountI", 0.0) { it.dSetDiscountMaximumAmountI }
    fun getDiscountMaximumAmountII(uuid: String) = setting(uuid, "getDiscountMaximumAmountII", 0.0) { it.dSetDiscountMaximumAmountII }
    fun getDiscountMinimumAmountI(uuid: String) = setting(uuid, "getDiscountMinimumAmountI", 0.0) { it.dSetDiscountMinimumAmountI }
    fun getDiscountMinimumAmountII(uuid: String) = setting(uuid, "getDiscountMinimumAmountII", 0.0) { it.dSetDiscountMinimumAmountII }
    /**
     * Returns the stored discount name text, or an empty string when there is none.
     */
    fun getDiscountNameI(uuid: String) = setting(uuid, "getDiscountNameI", "") { it.dSetDiscountNameI }
    fun getDiscountOfferTypeI(uuid: String) = setting(uuid, "getDiscountOfferTypeI", 0) { it.dSetDiscountOfferTypeI }
    fun getDiscountOfferTypeII(uuid: String) = setting(uuid, "getDiscountOfferTypeII", 0) { it.dSetDiscountOfferTypeII }
    fun getDiscountPercentI(uuid: String) = setting(uuid, "getDiscountPercentI", 0.0) { it.dSetDiscountPercentI }
    fun getDiscountPercentII(uuid: String) = setting(uuid, "getDiscountPercentII", 0.0) { it.dSetDiscountPercentII }
    fun getDiscountPrintStatus(uuid: String) = setting(uuid, "getDiscountPrintStatus", false) { it.dSetDiscountPrintStatus }
    fun getDiscountSoundStatus(uuid: String) = setting(uuid, "getDiscountSoundStatus", false) { it.discountSoundStatus }
    fun getDiscountStatusI(uuid: String) = setting(uuid, "getDiscountStatusI", false) { it.dSetDiscountStatusI }
    fun getDiscountStatusII(uuid: String) = setting(uuid, "getDiscountStatusII", false) { it.dSetDiscountStatusII }
    fun getDomainByEzoStatus(uuid: String) = setting(uuid, "getDomainByEzoStatus", false) { it.pSetDomainByEzoStatus }
    fun getHsnPrintStatus(uuid: String) = setting(uuid, "getHsnPrintStatus", false) { it.pSetHsnPrintStatus }
    /**
     * Returns the value stored from ItemCategoryListWidth.storeValue, not the enum.
     */
    fun getItemCategoryListWidth(uuid: String) = setting(uuid, "getItemCategoryListWidth", "") { it.iSetItemCategoryListWidth }
    fun getItemPriceVariationsStatus(uuid: String) = setting(uuid, "getItemPriceVariationsStatus", false) { it.iSetItemPriceVariationsStatus }
    fun getItemSelectorColumns(uuid: String) = setting(uuid, "getItemSelectorColumns", 0) { it.iSetItemSelectorColumns }
    fun getItemSelectorSelectedItemColor(uuid: String) = setting(uuid, "getItemSelectorSelectedItemColor", "") { it.iSetColorItemSelectorSelectedItem }
    /**
     * Returns the raw value saved from ItemSelectorStyle.value, or an empty string when it is
     * unset.
     */
    fun getItemSelectorStyle(uuid: String) = setting(uuid, "getItemSelectorStyle", "") { it.iSetItemSelectorStyle }
    fun getItemsSortByCodeStatus(uuid: String) = setting(uuid, "getItemsSortByCodeStatus", false) { it.iSetItemsSortByCodeStatus }
    fun getLockNegativeStockStatus(uuid: String) = setting(uuid, "getLockNegativeStockStatus", false) { it.iSetLockNegativeStockStatus }
    fun getLockSellPriceStatus(uuid: String) = setting(uuid, "getLockSellPriceStatus", false) { it.iSetLockSellPriceStatus }
    fun getLogoPrintStatus(uuid: String) = setting(uuid, "getLogoPrintStatus", false) { it.pSetLogoPrintStatus }
    fun getMrpPrintStatus(uuid: String) = setting(uuid, "getMrpPrintStatus", false) { it.pSetMrpPrintStatus }
    fun getOutOfStockHideStatus(uuid: String) = setting(uuid, "getOutOfStockHideStatus", false) { it.iSetOutOfStockHideStatus }
    fun getPartySelectorSaleHoldColor(uuid: String) = setting(uuid, "getPartySelectorSaleHoldColor", "") { it.iSetColorPartySelectorSaleHold }
    fun getPartySelectorSaleKotPendingColor(uuid: String) = setting(uuid, "getPartySelectorSaleKotPendingColor", "") { it.iSetColorPartySelectorSaleKotPending }
    fun getPaymentModeStatus(uuid: String) = setting(uuid, "getPaymentModeStatus", false) { it.iSetRestrictPaymentModeStatus }
    /**
     * Returns the JSON text stored by setTemplateConfigPDF. Code that parses it must also handle
     * the empty default.
     */
    fun getPdfTemplateConfig(uuid: String) = setting(uuid, "getPdfTemplateConfig", "") { it.pdfSetTemplateConfig }
    /**
     * Returns the pin text as setPin stored it. resetPin clears it.
     */
    fun getPin(uuid: String) = setting(uuid, "getPin", "") { it.aAppPin }
    fun getPoweredByEzoStatus(uuid: String) = setting(uuid, "getPoweredByEzoStatus", false) { it.pSetPoweredByEzoStatus }
    fun getPrinterInstructorSoundStatus(uuid: String) = setting(uuid, "getPrinterInstructorSoundStatus", false) { it.iSetPrinterInstructorSoundStatus }
    fun getQrPrintStatus(uuid: String) = setting(uuid, "getQrPrintStatus", false) { it.pSetQrPrintStatus }
    fun getQuickSaleStatus(uuid: String) = setting(uuid, "getQuickSaleStatus", false) { it.iSetQuickSaleStatus }
    fun getRoundOffTotalAmountStatus(uuid: String) = setting(uuid, "getRoundOffTotalAmountStatus", false) { it.iSetRoundOffTotalAmountStatus }
    fun getSendMessageToOwnerStatus(uuid: String) = setting(uuid, "getSendMessageToOwnerStatus", false) { it.mcSendMessageToOwner }
    fun getSendMessageToPartyStatus(uuid: String) = setting(uuid, "getSendMessageToPartyStatus", false) { it.mcSendMessageToParty }
    /**
     * Returns the storeValue saved by setSendReminderMessageToPartyDays, or 0 when it is unset.
     */
    fun getSendReminderMarketingMessageDays(uuid: String) = setting(uuid, "getSendReminderMarketingMessageDays", 0) { it.mcSendReminderMarketingMessageDays }
    fun getServiceChargePercentage(uuid: String) = setting(uuid, "getServiceChargePercentage", 0.0) { it.iSetServiceChargePercentage }
    fun getShowItemCategoryListStatus(uuid: String) = setting(uuid, "getShowItemCategoryListStatus", false) { it.iSetShowItemCategoryListStatus }
    fun getShowPreviousBalanceStatus(uuid: String) = setting(uuid, "getShowPreviousBalanceStatus", false) { it.iSetAutoPreviousBalanceStatus }
    fun getShowStockStatus(uuid: String) = setting(uuid, "getShowStockStatus", false) { it.iSetShowStockStatus }
    fun getTaxMrpHsnPrintStatus(uuid: String) = setting(uuid, "getTaxMrpHsnPrintStatus", false) { it.pSetTaxMrpHsnPrintStatus }
    fun getTaxPrintStatus(uuid: String) = setting(uuid, "getTaxPrintStatus", false) { it.pSetTaxPrintStatus }
    fun getTermsAndConditions(uuid: String) = setting(uuid, "getTermsAndConditions", "") { it.pSetTermsAndConditions }
    fun getTokenNoPrintStatus(uuid: String) = setting(uuid, "getTokenNoPrintStatus", false) { it.pSetTokenNoPrintStatus }
    /**
     * Reads isAppSetupComplete, the field that setAppSetup writes.
     */
    fun isProfileSetUp(uuid: String) = setting(uuid, "isProfileSetUp", false) { it.isAppSetupComplete }
}
