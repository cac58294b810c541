/*
 * Applies a coupon code through ezoApiBackup, keyed by the master user id and master phone rather
 * than the active profile.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.getProfileLicenseByCoupon(couponCode: String) =
    remoteDataSource.ezoApiBackup.applyProfileCoupon(getMasterUserId(), getMasterPhone(), couponCode,)
