package lists;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    /** The element at index, or null when the list is shorter. */
    public static Object getOrNull(int index, List list) {
        // A negative index also gives null without reading the list. Example: index 3 of a
        // 3-element list gives null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
