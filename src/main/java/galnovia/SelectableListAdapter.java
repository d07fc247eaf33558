/*
 * Backs a RecyclerView with data.list, using plain full-width TextViews with 16 dp padding as
 * rows. The marked row is the one whose position equals selectedPosition, shown through the view's
 * selected state. Each row's click goes to an ItemClickListener that is given the adapter and the
 * holder. Data.submit replaces the rows.
 */
package galnovia;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import galvanex.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import locale.LanguageItem;

/** The language list: one row per language, the selected one marked; a tap selects it and hands it on. */
public final class SelectableListAdapter extends RecyclerView.Adapter<SelectableListAdapter.ItemHolder> {
    public final LayoutInflater inflater;
    public final Function1<LanguageItem, Unit> onItemSelected;
    public final Data data = new Data();
    /**
     * Holds a position, not an item. It starts at 0, which marks the first row, and submit leaves
     * it unchanged.
     */
    public int selectedPosition;

    public SelectableListAdapter(LayoutInflater inflater, Function1<LanguageItem, Unit> onItemSelected) {
        this.inflater = inflater;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public int getItemCount() {
        return data.list.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(inflater.getContext());
        int padding = DeviceInfo.dp(16.0F);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.text.setText(data.list.get(position).getName());
        holder.text.setSelected(position == selectedPosition);
        // A new listener is made on each bind, so it refers to the holder being bound.
        holder.text.setOnClickListener(new ItemClickListener(this, holder));
    }

    /** The rows' items; submit replaces them and then runs the commit callback. */
    public final class Data {
        public final ArrayList<LanguageItem> list = new ArrayList<>();

        /**
         * Data is an inner class, so it can notify the enclosing adapter. The items are copied, so
         * later changes to the passed list do not reach the rows. The whole list is redrawn, then
         * the callback runs synchronously on the caller's thread.
         */
        public void submit(List<LanguageItem> items, Runnable commitCallback) {
            list.clear();
            list.addAll(items);
            notifyDataSetChanged();
            commitCallback.run();
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ItemHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
