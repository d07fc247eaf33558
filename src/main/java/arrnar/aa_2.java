package arrnar;

/** Media3's Assertions. */
public final class aa_2 {
    private aa_2() {
    }

    public static void gggnii(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
