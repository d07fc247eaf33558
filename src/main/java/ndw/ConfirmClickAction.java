/*
 * Click action that forwards a tap straight to the preview controller's callback as a confirm,
 * doing nothing else itself.
 */
package ndw;

import clicks.ClickBinder;
import io.github.tellerel.PreviewController;

/** The preview's confirm button. */
public final class ConfirmClickAction implements ClickBinder.OnClick {
    public final PreviewController.Callback callback;

    public ConfirmClickAction(PreviewController.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick() {
        callback.onConfirm();
    }
}
