/*
 * Looks up a pincode for a latitude and longitude by delegating to ezoApiFourth, with the
 * coordinates passed as strings.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.getPincodeByGeolocation(latitude: String, longitude: String) =
    remoteDataSource.ezoApiFourth.getPincodeByLatLng(latitude, longitude)
