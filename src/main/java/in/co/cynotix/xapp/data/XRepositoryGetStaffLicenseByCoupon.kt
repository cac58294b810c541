/*
 * Sends a staff coupon to the backup API, identified by the master user id, profile id and phone.
 */
package `in`.co.cynotix.xapp.data

suspend fun XRepository.getStaffLicenseByCoupon(coupon: String) =
    remoteDataSource.ezoApiBackup.applyStaffCoupon(
        getMasterUserId(),
        getMasterProfileId(),
        getMasterPhone(),
        coupon
    )
