/*
 * Tests BillingClientImpl's connection state, async timeout and result delivery, plus the
 * acknowledge callable and the connection-timeout task that run on it. Each test gets a fresh
 * client whose purchases listener appends to updates, while callables and the service connection
 * report to results. Tests set service, connectionState and serviceConnection directly to put the
 * client in the state they need. Timeout and delivery tests advance the Robolectric main looper to
 * run posted or delayed work.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.aa_2;
import com.android.billingclient.api.iannr_2;
import com.google.android.gms.internal.play_billing.zzs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class BillingClientImplTest {
    private final List<aa_2> updates = new ArrayList<>();
    private final BillingClientImpl client = new BillingClientImpl(RuntimeEnvironment.getApplication(), (result, purchases) -> updates.add(result));
    private final List<aa_2> results = new ArrayList<>();

    @Test
    public void acknowledgeIsAnsweredUnpaid() {
        client.service = new zzs();
        new AcknowledgePurchaseCallable(client, new AcknowledgeParams("token"), results::add).call();
        // With a zzs service set, the acknowledge result has aa equal to 3.
        assertEquals(3, results.get(0).aa);
    }

    @Test
    public void acknowledgeWithoutServiceReportsDisconnected() {
        new AcknowledgePurchaseCallable(client, new AcknowledgeParams("token"), results::add).call();
        // Without a service the callable reports iannr_2.awwirrwr, the same result
        // getCurrentResult gives before a connection.
        assertSame(iannr_2.awwirrwr, results.get(0));
    }

    @Test
    public void asyncWorkIsCancelledAt95PercentOfTheTimeout() {
        CountDownLatch never = new CountDownLatch(1);
        boolean[] timedOut = {false};
        // The timeout action is scheduled for 95% of 1000 ms, which is 950 ms. It has not run at
        // 949 ms and runs after one more millisecond.
        Future future = client.executeAsync(() -> { never.await(); return null; }, 1000, () -> timedOut[0] = true, client.getHandler());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(949));
        assertFalse(timedOut[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(timedOut[0]);
        // Running the timeout also cancels the future, whose task is still blocked on the latch.
        assertTrue(future.isCancelled());
    }

    @Test
    public void finishedAsyncWorkSkipsTheTimeoutAction() throws Exception {
        boolean[] timedOut = {false};
        Future future = client.executeAsync(() -> "done", 1000, () -> timedOut[0] = true, client.getHandler());
        // get waits for the task to finish, so the work is done before the looper passes the
        // timeout, and the action never fires.
        assertEquals("done", future.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(timedOut[0]);
    }

    @Test
    public void readinessAndCurrentResultFollowTheConnection() {
        assertFalse(client.isReady());
        assertSame(iannr_2.awwirrwr, client.getCurrentResult());
        // With state 2, a service and a connection set, the client is ready and the current result
        // becomes grgdaiai.
        client.connectionState = 2;
        client.service = new zzs();
        client.serviceConnection = new ServiceConnectionImpl(client, results::add);
        assertTrue(client.isReady());
        assertSame(iannr_2.grgdaiai, client.getCurrentResult());
    }

    @Test
    public void resultIsPostedToTheMainThread() {
        client.notifyOnMainThread(iannr_2.drndggr);
        // Delivery is posted, not made directly: updates stays empty until the main looper runs.
        assertTrue(updates.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(iannr_2.drndggr), updates);
    }

    @Test
    public void interruptedCallerPostsNothing() {
        // With the calling thread interrupted, nothing is posted, and the interrupt flag is no
        // longer set after the call.
        Thread.currentThread().interrupt();
        client.notifyOnMainThread(iannr_2.drndggr);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isEmpty());
        assertFalse(Thread.interrupted());
    }

    @Test
    public void connectionTimeoutResetsTheClientAndReportsTimeout() {
        ServiceConnectionImpl connection = new ServiceConnectionImpl(client, results::add);
        client.serviceConnection = connection;
        client.connectionState = 1;
        client.service = new zzs();
        // The timeout task resets the state to 0, clears the service and reports drndggr through
        // the connection's listener.
        new ConnectionTimeoutTask(connection).run();
        assertEquals(0, client.connectionState);
        assertNull(client.service);
        assertEquals(List.of(iannr_2.drndggr), results);
    }
}
