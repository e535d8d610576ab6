/*
 * Declares an empty interface that has no methods for implementers to provide.
 */
package com.example.music.utils.clickutils

abstract interface OnCustomClickListener
