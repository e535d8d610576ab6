/*
 * Abstract FragmentActivity base, generic over a BindingInflater type, whose final onDestroy
 * subclasses cannot override.
 */
package com.skydoves.bindables

import androidx.fragment.app.FragmentActivity
import k4.BindingInflater

abstract class BindingFragmentActivity<T : BindingInflater> : FragmentActivity() {

  public final override fun onDestroy() {
    super.onDestroy()
    throw NullPointerException()
  }
}
