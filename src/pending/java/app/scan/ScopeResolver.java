/*
 * Name-based lookup of fields, functions and class names in a scope, with one call returning every
 * function for a name.
 */
package app.scan;

import java.util.Collection;
import java.util.Set;

import symbols.FieldSymbol;
import symbols.FunctionSymbol;
import names.Name;

public interface ScopeResolver {
    FieldSymbol getField(Name name);

    Set getFieldNames();

    FunctionSymbol getFunction(Name name);

    Collection getFunctionsNamed(Name name);

    Set getFunctionNames();

    Set getClassNames();
}
