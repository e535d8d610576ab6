/*
 * Builds a FocusRepository from the AndroidGetLifecycleFlow service and the default_dispatcher
 * dispatcher, both looked up in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

import kotlinx.coroutines.CoroutineDispatcher

internal class FocusRepositoryFactory(
  private val registry: ServicesRegistry
): Function0<FocusRepository> {
  public override fun invoke(): FocusRepository {
      // Argument order must match the FocusRepository constructor, with the lifecycle flow first
      // and the dispatcher second.
      return FocusRepository(
          registry.resolveService(ServiceKey("", AndroidGetLifecycleFlow::class)) as AndroidGetLifecycleFlow,
          registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
      )
  }
}
