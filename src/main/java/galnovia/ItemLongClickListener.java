/*
 * Handles a long press on a GalleryAdapter item, reacting only to records whose getEnabled() is
 * false by passing them to the adapter's onItemLongClicked callback.
 */
package galnovia;

import android.view.View;

import app.model.CacheRecord;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CacheRecord item;
    public final GalleryAdapter owner;

    @Override
    public final boolean onLongClick(View view) {
        CacheRecord item = this.item;
        GalleryAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        boolean handled;
        // Returning true consumes the long press, so Android does not follow it with a normal
        // click. The event is consumed even when no callback is set. For enabled records the
        // method returns false and the view's usual handling continues.
        if (!item.getEnabled()) {
            Function1<CacheRecord, Unit> onItemLongClicked = owner.onItemLongClicked;
            if (onItemLongClicked != null) {
                onItemLongClicked.invoke(item);
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ItemLongClickListener(GalleryAdapter owner, CacheRecord item) {
        this.item = item;
        this.owner = owner;
    }
}
