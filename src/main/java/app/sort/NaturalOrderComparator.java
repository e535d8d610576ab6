/*
 * Shared comparator ordering by each element's own compareTo; non-Comparable elements throw
 * ClassCastException and a null first argument throws NullPointerException.
 */
package app.sort;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo((Comparable) obj2);
    }
}
