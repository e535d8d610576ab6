/*
 * Creates a CommonCoroutineTimer that runs on the dispatcher registered under the
 * default_dispatcher name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer

import kotlinx.coroutines.CoroutineDispatcher

internal class CoroutineTimerFactory(
  private val registry: ServicesRegistry
): Function0<CoroutineTimer> {
  public override fun invoke(): CoroutineTimer {
      // The name in the key selects among the dispatchers that are keyed by the same
      // CoroutineDispatcher class.
      return CommonCoroutineTimer(
          registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
      )
  }
}
