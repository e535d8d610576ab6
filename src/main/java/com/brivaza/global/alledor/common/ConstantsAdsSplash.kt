/*
 * Top-level mutable list, shared across the whole process, that accepts elements of any type.
 */
package com.brivaza.global.alledor.common

val adsSplashList: ArrayList<Any> = ArrayList()
