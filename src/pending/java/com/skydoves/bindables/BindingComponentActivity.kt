/*
 * Abstract ComponentActivity base, generic over a BindingInflater type, whose final onDestroy
 * subclasses cannot override.
 */
package com.skydoves.bindables

import androidx.activity.ComponentActivity
import k4.BindingInflater

abstract class BindingComponentActivity<T : BindingInflater> : ComponentActivity() {

  public final override fun onDestroy() {
    super.onDestroy()
    throw NullPointerException()
  }
}
