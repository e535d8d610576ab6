package com.brivaza.global.alledor.util

/**
 * Utility function to insert null padding into a list
 * This adds a null item at the start and after every two items
 */
fun <T> insertNullPadding(source: List<T>): ArrayList<T?> {
    // For example, [a, b, c] gives [null, a, b, null, c], [a, b] gives [null, a, b, null], and an
    // empty input gives an empty list.
    val list: ArrayList<T?> = ArrayList()
    var count = 0
    
    source.forEachIndexed { index, item ->
        if (index == 0) {
            list.add(null)
            count = 0
        }
        list.add(item)
        count++
        
        if (count == 2) {
            list.add(null)
            count = 0
        }
    }
    
    return list
}
