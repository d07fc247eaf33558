/*
 * Binds the creation_check_activity layout: a header with back, share, like and more buttons and a
 * title, a bottom bar, and a ViewPager2. inflate builds the layout detached and finds the eight
 * children by id. It passes them, with the root, to the constructor. The first null lookup leads
 * to a NullPointerException that names its id. The fields are public and final and are assigned
 * only in the constructor.
 */
package telrerio;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.View;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class ViewPagerScreenLayout {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Four parameters are AppCompatImageView and three, counting the root, are ConstraintLayout,
     * so a swap compiles; inflate passes them in the same order it looks them up.
     */
    public ViewPagerScreenLayout(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backButton,
            @NonNull ConstraintLayout headerLayout,
            @NonNull AppCompatImageView shareButton,
            @NonNull AppCompatImageView likeButton,
            @NonNull AppCompatImageView moreButton,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout bottomBar,
            @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.shareButton = shareButton;
        this.likeButton = likeButton;
        this.moreButton = moreButton;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.pager = pager;
    }
    /**
     * These fields are declared below the constructor but, being final, must still be assigned by
     * it.
     */
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    public final AppCompatImageView likeButton;
    @NonNull
    public final AppCompatImageView moreButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public static ViewPagerScreenLayout inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller owns where the root goes.
        View root = inflater.inflate(R.layout.creation_check_activity, null, false);
        int id;
        // Each step stores the id before searching; after a break, id is the first one that
        // yielded null, and no later id is tried.
        missingId: {
            id = R.id.back_button;
            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (backButton == null) break missingId;
            id = R.id.header_layout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (headerLayout == null) break missingId;
            id = R.id.share_button;
            AppCompatImageView shareButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (shareButton == null) break missingId;
            id = R.id.like_button;
            AppCompatImageView likeButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (likeButton == null) break missingId;
            id = R.id.more_button;
            AppCompatImageView moreButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (moreButton == null) break missingId;
            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (titleText == null) break missingId;
            id = R.id.bottom_bar;
            ConstraintLayout bottomBar = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (bottomBar == null) break missingId;
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(id, root);
            if (pager == null) break missingId;
            // Reached only when all eight lookups succeed; the root cast fails with
            // ClassCastException unless the layout's top view is a ConstraintLayout.
            return new ViewPagerScreenLayout((ConstraintLayout) root, backButton, headerLayout, shareButton, likeButton, moreButton, titleText, bottomBar, pager);
        }
        // Example: if share_button is absent, back_button and header_layout were found, id is
        // R.id.share_button, and getResourceName supplies the name appended to the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
