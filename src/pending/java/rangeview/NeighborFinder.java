package rangeview;

import snapshot.Index;
import snapshot.KeyValue;

/**
 * Used by insertEntry to find the entry that replaces one leaving a full window.
 */
public interface NeighborFinder {
    /**
     * Returns the neighbor next to current in the given direction, or null when there is none.
     *
     * @param index    Index to compare neighbors
     * @param current  The entry to start from
     * @param reversed Which direction to search in
     */
    KeyValue findNeighbor(Index index, KeyValue current, boolean reversed);
}
