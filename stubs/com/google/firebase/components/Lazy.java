// Stand-in for com.google.firebase.components.Lazy (Firebase components, not served): a value made on
// first get() and kept. Used by the ExecutorsRegistrar stand-in.
package com.google.firebase.components;

import java.util.function.Supplier;

public final class Lazy<T> {

    private Supplier<T> supplier;
    private T value;

    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
