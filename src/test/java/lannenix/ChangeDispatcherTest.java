/*
 * Covers ChangeDispatcher, a Runnable whose first constructor argument selects what it does with
 * the other two. Kind 0 passes a RecordEvent to the listener of a VideoRecorder.RecordingEntry;
 * here a direct executor is used and the listener records into a list. Kind 1 tells a fragment
 * SpecialEffectsController that an operation has finished, which must remove the operation from
 * both the pending and running lists, read through FragmentInternals.
 */
package lannenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentInternals;
import androidx.fragment.app.SpecialEffectsController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangeDispatcherTest {
    @Test
    public void kindZeroHandsTheEventToTheRecordingsListener() {
        List<RecordEvent> events = new ArrayList<>();
        // Runnable::run as the executor delivers the event synchronously, so the list can be
        // checked as soon as run returns.
        VideoRecorder.RecordingEntry entry = new VideoRecorder.RecordingEntry(new MediaStoreOutputOptions(), Runnable::run, events::add);
        RecordEvent event = new RecordEvent.StatusUpdate(new RecordEvent.Stats(1L));
        new ChangeDispatcher(0, entry, event).run();
        assertEquals(List.of(event), events);
    }

    @Test
    public void otherKindsForgetTheFinishedOperation() {
        // executeOperations does nothing, so only the removal done by ChangeDispatcher can change
        // the lists.
        SpecialEffectsController controller = new SpecialEffectsController(new FrameLayout(RuntimeEnvironment.getApplication())) {
            @Override
            public void executeOperations(List<Operation> operations, boolean isPop) {
            }
        };
        SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation(
                SpecialEffectsController.Operation.State.VISIBLE, SpecialEffectsController.Operation.LifecycleImpact.ADDING,
                new Fragment(), new CancellationSignal());
        // The operation is placed in both lists first, so the empty checks below show it was
        // removed from each.
        FragmentInternals.pendingOperations(controller).add(operation);
        FragmentInternals.runningOperations(controller).add(operation);
        new ChangeDispatcher(1, controller, operation).run();
        assertTrue(FragmentInternals.pendingOperations(controller).isEmpty());
        assertTrue(FragmentInternals.runningOperations(controller).isEmpty());
    }
}
