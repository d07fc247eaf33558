// Stand-in for com.applovin.impl.cr (AppLovin SDK internal): static aa(target, reference) does nothing.
package com.applovin.impl;

import java.lang.ref.WeakReference;

public class cr {
    public static void aa(cr target, WeakReference reference) {
    }
}
