/*
 * Reads a color resource through the context of the binding's root view.
 */
package com.brivaza.global.alledor.util.ext

import androidx.viewbinding.ViewBinding

fun ViewBinding.getColor2(id: Int) = root.context.getColor(id)
