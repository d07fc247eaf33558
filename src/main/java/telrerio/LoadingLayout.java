/*
 * Binds the launch_activity layout: a content column, four dot views and a progress bar. inflate
 * builds the layout detached, finds each child by id and returns a holder whose final fields point
 * at them. A child resolved as null ends the method with a NullPointerException naming it.
 * getProgress returns progressBar under another name.
 */
package telrerio;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class LoadingLayout {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View dotOne;
    @NonNull
    public final View dotTwo;
    @NonNull
    public final View dotThree;
    @NonNull
    public final View dotFour;
    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ConstraintLayout root;

    /**
     * dotOne to dotFour share the View type, so the constructor relies on position alone to keep
     * them in order.
     */
    public LoadingLayout(@NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull View dotOne,
            @NonNull View dotTwo,
            @NonNull View dotThree,
            @NonNull View dotFour,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.dotOne = dotOne;
        this.dotTwo = dotTwo;
        this.dotThree = dotThree;
        this.dotFour = dotFour;
        this.progressBar = progressBar;
    }

    // The names its callers use.
    @NonNull public ProgressBar getProgress() { return progressBar; }

    @NonNull
    public static LoadingLayout inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.launch_activity, null, false);
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, root);
            if (contentLayout == null) break missingId;
            id = R.id.dot_one;
            // The dots are kept as plain View, so no cast can fail here; only a null lookup stops
            // the chain.
            View dotOne = ViewFinder.findChildViewById(id, root);
            if (dotOne == null) break missingId;
            id = R.id.dot_two;
            View dotTwo = ViewFinder.findChildViewById(id, root);
            if (dotTwo == null) break missingId;
            id = R.id.dot_three;
            View dotThree = ViewFinder.findChildViewById(id, root);
            if (dotThree == null) break missingId;
            id = R.id.dot_four;
            View dotFour = ViewFinder.findChildViewById(id, root);
            if (dotFour == null) break missingId;
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(id, root);
            if (progress == null) break missingId;
            // Reached only when all six lookups succeeded; root must be a ConstraintLayout for the
            // cast.
            return new LoadingLayout((ConstraintLayout) root, contentLayout, dotOne, dotTwo, dotThree, dotFour, progress);
        }
        // Example: with dot_three absent, id keeps R.id.dot_three after the break, and dot_four
        // and progress are never looked up.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
