package source;

/**
 * The play order of a playlist in shuffle mode (Media3 ShuffleOrder), kept by a Media3 shuffle order.
 * The one-count forms work at the head of the list: remove the first items, insert new items first.
 */
public final class ShuffleOrder {
    public final androidx.media3.exoplayer.source.ShuffleOrder order;

    public ShuffleOrder(androidx.media3.exoplayer.source.ShuffleOrder order) {
        this.order = order;
    }

    public ShuffleOrder cloneAndRemove(int count) {
        // Removes positions 0 to count-1: five items with count 2 leave three, renumbered 0 to 2;
        // this order is left as it was.
        return new ShuffleOrder(order.cloneAndRemove(0, count));
    }

    public ShuffleOrder cloneAndInsert(int count) {
        // The new items take positions 0 to count-1; existing ones shift up by count.
        return new ShuffleOrder(order.cloneAndInsert(0, count));
    }
}
