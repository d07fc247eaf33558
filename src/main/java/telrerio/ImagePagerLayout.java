/*
 * Wraps the views of the main_activity layout as final typed fields. inflate creates the layout
 * without a parent, resolves six children by id in sequence and builds the holder. Any child that
 * resolves to null aborts with a NullPointerException carrying that id's resource name. The fields
 * are public and set only by the constructor, so callers read them directly.
 */
package telrerio;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class ImagePagerLayout {
    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * nextButton is passed before userButton, and both share the AppCompatImageView type with
     * closeButton, so position alone decides which field each lands in. root and contentLayout are
     * both ConstraintLayout.
     */
    public ImagePagerLayout(@NonNull ConstraintLayout root,
            @NonNull FrameLayout headerFrame,
            @NonNull AppCompatImageView closeButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView nextButton,
            @NonNull AppCompatImageView userButton,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = root;
        this.closeButton = closeButton;
        this.viewPager = viewPager;
        this.headerFrame = headerFrame;
        this.contentLayout = contentLayout;
        this.nextButton = nextButton;
        this.userButton = userButton;
    }
    /**
     * These fields are declared after the constructor, but as finals they must still be assigned
     * there, whatever their place in the text.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatImageView userButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public static ImagePagerLayout inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false gives the detached root of main_activity.
        View root = inflater.inflate(R.layout.main_activity, null, false);
        int id;
        // id is updated before each lookup, so a break leaves it on the missing view; the check
        // order is header, close, content, next, user, then pager.
        missingId: {
            id = R.id.header_frame;
            FrameLayout headerFrame = (FrameLayout) ViewFinder.findChildViewById(id, root);
            if (headerFrame == null) break missingId;
            id = R.id.close_button;
            AppCompatImageView closeButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (closeButton == null) break missingId;
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (contentLayout == null) break missingId;
            id = R.id.next_button;
            AppCompatImageView nextButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (nextButton == null) break missingId;
            id = R.id.user_button;
            AppCompatImageView userButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (userButton == null) break missingId;
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, root);
            if (viewPager == null) break missingId;
            // The root cast requires the layout's top view to be a ConstraintLayout, or this
            // throws ClassCastException.
            return new ImagePagerLayout((ConstraintLayout) root, headerFrame, closeButton, contentLayout, nextButton, userButton, viewPager);
        }
        // Example: a null close_button lookup leaves id equal to R.id.close_button, and its full
        // resource name ends the exception message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
