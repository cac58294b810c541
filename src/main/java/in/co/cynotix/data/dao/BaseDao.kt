package `in`.co.cynotix.data.dao

import `in`.co.cynotix.data.model.MoneyInLocal
import `in`.co.cynotix.data.omodel.DataToDatabaseResponse
import `in`.co.cynotix.data.omodel.ExtraData

/**
 * The operations the DAOs share over their record type T. Each DAO overrides those it keeps; an
 * operation a DAO does not keep answers null (or does nothing).
 */
interface BaseDao<T> {
    fun save(data: T): T? = null
    fun saveDb(data: T): T? = null
    fun getByUUID(uuid: String): T? = null
    fun getByUuid(uuid: String): T? = null
    fun getLatestRecord(profileId: String): T? = null
    fun update(data: T): T? = null
    fun updateDb(data: T): T? = null
    fun delete(data: T): T? = null
    fun updateSyncStamp(data: T): T? = null
    fun updateUpdatedStamp(dataList: List<T>): Boolean? = null
    fun saveOrUpdateToDatabase(userId: String, overwrite: Boolean, list: List<T>?): DataToDatabaseResponse? = null
    fun linkMoneyIn(uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData) {}
    fun upLinkMoneyIn(uuid: String, moneyInLocal: MoneyInLocal, extraData: ExtraData): Boolean? = null
    fun unLinkMoneyIn(uuid: String, extraData: ExtraData, moneyInUUID: String) {}
    fun linkReturn(saleUUID: String, returnUUID: String) {}
    fun unLinkReturn(saleUUID: String, returnUUID: String) {}
}
