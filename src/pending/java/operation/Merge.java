/*
 * Merges a tree of child values at a path. apply narrows it to one child, and the result can be
 * another Merge, an Overwrite or null.
 */
package operation;

import core.DatabasePath;
import core.ImmutableTree;
import node.ChildKey;
import node.Node;

public final class Merge extends Operation {
    public final ImmutableTree children;

    public Merge(OperationSource operationSource, DatabasePath databasePath, ImmutableTree immutableTree) {
        super(2, operationSource, databasePath);
        this.children = immutableTree;
    }

    @Override
    public Operation apply(ChildKey childKey) {
        OperationSource operationSource = (OperationSource) this.source;
        if (!((DatabasePath) this.path).isEmpty()) {
            // The merge applies only when the path's front matches the key. Any other key yields
            // null, meaning nothing changes for that child.
            if (((DatabasePath) this.path).front().equals(childKey)) {
                return new Merge(operationSource, ((DatabasePath) this.path).parent(), this.children);
            }
            return null;
        }
        ImmutableTree subtree = this.children.subtree(new DatabasePath(childKey));
        // An empty subtree for the key gives null. If the subtree has a node at its root, the
        // merge collapses to an overwrite with that node.
        if (subtree.value.isEmpty()) {
            return null;
        }
        if ((Node) subtree.value.defaultNode != null) {
            return new Overwrite(operationSource, DatabasePath.EMPTY, (Node) subtree.value.defaultNode);
        }
        return new Merge(operationSource, DatabasePath.EMPTY, subtree);
    }

    @Override
    public String toString() {
        return "Merge { path=" + ((DatabasePath) this.path) + ", source=" + ((OperationSource) this.source) + ", children=" + this.children + " }";
    }
}
