/*
 * Sends ingredient data on the IO dispatcher with only the stored token, and attaches no
 * coordinates, timestamp or fixed literals.
 */
package `in`.co.cynotix.data.repo

import `in`.co.cynotix.data.omodel.PushIngredientData
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

suspend fun NetworkRepo.pushIngredient(ingredientPayload: PushIngredientData) = withContext(IO) {
    val token = preferenceDao.getEzoToken()
    networkDao.saveIngredient(token, ingredientPayload)
}
