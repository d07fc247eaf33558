package galvanex;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/** The application context (set by DoodleContentProvider), its content resolver and the screen size. */
public final class DeviceInfo {
    public static Context context;
    public static ContentResolver resolver;
    public static volatile Point screenSize;

    /**
     * Call only after context is set. screenSize is only assigned here, so it stays null until
     * this runs.
     */
    public static void initScreenSize() {
        Point size = new Point();
        context.getSystemService(WindowManager.class).getDefaultDisplay().getSize(size);
        screenSize = size;
    }

    /** dp in pixels on this screen, rounded. */
    public static int dp(float dp) {
        // Example: 16 dp at density 2.625 gives 42 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
