package support;

import androidx.media3.common.util.TimestampAdjuster;

/** Adjusts sample timestamps from the first one given (Media3 TimestampAdjuster). */
public final class TimeOffset {
    public final TimestampAdjuster adjuster;

    public TimeOffset(long firstSampleTimestampUs) {
        // Everything given this instance shares one adjuster and so one offset.
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }
}
