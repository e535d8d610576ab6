/*
 * Marker subtype of Provider that adds no methods.
 */
package app.scoped;

import inject.Provider;

public interface ScopedProvider extends Provider {}
