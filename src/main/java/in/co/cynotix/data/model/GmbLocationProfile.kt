package `in`.co.cynotix.data.model

import com.google.gson.annotations.Expose

/**
 * The business profile part of a location: its description.
 */
class GmbLocationProfile {
    @Expose(deserialize = true, serialize = true)
    var description: String? = null
}
