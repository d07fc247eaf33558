package and;

import android.content.Context;

/** Media3's ExoPlayer.Builder as the creations video page uses it: the context, and whether build ran (iiirrawrr). */
public final class wrarwwawr_2 {
    public final Context context;
    public boolean iiirrawrr;

    public wrarwwawr_2(Context context) {
        this.context = context;
    }
}
