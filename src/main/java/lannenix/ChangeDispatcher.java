/*
 * Runs one of two deferred actions chosen by kind. With kind 0 it passes the second object, a
 * RecordEvent, to the event listener of the first object's recording entry. With any other kind it
 * removes a fragment operation from its controller's operation lists.
 */
package lannenix;

public final class ChangeDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChangeDispatcher(int index, Object first, Object second) {
        this.kind = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((VideoRecorder.RecordingEntry) this.first).getEventListener().accept((RecordEvent) this.second);
                return;
            default:
                androidx.fragment.app.SpecialEffectsController controller = (androidx.fragment.app.SpecialEffectsController) this.first;
                androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) this.second;
                nullness.ParameterChecks.checkParameter(controller, "");
                nullness.ParameterChecks.checkParameter(operation, "$operation");
                // The operation is removed from both the pending and the running list, so it is
                // dropped whether or not it had started.
                androidx.fragment.app.FragmentInternals.pendingOperations(controller).remove(operation);
                androidx.fragment.app.FragmentInternals.runningOperations(controller).remove(operation);
                return;
        }
    }
}
