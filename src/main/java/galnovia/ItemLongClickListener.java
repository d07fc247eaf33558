package galnovia;

import android.view.View;

import app.model.CacheRecord;

import functions.Function1;

import runtime.Unit;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final CacheRecord item;
    public final RecordListAdapter owner;

    @Override
    public final boolean onLongClick(View view) {
        CacheRecord item = this.item;
        RecordListAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        boolean z;
        if (!item.enabled) {
            Function1<CacheRecord, Unit> onItemLongClicked = owner.onItemLongClicked;
            if (onItemLongClicked != null) {
                onItemLongClicked.invoke(item);
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public ItemLongClickListener(RecordListAdapter owner, CacheRecord item) {
        this.item = item;
        this.owner = owner;
    }
}
