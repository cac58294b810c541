/*
 * Wraps one nullable local UUID, marked for Gson in both directions.
 */
package `in`.co.cynotix.data.omodel

import com.google.gson.annotations.Expose

data class LogoutTokenData(
	@Expose(deserialize = true, serialize = true)
	var localUUID: String? = null
)
