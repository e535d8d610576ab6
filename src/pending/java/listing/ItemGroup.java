/*
 * Groups a header listener, a list of child items, a footer and a title in final fields. The list
 * reference is stored as passed, so later changes by the caller show through.
 */
package listing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int EMPTY_INDEX = 0;

    public final ItemFooter footer;

    public final StyleSelectListener header;

    public final String title;

    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ItemGroup(StyleSelectListener header, List children, ItemFooter footer, String title) {
        this.header = header;
        this.items = children;
        this.footer = footer;
        this.title = title;
    }
}
