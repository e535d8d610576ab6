/*
 * Supplies DataRepository instances for Dagger by combining three providers: remote data, local
 * data and a coroutine context. create() stores the providers, and get() resolves all three on
 * every call and passes them to newInstance, which calls the DataRepository constructor directly.
 */
package com.brivaza.global.alledor.data.remote;

import com.brivaza.global.alledor.data.local.LocalData;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteData> remoteRepositoryProvider;

  private final Provider<LocalData> localRepositoryProvider;

  /**
   * Typed as a general CoroutineContext; whichever context this binding supplies is passed through
   * unchanged as the repository's ioDispatcher argument.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  private DataRepository_Factory(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(
      Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Usable without providers, for example when a caller already holds all three dependencies.
   */
  public static DataRepository newInstance(RemoteData remoteRepository, LocalData localRepository,
      CoroutineContext ioDispatcher) {
    return new DataRepository(remoteRepository, localRepository, ioDispatcher);
  }
}
