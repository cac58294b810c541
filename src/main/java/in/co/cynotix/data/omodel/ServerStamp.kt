/*
 * Holds date and time parts filled by Gson and converts them to epoch milliseconds in the device's
 * default time zone. The setters are private, so only deserialization fills the fields.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

import java.util.Calendar

class ServerStamp() {
    @Expose(serialize = true, deserialize = true)
    var y: Int? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var mm: Int? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var d: Int? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var h: Int? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var m: Int? = null
        private set

    @Expose(serialize = true, deserialize = true)
    var s: Int? = null
        private set

    fun toMillis(): Long {
        // Year, month, day, hour and minute are all required, and a missing one yields 0, while a
        // missing second counts as 0.
        return if (y != null && mm != null && d != null && h != null && m != null) {
            val calendar = Calendar.getInstance()
            // mm goes straight to Calendar, which counts months from 0, so 0 means January.
            calendar[y!!, mm!!, d!!, h!!, m!!] = s ?: 0
            calendar.timeInMillis
        } else {
            0
        }
    }
}
