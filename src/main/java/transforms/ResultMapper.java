package transforms;

import androidx.arch.core.util.Function;

/** Maps any result to null: a future of it then only says when its input finished. */
public final class ResultMapper implements Function<Object, Void> {
    @Override
    public Void apply(Object input) {
        // Every input, null included, maps to null.
        return null;
    }
}
