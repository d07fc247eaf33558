/*
 * Adapts one stored target object to two callback roles. As a result callback, it passes the
 * target, cast to an item, to a listener's item-changed hook. As a tab configuration strategy, it
 * treats the target as the category activity and labels each tab from that activity's pager
 * adapter.
 */
package app.media;

import com.d.r.a.ardrawing.activity.category.CategoryActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import event.ListenerSet.ResultCallback;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

public final class CategoryTabConfigurator implements ResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;

    public CategoryTabConfigurator(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object arg) {
        ((listeners.EventListeners.Listener) arg).onItemChanged((items.ItemInfo) target);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        CategoryActivity this$0 = (CategoryActivity) target;
        String fieldCategory = CategoryActivity.EXTRA_CATEGORY;
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        CategoryActivity.CategoryPagerAdapter adapter = this$0.pagerAdapter;
        // The pager adapter is a late-initialized property, so configuring tabs before the
        // activity sets it ends in an uninitialized-property exception.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The tab at a position is labelled with the string resource named by the item at the same
        // index of the adapter's current list, so the position must be inside that list.
        tab.setText(this$0.getString(adapter.differ.getCurrentList().get(position).getName()));
    }
}
