/*
 * Holds only an empty Hilt component-tree dependency annotation and no fields or methods.
 */
package com.brivaza.global.alledor;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps()
@SuppressWarnings("CanonicalAnnotationSyntax")
public final class Application_ComponentTreeDeps {
}
