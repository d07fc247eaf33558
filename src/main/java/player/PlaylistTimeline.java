/*
 * Joins the timelines of playlist entries into one timeline by recording where each entry's
 * windows and periods start in the joined numbering. AbstractConcatenatedTimeline drives the
 * lookups: it calls the child-index methods here to map a joined index or uid to an entry, then
 * offsets into that entry's timeline. The shuffle order is handed to the superclass.
 */
package player;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.AbstractConcatenatedTimeline;

import java.util.HashMap;
import java.util.List;

import and.ReportProvider;
import source.ShuffleOrder;

/** The timeline of a playlist (Media3 PlaylistTimeline): the timelines of its entries one after another, in the shuffle order when shuffling. */
public final class PlaylistTimeline extends AbstractConcatenatedTimeline {
    public final int windowCount;
    public final int periodCount;
    public final int[] firstPeriodInChildIndices;
    public final int[] firstWindowInChildIndices;
    public final Timeline[] timelines;
    public final Object[] uids;
    public final HashMap<Object, Integer> childIndexByUid = new HashMap<>();

    public PlaylistTimeline(List<? extends ReportProvider> entries, ShuffleOrder shuffleOrder) {
        super(false, shuffleOrder.order);
        int count = entries.size();
        firstPeriodInChildIndices = new int[count];
        firstWindowInChildIndices = new int[count];
        timelines = new Timeline[count];
        uids = new Object[count];
        int windows = 0;
        int periods = 0;
        for (int i = 0; i < count; i++) {
            ReportProvider entry = entries.get(i);
            timelines[i] = entry.getTimeline();
            uids[i] = entry.getKey();
            // Prefix sums: window counts 2, 0 and 3 give starts 0, 2 and 2 and a total of 5.
            firstWindowInChildIndices[i] = windows;
            firstPeriodInChildIndices[i] = periods;
            windows += timelines[i].getWindowCount();
            periods += timelines[i].getPeriodCount();
            // A repeated uid overwrites the earlier one, so a lookup by uid finds the last entry
            // with that uid.
            childIndexByUid.put(uids[i], i);
        }
        windowCount = windows;
        periodCount = periods;
    }

    @Override
    protected int getChildIndexByPeriodIndex(int periodIndex) {
        // Same search as for windows, over the period starts.
        return Util.binarySearchFloor(firstPeriodInChildIndices, periodIndex + 1, false, false);
    }

    @Override
    protected int getChildIndexByWindowIndex(int windowIndex) {
        // Finds the last start strictly below windowIndex + 1, which is at most windowIndex. With
        // starts 0, 2 and 2, window 2 maps to entry 2, which skips the empty entry 1.
        return Util.binarySearchFloor(firstWindowInChildIndices, windowIndex + 1, false, false);
    }

    @Override
    protected int getChildIndexByChildUid(Object childUid) {
        Integer index = childIndexByUid.get(childUid);
        // -1 when the uid belongs to no entry.
        return index == null ? -1 : index;
    }

    @Override
    protected Timeline getTimelineByChildIndex(int childIndex) {
        return timelines[childIndex];
    }

    @Override
    protected int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodInChildIndices[childIndex];
    }

    @Override
    protected int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowInChildIndices[childIndex];
    }

    @Override
    protected Object getChildUidByChildIndex(int childIndex) {
        return uids[childIndex];
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }
}
