/*
 * Abstract AppCompatActivity base, generic over a BindingInflater type, whose final onDestroy
 * subclasses cannot override.
 */
package com.skydoves.bindables

import androidx.appcompat.app.AppCompatActivity
import k4.BindingInflater

abstract class BindingActivity<T : BindingInflater> : AppCompatActivity() {

  public final override fun onDestroy() {
    super.onDestroy()
    throw NullPointerException()
  }
}
