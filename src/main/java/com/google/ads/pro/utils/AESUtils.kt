/*
 * Declares an empty class with no members or behavior.
 */
package com.google.ads.pro.utils

class AESUtils {

}
