/*
 * Holds no navigation actions: it has only a private constructor and an empty companion object.
 */
package com.brivaza.global.alledor.ui.splash.splash

class SplashFragmentDirections private constructor() {
  companion object
}
