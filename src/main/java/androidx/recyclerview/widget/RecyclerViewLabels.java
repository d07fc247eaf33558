package androidx.recyclerview.widget;

/** Opens RecyclerView's package-private exceptionLabel() to code outside its package. */
public final class RecyclerViewLabels {
    private RecyclerViewLabels() {
    }

    /**
     * This class must stay in androidx.recyclerview.widget, or this call no longer compiles.
     */
    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
