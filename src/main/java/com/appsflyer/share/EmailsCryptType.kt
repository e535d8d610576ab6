package com.appsflyer.share

/**
* Indicates the type of hashing algorithm (if any) that was used to encrypt email address(es).
*/
enum class EmailsCryptType(
		/**
		 * @return Int value of the option.
		 */
		val value: Int) {
	/** No encryption was used  */
	NONE(0),

	/** SHA256 was used to encrypt the given email(s)  */
	SHA256(3);
}
