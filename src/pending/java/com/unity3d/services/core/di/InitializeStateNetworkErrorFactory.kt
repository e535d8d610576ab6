/*
 * Creates the InitializeStateNetworkError task with the SDK dispatchers resolved from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

internal class InitializeStateNetworkErrorFactory(
  private val registry: ServicesRegistry
): Function0<InitializeStateNetworkError> {
  public override fun invoke(): InitializeStateNetworkError {
      // Each invoke call returns a new task instance built around the resolved dispatcher set.
      return InitializeStateNetworkError(
          registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
      )
  }
}
