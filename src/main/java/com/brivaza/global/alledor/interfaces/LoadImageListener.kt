package com.brivaza.global.alledor.interfaces

import java.util.ArrayList
import java.util.HashMap

/**
 * Takes the concrete java.util ArrayList and HashMap types, not read-only List or Map.
 */
interface LoadImageListener {
    fun onImagesLoaded(resourceList: ArrayList<String>)
    fun onDataLoaded(dataMap: HashMap<Int, String>)
}
