/*
 * Defines no navigation actions; the class cannot be instantiated and its companion object is
 * empty.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto

public class ChoosePhotoFragmentDirections private constructor() {
  public companion object
}
