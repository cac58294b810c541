package `in`.co.cynotix.xapp.data

import `in`.co.cynotix.xapp.data.remote.helper.XRetrofitResponse
import `in`.co.cynotix.xapp.data.remote.response.XDefaultError
import `in`.co.cynotix.xapp.data.remote.response.XDefaultSuccess

suspend fun XRepository.sendFormFilled(
    url: String,
    formId: String,
    nameString: String,
    mobileString: String,
    emailString: String,
    remarksString: String,
    ttl: Long,
    dhtmlFormTokenString: String,
): XRetrofitResponse<XDefaultSuccess, XDefaultError> {


    // All fields pass through unchanged; the response is returned so callers check status and
    // body themselves.
    return remoteDataSource.ezoApiFourth.setDeliveryFormFilled(
        url,
        formId,
        nameString,
        mobileString,
        emailString,
        remarksString,
        ttl,
        dhtmlFormTokenString,
    )
}
