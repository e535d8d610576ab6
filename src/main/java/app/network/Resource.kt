/*
 * Carries a call's status with its data or error, either possibly null.
 */
package app.network

import com.brivaza.global.alledor.common.Resource.Status
data class Resource(
    val status: Status,
    val data: Any?,
    val error: Throwable?
)
