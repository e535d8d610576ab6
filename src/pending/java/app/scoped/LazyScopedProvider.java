package app.scoped;

/** Provider implementation representing a single scoped instance. */
public final class LazyScopedProvider implements ScopedProvider {

  /**
   * Wraps at most once: a delegate that is already a LazyScopedProvider comes back as is.
   */
  public static ScopedProvider of(DelegateProvider delegate) {
    if ((Object) delegate instanceof LazyScopedProvider) {
      return (ScopedProvider) delegate;
    }

    LazyScopedProvider provider = new LazyScopedProvider();
    provider.instance = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance;
  public volatile DelegateProvider delegate;

  @Override
  public final Object get() {
    // Double-checked locking: volatile instance lets the fast path skip the lock once a value is
    // stored.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // delegate.get() may re-enter get() on this thread, since the lock is reentrant, and
          // store a value first; both results must match.
          result = delegate.get();
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }
          // Null is cached like any value; if delegate.get() throws, nothing is stored and the
          // next call retries.
          instance = result;
          /*
           * Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC.
           */
          delegate = null;
        }
      }
    }
    return result;
  }
}
