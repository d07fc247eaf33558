/*
 * Handles a tap on a row of a SelectableListAdapter: it moves the adapter's single selected
 * position to the tapped row, refreshes the old and new rows, then passes the tapped item to the
 * adapter's onItemSelected callback when one is set.
 */
package galnovia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class ItemClickListener implements View.OnClickListener {
    public final SelectableListAdapter adapter;
    public final SelectableListAdapter.ItemHolder viewHolder;

    @Override
    public final void onClick(View view) {
        SelectableListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode("", ""));
        // The position is read at click time, so it matches the row the holder shows now;
        // NO_POSITION means the holder is not tied to any row, so the tap is dropped.
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return;
        int previousPosition = adapter.selectedPosition;
        // Example: if the selection is at 2 and row 5 is tapped, selectedPosition becomes 5 and
        // rows 2 and 5 rebind; tapping 5 again skips the refresh but still fires the callback.
        if (absoluteAdapterPosition != previousPosition) {
            adapter.selectedPosition = absoluteAdapterPosition;
            adapter.notifyItemChanged(previousPosition);
            adapter.notifyItemChanged(absoluteAdapterPosition);
        }
        Function1 function1 = adapter.onItemSelected;
        if (function1 != null) {
            Object obj = adapter.data.list.get(absoluteAdapterPosition);
            Intrinsics.checkNotNull(obj, StringDecoder.decode("", ""));
            function1.invoke(obj);
        }
    }

    public ItemClickListener(SelectableListAdapter adapter, SelectableListAdapter.ItemHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
