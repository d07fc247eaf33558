package com.google.common.collect;

/** An immutable list (Guava RegularImmutableList): its elements and their count {@code an}. */
public final class adaairwww_2 {
    /** The empty list (Guava ImmutableList.of()). */
    public static final adaairwww_2 airaw = new adaairwww_2(new Object[0]);

    public final Object[] elements;
    public final int an;

    public adaairwww_2(Object[] elements) {
        this.elements = elements;
        this.an = elements.length;
    }

    public Object get(int index) {
        return elements[index];
    }
}
