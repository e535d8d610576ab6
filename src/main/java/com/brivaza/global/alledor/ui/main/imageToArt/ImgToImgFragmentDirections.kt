/*
 * Defines no navigation actions, because the private constructor and empty companion leave nothing
 * to call.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

class ImgToImgFragmentDirections private constructor() {
  companion object
}
