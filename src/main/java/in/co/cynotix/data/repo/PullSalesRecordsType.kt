/*
 * Gives Gson the full List<Sale> type for parsing zipped sale pulls.
 */
package `in`.co.cynotix.data.repo

import com.google.gson.reflect.TypeToken
import `in`.co.cynotix.data.model.Sale

class PullSalesRecordsType : TypeToken<List<Sale>>()
