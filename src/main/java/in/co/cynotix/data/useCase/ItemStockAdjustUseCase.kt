/*
 * Declares an empty interface; it has no methods and serves only as a type.
 */
package `in`.co.cynotix.data.useCase

interface ItemStockAdjustUseCase
