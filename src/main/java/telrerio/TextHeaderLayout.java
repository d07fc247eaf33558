/*
 * Binds the camera_mode_fragment layout, whose root is a LinearLayoutCompat holding a title, a
 * divider, a subtitle and a ViewPager2. inflate can attach the new root to a parent, then looks up
 * the four children by id. A null result throws a NullPointerException naming that id. getRoot
 * returns headerRow, and getVideoText returns titleText, the view found under video_text.
 */
package telrerio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class TextHeaderLayout {
    @NonNull
    public final LinearLayoutCompat headerRow;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ViewPager2 pager;

    public TextHeaderLayout(@NonNull LinearLayoutCompat headerRow,
            @NonNull AppCompatTextView titleText,
            @NonNull View divider,
            @NonNull AppCompatTextView subtitleText,
            @NonNull ViewPager2 pager) {
        this.headerRow = headerRow;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

    // The names its callers use.
    @NonNull public LinearLayoutCompat getRoot() { return headerRow; }
    @NonNull public AppCompatTextView getVideoText() { return titleText; }

    @NonNull
    public static TextHeaderLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets LayoutInflater build LayoutParams for the root
        // from parent while leaving it detached; attaching is done separately below.
        View root = inflater.inflate(R.layout.camera_mode_fragment, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it. The root
        // is added before the lookups run, so a later throw leaves it already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.video_text;
            AppCompatTextView videoText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (videoText == null) break missingId;
            id = R.id.divider;
            View divider = ViewFinder.findChildViewById(id, root);
            if (divider == null) break missingId;
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(id, root);
            if (subtitleText == null) break missingId;
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(id, root);
            if (pager == null) break missingId;
            // The root cast requires a LinearLayoutCompat at the top of the layout; videoText
            // fills the titleText slot.
            return new TextHeaderLayout((LinearLayoutCompat) root, videoText, divider, subtitleText, pager);
        }
        // Example: if subtitle_text is absent, id is R.id.subtitle_text after the break, and pager
        // is never looked up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
