/*
 * Binds the guide_activity layout: inflate builds the view tree with no parent, looks up seven
 * child views by id in a fixed order and keeps them, with the root, in final fields. When a lookup
 * returns null, it stops at that view and throws a NullPointerException whose message ends with
 * that view's resource name, so inflate never returns a partly filled binding. The root must be a
 * ConstraintLayout, the pager a ViewPager2, and the two texts and the next button
 * AppCompatTextViews.
 */
package telrerio;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ar.canvas.painting.draw.R;

import strings.StringDecoder;
import viewutil.ViewFinder;

/** The guide screen: a pager of pictures with a title, a description, three dots and a next button. */
public final class GuideActivityBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final View dot0;
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final AppCompatTextView nextButton;

    /**
     * Stores the views as given, with no lookups or checks, so a caller other than inflate has to
     * pass the right views itself.
     */
    public GuideActivityBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 viewPager,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descText, @NonNull View dot0,
            @NonNull View dot1, @NonNull View dot2, @NonNull AppCompatTextView nextButton) {
        this.root = root;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.descText = descText;
        this.dot0 = dot0;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.nextButton = nextButton;
    }

    @NonNull
    public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller has to attach root to the screen
        // itself, for example as the activity's content view.
        View root = inflater.inflate(R.layout.guide_activity, null, false);
        // id is set before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        // A failed lookup breaks out of this labelled block to the error path below; success
        // leaves through the return at the block's end.
        missingId: {
            id = R.id.view_pager;
            // The cast is unchecked, so a view of another type under this id throws
            // ClassCastException instead of reaching the error path.
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(id, root);
            if (viewPager == null) break missingId;
            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (titleText == null) break missingId;
            id = R.id.desc_text;
            AppCompatTextView descText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (descText == null) break missingId;
            id = R.id.dot0;
            View dot0 = ViewFinder.findChildViewById(id, root);
            if (dot0 == null) break missingId;
            id = R.id.dot1;
            View dot1 = ViewFinder.findChildViewById(id, root);
            if (dot1 == null) break missingId;
            id = R.id.dot2;
            View dot2 = ViewFinder.findChildViewById(id, root);
            if (dot2 == null) break missingId;
            id = R.id.next_button;
            AppCompatTextView nextButton = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (nextButton == null) break missingId;
            // The root cast assumes the layout's top element is a ConstraintLayout.
            return new GuideActivityBinding((ConstraintLayout) root, viewPager, titleText, descText, dot0, dot1,
                    dot2, nextButton);
        }
        // For example, when desc_text is missing, id is R.id.desc_text and the full name looks
        // like package:id/desc_text.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
