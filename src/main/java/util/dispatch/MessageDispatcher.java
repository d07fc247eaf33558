/*
 * Holds a lazily created single dispatcher whose constructor sets up a Handler on the main looper.
 * That handler claims messages whose what is 0: it reads a PendingRequest from obj and checks it
 * while holding lock. For any other what it returns false, leaving those messages unhandled.
 */
package util.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class MessageDispatcher {
    public static MessageDispatcher instance;

    @NonNull
    public final Object lock = new Object();

    public static final class PendingRequest {
    }

    public MessageDispatcher() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(@NonNull Message message) {
                if (message.what != 0) {
                    return false;
                }
                MessageDispatcher messageDispatcher = MessageDispatcher.this;
                PendingRequest obj = (PendingRequest) message.obj;
                synchronized (messageDispatcher.lock) {
                    if (obj == null || obj == null) {
                        obj.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static MessageDispatcher getInstance() {
        // The instance is created on the first call and the same object is returned after that.
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }
}
