/*
 * Exposes one shared constant object, built once when the class loads by passing a no-failure mode
 * and the main handler factory to LazyHolder.of.
 */
package app.sentinel;

import lazy.LazyHolder;
import lazy.ResultFailLazyMode;

public abstract class Sentinels {
    public static final Object UNSET = LazyHolder.of(ResultFailLazyMode.NONE, MainHandlerFactory.instance);
}
