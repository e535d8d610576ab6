/*
 * Callbacks for image-loading results: a flat AlbumObject list, or lists grouped under String
 * keys.
 */
package com.brivaza.global.alledor.interfaces

import com.brivaza.global.alledor.data.dto.AlbumObject
import java.util.ArrayList
import java.util.HashMap

interface LoadImageListener {
    fun onImagesLoaded(resourceList: ArrayList<AlbumObject>)
    fun onDataLoaded(dataMap: HashMap<String, ArrayList<AlbumObject>>)
}
