/*
 * Fetches greetings from the main API, sending no user or profile IDs.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.getGreetings() = remoteDataSource.ezoApiMain.getGreetings()
