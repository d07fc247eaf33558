package telrerio;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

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

    /**
     * The four dot views share the View type and are stored in argument order, one to four.
     * Passing them in another order compiles but reorders the dots.
     */
    public LoadingLayout(@NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat contentLayout,
            @NonNull View dotOne,
            @NonNull View dotTwo,
            @NonNull View dotThree,
            @NonNull View dotFour,
            @NonNull ProgressBar progressBar) {
        this.contentLayout = contentLayout;
        this.dotOne = dotOne;
        this.dotTwo = dotTwo;
        this.dotThree = dotThree;
        this.dotFour = dotFour;
        this.progressBar = progressBar;
    }
}
