/*
 * Offers no outgoing navigation actions; the class exists only as an empty, uninstantiable holder.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.intro

public class IntroExpandFragmentDirections private constructor() {
  public companion object
}
