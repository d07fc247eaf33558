package com.applovin.impl.sdk.ad;

import clicks.ClickBinder;
import io.github.tellerel.AlbumActivity;

/** The album's close button. */
public final class gggnii_2 implements ClickBinder.OnClick {
    public final AlbumActivity activity;

    public gggnii_2(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
