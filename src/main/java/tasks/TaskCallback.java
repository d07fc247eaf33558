package tasks;

/** Hears that a task failed; a Handle names the callback a task reports to. */
public interface TaskCallback {
    void onFailure(Exception exception);

    final class Handle {
        /**
         * The failure callback; the constructor does not check it for null.
         */
        public final TaskCallback owner;

        public Handle(TaskCallback owner) {
            this.owner = owner;
        }
    }
}
