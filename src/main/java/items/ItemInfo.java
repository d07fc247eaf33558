package items;

/** What a player reports about its current item (Media3 MediaMetadata); only the type is used. */
public final class ItemInfo {
}
