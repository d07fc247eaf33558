/*
 * Robolectric tests for the carousel layout code: the arrangement search, the horizontal and
 * vertical orientation helpers that place a child and clamp its mask, and the layout-change
 * listener that lays the carousel out again when its bounds change. The helper tests use a
 * RecyclerView measured and laid out by hand at a fixed size with uneven padding. The listener
 * tests attach it to a real activity and drive the main looper.
 */
package brinoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.MaskableFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CarouselLayoutManager manager = new CarouselLayoutManager();
    private final RecyclerView recyclerView = new RecyclerView(activity);

    /**
     * Attaches the manager and an adapter of itemCount match-parent MaskableFrameLayout items with
     * nothing bound.
     */
    private void setUp(int itemCount) {
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = new MaskableFrameLayout(activity);
                item.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
    }

    private void layOut(int width, int height) {
        setUp(0);
        // The uneven padding shows in the cross-axis expected bounds: horizontally the child spans
        // 5 to 100 - 10 = 90, and vertically it spans 5 to 200 - 10 = 190.
        recyclerView.setPadding(5, 5, 10, 10);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, width, height);
    }

    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    private View child() {
        View child = new View(activity);
        child.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
        return child;
    }

    @Test
    public void searchSkipsAnArrangementThatDoesNotFit() {
        // The result keeps the 20 and 80 passed in, with zero cost and no medium item. 20 + 80
        // fills the 100 passed first exactly, while also taking the 40 would not fit.
        CarouselArrangement best = CarouselArrangement.findBestArrangement(100, 10, 5, 20, new int[]{1}, 40, new int[]{1, 0}, 80, new int[]{1});
        assertEquals(2, best.priority);
        assertEquals(0, best.mediumCount);
        assertEquals(20f, best.smallSize, 0.001f);
        assertEquals(80f, best.largeSize, 0.001f);
        assertEquals(0f, best.cost, 0f);
    }

    @Test
    public void horizontalHelperLaysOutAlongTheWidthAndClampsTheMask() {
        layOut(200, 100);
        HorizontalOrientation helper = new HorizontalOrientation(manager);
        View child = child();
        helper.layoutChild(child, 10, 60);
        assertEquals(new Rect(10, 5, 60, 90), bounds(child));
        // The start space is the full 200 width with no padding taken off; the vertical helper
        // likewise gives the full 100 height.
        assertEquals(200, helper.getStartSpace());
        RectF mask = new RectF(0, 0, 50, 90);
        RectF item = new RectF(-20, 0, 30, 90);
        // The item overhangs the container's left edge by 20. After clamping, the item starts at 0
        // and the mask's left edge is at 20.
        helper.clampBounds(mask, item, new RectF(0, 0, 200, 100));
        assertEquals(20f, mask.left, 0f);
        assertEquals(0f, item.left, 0f);
    }

    @Test
    public void verticalHelperLaysOutAlongTheHeight() {
        layOut(200, 100);
        VerticalOrientation helper = new VerticalOrientation(manager);
        View child = child();
        helper.layoutChild(child, 10, 60);
        assertEquals(new Rect(5, 10, 190, 60), bounds(child));
        assertEquals(100, helper.getStartSpace());
    }

    @Test
    public void resizeRecomputesTheKeylines() {
        activity.setContentView(recyclerView, new FrameLayout.LayoutParams(300, 200));
        recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(manager));
        setUp(5);
        // Idling 100 ms of looper time runs the pending layout passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(recyclerView.getChildAt(0).getWidth() > 150);
        // Narrowing the width to 150 must shrink the first item below 150, which requires the
        // listener to redo the keylines for the new size.
        recyclerView.setLayoutParams(new FrameLayout.LayoutParams(150, 200));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(recyclerView.getChildAt(0).getWidth() < 150);
    }

    @Test
    public void unchangedBoundsPostNothing() {
        activity.setContentView(recyclerView);
        // Draining the looper first leaves only whatever the listener might post.
        shadowOf(Looper.getMainLooper()).idle();
        new LayoutChangeListener(manager).onLayoutChange(recyclerView, 0, 0, 10, 10, 0, 0, 10, 10);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
