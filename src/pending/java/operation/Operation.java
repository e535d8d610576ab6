/*
 * Base type for operations carrying a type code, a source and a path. Subclasses cast source and
 * path back to their concrete types. The second constructor uses type 0, a new Registry as the
 * path and the owner as the source.
 */
package operation;

import core.DatabasePath;
import node.ChildKey;
import v4.Owner;
import v4.Registry;

public abstract class Operation {
    public int type;
    public final Object source;
    public final Object path;

    public abstract Operation apply(ChildKey childKey);

    public Operation(int operationType, OperationSource operationSource, DatabasePath databasePath) {
        this.type = operationType;
        this.source = operationSource;
        this.path = databasePath;
    }

    public Operation(Owner owner) {
        this.type = 0;
        this.path = new Registry();
        this.source = owner;
    }
}
