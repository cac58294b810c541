/*
 * Declares the shared model fields: a required local BSON id plus nullable owner, author, sync and
 * deletion stamps.
 */
package `in`.co.cynotix.data.model

import org.mongodb.kbson.BsonObjectId

interface BaseModel {
    /**
     * Only non-nullable member, so every implementer must supply a value.
     */
    var _localId: BsonObjectId
    var _localUUID: String?
    var userId: String?

    var createdStamp: Long?
    var createdBy: String?
    var createdByName: String?

    var userUpdatedStamp: Long?
    var lastModifiedBy: String?
    var lastModifiedByName: String?

    var deviceSyncStartStamp: Long?

    var syncStamp: Long?
    var deletedStamp: Long?
    var updatedStamp: Long?

    var _serverIdRef: String?
}
