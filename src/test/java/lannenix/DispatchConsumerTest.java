/*
 * Tests DispatchConsumer, a consumer whose kind argument selects its target. Kind 0 stores the
 * accepted OutputRequest.RequestInfo on a VideoRecorder. Kind 1 forwards an accepted trim level to
 * a FragmentManager, where the level used here reaches the attached fragments as onLowMemory.
 */
package lannenix;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import core.OutputRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchConsumerTest {
    @Test
    public void kindZeroKeepsTheRequestInfo() {
        // The recorder is built with a direct executor and no encoders; only its requestInfo field
        // is checked.
        VideoRecorder recorder = new VideoRecorder(Runnable::run, null, null);
        OutputRequest.RequestInfo info = new OutputRequest.RequestInfo();
        new DispatchConsumer(recorder, 0).accept(info);
        assertSame(info, recorder.requestInfo);
    }

    @Test
    public void otherKindsSendACompleteTrimAsLowMemory() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LowMemoryFragment fragment = new LowMemoryFragment();
        // commitNow attaches the fragment synchronously, so it is registered before the trim level
        // is sent.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE; the fragment's flag records that it
        // arrived as onLowMemory.
        new DispatchConsumer(activity.getSupportFragmentManager(), 1).accept(80);
        assertTrue(fragment.low);
    }

    public static class LowMemoryFragment extends Fragment {
        boolean low;

        @Override
        public void onLowMemory() {
            low = true;
        }
    }
}
