/*
 * Closes the preview when its back button is clicked, by calling dismiss on the controller it was
 * built with.
 */
package actions;

import clicks.ClickBinder;
import io.github.tellerel.PreviewController;

/** The preview's back button. */
public final class ClosePreviewAction implements ClickBinder.OnClick {
    public final PreviewController controller;

    public ClosePreviewAction(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick() {
        controller.dismiss();
    }
}
