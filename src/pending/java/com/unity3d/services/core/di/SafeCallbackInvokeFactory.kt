/*
 * Builds a CommonSafeCallbackInvoke that uses the dispatcher registered as main_dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke

import kotlinx.coroutines.CoroutineDispatcher

internal class SafeCallbackInvokeFactory(
  private val registry: ServicesRegistry
): Function0<SafeCallbackInvoke> {
  public override fun invoke(): SafeCallbackInvoke {
      // Unlike the timer and focus factories, this one asks for the main_dispatcher entry rather
      // than default_dispatcher.
      return CommonSafeCallbackInvoke(
          registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
      )
  }
}
