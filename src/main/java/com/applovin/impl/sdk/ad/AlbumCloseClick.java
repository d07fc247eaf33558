/*
 * Implements ClickBinder.OnClick, so ClickBinder.bind wraps it in a view listener; each click
 * finishes the album activity held since construction.
 */
package com.applovin.impl.sdk.ad;

import clicks.ClickBinder;
import io.github.tellerel.AlbumActivity;

/** The album's close button. */
public final class AlbumCloseClick implements ClickBinder.OnClick {
    public final AlbumActivity activity;

    public AlbumCloseClick(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}
