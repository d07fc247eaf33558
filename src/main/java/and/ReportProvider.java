/*
 * Supplies a timeline together with an opaque key object.
 */
package and;

import androidx.media3.common.Timeline;

public interface ReportProvider {
    Timeline getTimeline();

    Object getKey();
}
