/*
 * Binds the language_activity layout: a back button, a list container with its RecyclerView, a
 * divider and a title container. inflate creates the layout detached, looks up the five children
 * in order and builds the holder. A missing child stops the chain and throws a
 * NullPointerException with that id's resource name. getRv exposes recyclerView under its id's
 * name.
 */
package telrerio;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import com.ar.canvas.painting.draw.R;
import strings.StringDecoder;
import viewutil.ViewFinder;

public final class RecyclerLayout {
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout titleContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * root, listLayout and titleContainer are all ConstraintLayout, so only position separates them:
     * root first, list third, title container last. A swap compiles and binds the wrong view.
     */
    public RecyclerLayout(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView backButton,
            @NonNull ConstraintLayout listLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull View divider,
            @NonNull ConstraintLayout titleContainer) {
        this.rootLayout = root;
        this.listLayout = listLayout;
        this.backButton = backButton;
        this.divider = divider;
        this.titleContainer = titleContainer;
        this.recyclerView = recyclerView;
    }

    // The names its callers use.
    @NonNull public RecyclerView getRv() { return recyclerView; }

    @NonNull
    public static RecyclerLayout inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller decides where the root goes.
        View root = inflater.inflate(R.layout.language_activity, null, false);
        int id;
        missingId: {
            id = R.id.back_button;
            AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(id, root);
            if (backButton == null) break missingId;
            id = R.id.list_layout;
            ConstraintLayout listLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (listLayout == null) break missingId;
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(id, root);
            if (rv == null) break missingId;
            id = R.id.divider;
            // divider is kept as a plain View, so only its presence is checked, not its class.
            View divider = ViewFinder.findChildViewById(id, root);
            if (divider == null) break missingId;
            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
            if (titleContainer == null) break missingId;
            // listLayout and titleContainer are both ConstraintLayout, as is root, so their slots
            // here must follow the constructor's order exactly.
            return new RecyclerLayout((ConstraintLayout) root, backButton, listLayout, rv, divider, titleContainer);
        }
        // Example: if title_container is absent, the four earlier lookups succeed, id stays
        // R.id.title_container, and the message ends with its resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
    }
}
