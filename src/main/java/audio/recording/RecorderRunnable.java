/*
 * Runnable bundling three jobs, chosen by kind. Kind 0 moves an AudioRecorder from state 0 to
 * state 2 and dispatches the change. Kind 1 delivers a message over a fresh route of a
 * MessageChannel and then starts its dispatcher. Any other kind passes an AppLovin message to the
 * messaging service.
 */
package audio.recording;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;

import app.media.AudioRecordUtils;

import app.playback.AnalyticsListener;
import app.playback.MessageChannel;
import messaging.MessageDeliveryTask;

public final class RecorderRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    public final Object target;

    public RecorderRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                AudioRecorder audioRecorder = (AudioRecorder) this.target;
                int state = AudioRecordUtils.getState(audioRecorder.state);
                // State 2 throws as released, and any state other than 0 or 2 is a silent no-op.
                if (state != 0) {
                    if (state == 2) {
                        throw new IllegalStateException("AudioRecorder is released");
                    }
                    return;
                } else {
                    audioRecorder.setState(2);
                    // The new state is stored before dispatchStateChange is called.
                    audioRecorder.dispatchStateChange();
                    return;
                }
            case 1:
                MessageChannel messageChannel = (MessageChannel) this.target;
                AnalyticsListener.MessageRoute createRoute = messageChannel.createRoute();
                // The same route goes to both the delivery call and the task, and the message is
                // handed over before the dispatcher is started.
                messageChannel.deliver(createRoute, 1028, new MessageDeliveryTask(createRoute));
                messageChannel.dispatcher.start();
                return;
            default:
                MessagingServiceImpl.aa((AppLovinCommunicatorMessage) this.target);
                return;
        }
    }
}
