package com.applovin.impl;

import brinoro.CarouselLayoutManager;

/**
 * Posted when the carousel's RecyclerView changes size: lays the carousel out again so its
 * keylines follow the new size.
 */
public final class KeylineRefresh implements Runnable {
    public final CarouselLayoutManager layoutManager;
    public final int kind;

    public KeylineRefresh(CarouselLayoutManager layoutManager, int kind) {
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Touches the layout manager, so it must run on the main thread.
        layoutManager.refreshKeylineState();
    }
}
