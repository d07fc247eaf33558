package and;

import mideno.Timeline;

public interface ReportProvider {
    Timeline getTimeline();

    Object getKey();
}
