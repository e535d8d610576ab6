/*
 * Declares an annotation type with no parameters and only an empty companion object.
 */
package com.google.ads.pro.base

annotation class NativeStyle {
    companion object
}
