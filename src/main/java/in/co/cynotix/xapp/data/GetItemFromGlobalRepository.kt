package `in`.co.cynotix.xapp.data

/**
 * Looks the item up by id only, with no user or profile scope.
 */
suspend fun XRepository.getItemFromGlobalRepository(itemId: String): Any? {
    return this.remoteDataSource.ezoApiFourth.getItemByBarCode(itemId)
}
