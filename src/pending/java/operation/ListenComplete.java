/*
 * Marks a listen as complete at a path. apply narrows it toward a child key and keeps its source.
 */
package operation;

import core.DatabasePath;
import node.ChildKey;
import utilities.Constants;

public final class ListenComplete extends Operation {
    public ListenComplete(OperationSource eventRegistration, DatabasePath databasePath) {
        super(4, eventRegistration, databasePath);
        // The super call has already stored the source. This throws NullPointerException if that
        // source is null.
        eventRegistration.getClass();
        char[] characters = Constants.CHARACTERS;
    }

    @Override
    public Operation apply(ChildKey childKey) {
        OperationSource operationSource = (OperationSource) this.source;
        // An empty path stays empty and a non-empty one becomes path.parent(). The child key
        // itself is never compared.
        if (((DatabasePath) this.path).isEmpty()) {
            return new ListenComplete(operationSource, DatabasePath.EMPTY);
        }
        return new ListenComplete(operationSource, ((DatabasePath) this.path).parent());
    }

    @Override
    public String toString() {
        return "ListenComplete { path=" + ((DatabasePath) this.path) + ", source=" + ((OperationSource) this.source) + " }";
    }
}
