/*
 * Carries no navigation actions; the private constructor prevents any instance from being made.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

public class IntroFashionFragmentDirections private constructor() {
  public companion object
}
