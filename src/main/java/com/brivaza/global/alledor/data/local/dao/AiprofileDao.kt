/*
 * Declares profile storage: a suspending insert that returns a row id, plus blocking update and
 * load-all calls.
 */
package com.brivaza.global.alledor.data.local.dao

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal

abstract class AiprofileDao {
    abstract suspend fun insertProfilePack(profilePack: AiProfileLocal): Long?

    abstract fun updateProfilePack(profilePack: AiProfileLocal)

    abstract fun getAllProfilePack(): List<AiProfileLocal>
}
