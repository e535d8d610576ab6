/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.brivaza.global.alledor

class MobileNavigationDirections {
  companion object
}
