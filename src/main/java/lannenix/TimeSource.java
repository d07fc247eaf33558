/*
 * Abstract source of timestamps that subclasses return as long values.
 */
package lannenix;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class TimeSource {
    public abstract long getTimestamp();
}
