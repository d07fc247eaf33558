// Stand-in for com.applovin.impl.ig (AppLovin SDK internal): static nrdaa(target, view, list) does nothing.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class ig {
    public static void nrdaa(ig target, View view, List list) {
    }
}
