package util

/**
 * Credits named by a license count file, with the time (in ms) the file names.
 */
data class LicenseCount(val timeMillis: Long, val credits: Int)
