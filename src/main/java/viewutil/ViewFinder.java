package viewutil;

import android.view.View;
import android.view.ViewGroup;

/** Looks a view up by id among the children of a binding's root. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        // A root that is not a ViewGroup has no children, so nothing can be found.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child's subtree is searched in order and the first match wins; the root itself
            // is never matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
