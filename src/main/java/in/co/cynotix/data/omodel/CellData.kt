/*
 * Wraps a cell's type and text for TableView sorting and filtering; the text serves as both
 * content and filter keyword.
 */
package `in`.co.cynotix.data.omodel

import com.evrencoskun.tableview.filter.IFilterableModel
import com.evrencoskun.tableview.sort.ISortableModel
import `in`.co.cynotix.util.enumeration.CellType
import kotlin.random.Random

/**
 * Without a given id, each instance takes a random int as its id string.
 */
class CellData(val cellType: CellType, val data: String, private val mId: String = Random.nextInt().toString()) : ISortableModel, IFilterableModel {
    private val mFilterKeyword: String = data

    override fun getFilterableKeyword(): String {
        return mFilterKeyword
    }

    override fun getId(): String {
        return mId
    }

    override fun getContent(): String {
        return data
    }

}
