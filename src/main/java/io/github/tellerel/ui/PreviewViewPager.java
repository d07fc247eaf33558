/*
 * A ViewPager subclass with the two standard constructors; the one that takes attributes is what
 * layout inflation calls.
 */
package io.github.tellerel.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The album preview's pager (layout album_preview). */
public class PreviewViewPager extends ViewPager {
    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
