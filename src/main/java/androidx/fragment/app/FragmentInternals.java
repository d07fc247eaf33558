package androidx.fragment.app;

import android.content.ComponentCallbacks2;

import java.lang.reflect.Field;
import java.util.List;

/** Opens the Fragment 1.6.2 internals the merged callbacks use (like RecyclerViewLabels for RecyclerView). */
public final class FragmentInternals {
    private FragmentInternals() {
    }

    /** FragmentManager's trim-memory listener: a complete trim dispatches low memory while the parent is added. */
    public static void onTrimMemory(FragmentManager manager, Integer level) {
        // isParentAdded runs first, so level is unboxed only when the parent chain is added; a
        // null level would then throw. Lower trim levels do nothing.
        if (isParentAdded(manager) && level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            manager.dispatchLowMemory(false);
        }
    }

    private static boolean isParentAdded(FragmentManager manager) {
        Fragment parent = manager.getParent();
        // True only if every ancestor fragment is added; the walk stops at the root manager, which
        // has no parent.
        return parent == null || parent.isAdded() && isParentAdded(parent.getParentFragmentManager());
    }

    public static List<Object> pendingOperations(SpecialEffectsController controller) {
        return operations(controller, "pendingOperations");
    }

    public static List<Object> runningOperations(SpecialEffectsController controller) {
        return operations(controller, "runningOperations");
    }

    // The lists are private in 1.6.2.
    @SuppressWarnings("unchecked")
    private static List<Object> operations(SpecialEffectsController controller, String name) {
        try {
            Field field = SpecialEffectsController.class.getDeclaredField(name);
            // The returned list is the controller's own, not a copy. A missing field turns into an
            // IllegalStateException.
            field.setAccessible(true);
            return (List<Object>) field.get(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
