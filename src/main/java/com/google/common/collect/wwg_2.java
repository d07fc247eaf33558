package com.google.common.collect;

/** Builds the project's small immutable lists (Guava ImmutableList.of). */
public final class wwg_2 {
    /** The empty list's iterator (Guava ImmutableList.EMPTY_ITR); read only to load the class. */
    public static final iannr_2 awwirrwr = new iannr_2();

    private wwg_2() {
    }

    /** A list holding the one element. */
    public static adaairwww_2 rrd(Object element) {
        return new adaairwww_2(new Object[] {element});
    }

    /** A list iterator (Guava ImmutableList.Itr). */
    public static final class iannr_2 {
    }
}
