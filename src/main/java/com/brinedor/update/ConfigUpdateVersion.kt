/*
 * Holds the update settings that UpdateUtils.show parses from a remote-config JSON string. These
 * cover whether an update is offered, the latest version code and name, the dialog title and
 * message, the version codes that must update, the forcing flag and an alternate store package.
 * Properties are private and are read only through the getter methods.
 */
package com.brinedor.update

import com.google.gson.annotations.SerializedName

internal data class ConfigUpdateVersion(
    @field:SerializedName("status")
    private val status: Boolean? = false,
    @field:SerializedName("version_code")
    private val versionCode: Int? = 0,
    @field:SerializedName("version_name")
    private val versionName: String? = null,

    @field:SerializedName("title")
    private val title: String? = null,
    @field:SerializedName("message")
    private val message: String? = null,

    @field:SerializedName("version_code_required")
    private val versionCodeRequired: Array<Int>? = null,
    @field:SerializedName("required")
    private val isRequired: Boolean? = status,
    @field:SerializedName("new_package")
    private val newPackage: String? = null,
) {
    fun getMessage(): String? = message
    fun getNewPackage(): String? = newPackage
    fun getStatus(): Boolean? = status
    fun getTitle(): String? = title
    fun getVersionCode(): Int? = versionCode
    fun getVersionCodeRequired(): Array<Int>? = versionCodeRequired
    fun getVersionName(): String? = versionName
    /**
     * When the object is built without a required value, isRequired takes the value of status, so
     * both are false by default.
     */
    fun getRequired(): Boolean? = isRequired

    // Arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ConfigUpdateVersion
        if (status != other.status) return false
        if (versionCode != other.versionCode) return false
        if (isRequired != other.isRequired) return false
        if (versionName != other.versionName) return false
        if (title != other.title) return false
        if (message != other.message) return false
        // contentEquals treats two null arrays as equal, and a null array against a non-null one
        // as unequal.
        if (!versionCodeRequired.contentEquals(other.versionCodeRequired)) return false
        if (newPackage != other.newPackage) return false
        return true
    }

    /**
     * Mirrors equals field by field and hashes the array by content, so objects that are equal
     * under equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (versionCode ?: 0)
        result = 31 * result + (isRequired?.hashCode() ?: 0)
        result = 31 * result + (versionName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (versionCodeRequired?.contentHashCode() ?: 0)
        result = 31 * result + (newPackage?.hashCode() ?: 0)
        return result
    }
}
