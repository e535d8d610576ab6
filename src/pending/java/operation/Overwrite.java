/*
 * Replaces the value at a path with a snapshot node. apply narrows it to a child key.
 */
package operation;

import core.DatabasePath;
import node.ChildKey;
import node.Node;

public final class Overwrite extends Operation {
    public final Node snapshot;

    public Overwrite(OperationSource operationSource, DatabasePath databasePath, Node node) {
        super(1, operationSource, databasePath);
        this.snapshot = node;
    }

    @Override
    public Operation apply(ChildKey childKey) {
        OperationSource operationSource = (OperationSource) this.source;
        // At an empty path the operation becomes an overwrite with the snapshot's child for the
        // key. Otherwise only the path moves to parent() and the full snapshot is kept, without
        // comparing the key.
        if (((DatabasePath) this.path).isEmpty()) {
            return new Overwrite(operationSource, DatabasePath.EMPTY, this.snapshot.getChild(childKey));
        }
        return new Overwrite(operationSource, ((DatabasePath) this.path).parent(), this.snapshot);
    }

    @Override
    public String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", ((DatabasePath) this.path), ((OperationSource) this.source), this.snapshot);
    }
}
