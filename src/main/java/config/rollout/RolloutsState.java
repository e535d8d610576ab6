/*
 * Value holder for a set of rollout assignments whose equality, hash and text all come from the
 * set's contents.
 */
package config.rollout;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RolloutsState)) return false;
        return rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
    }

    @Override
    public int hashCode() {
        // The set hash is XORed with 1000003, so an empty set, which hashes to 0, gives 1000003.
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
