/*
 * Declares an empty class with a private constructor and a member-less companion object, so it
 * cannot be instantiated.
 */
package com.brivaza.global.alledor.ui.splash.ob_v205

class Onboarding1V205FragmentDirections private constructor() {
  companion object
}
