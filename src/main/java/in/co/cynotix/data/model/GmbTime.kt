/*
 * Represents a time as four separate nullable integer parts. Nothing here combines them or checks
 * their ranges.
 */
package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

class GmbTime {
    @Expose(deserialize = true, serialize = true)
    var hours: Int? = null
    @Expose(deserialize = true, serialize = true)
    var minutes: Int? = null
    @Expose(deserialize = true, serialize = true)
    var nanos: Int? = null
    @Expose(deserialize = true, serialize = true)
    var seconds: Int? = null
}
