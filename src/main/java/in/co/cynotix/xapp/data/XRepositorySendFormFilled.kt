package `in`.co.cynotix.xapp.data

import retrofit2.Response

suspend fun XRepository.sendFormFilled(
    url: String,
    formId: String,
    nameString: String,
    mobileString: String,
    emailString: String,
    remarksString: String,
    ttl: Long,
    dhtmlFormTokenString: String,
): Response<Any> {


    // All fields pass through unchanged; the raw Response is returned so callers check status and
    // body themselves.
    return remoteDataSource.ezoApiFourth.sendFormFilled(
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
