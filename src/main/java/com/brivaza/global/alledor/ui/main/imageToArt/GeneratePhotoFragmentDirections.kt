/*
 * Declares no navigation actions: a class that cannot be instantiated outside itself, with an
 * empty companion object.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

class GeneratePhotoFragmentDirections private constructor() {
    companion object
}
