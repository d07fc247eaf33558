package androidx.appcompat.widget;

public final class nrdaa_2 {
    /** The sum of the four values. */
    public static int aa(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
