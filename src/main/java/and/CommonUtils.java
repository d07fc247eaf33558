/*
 * Static helpers for building values, reading a Binder wrapper from a parcel, string joining, text
 * comparison and OR-ing flags.
 */
package and;

import android.os.Parcel;
import android.text.TextUtils;

import app.media.AudioRecordUtils;

import com.bytedance.sdk.component.adexpress.dynamic.Td.QQ;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CommonUtils {
    public static int[] _values(){
        return AudioRecordUtils.createValues(8);
    }
    public static IObjectWrapper readWrapper(Parcel p) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(p.readStrongBinder());
        // The parcel is recycled after the read, so callers must not use it afterwards.
        p.recycle();
        return asInterface;
    }

    public static String concat(String p1, long p2, String p3){
        // The long is appended in decimal, e.g. ("id", 42, "x") gives "id42x".
        return p1 + p2 + p3;
    }

    public static boolean isTextEqual(QQ q,String s){
        return TextUtils.equals(q.tp().mZx(),s);
    }

    public static int combineFlags(int a,int b,int c,int d){
        // Bit 0x80 is always set, so all-zero inputs still return 128.
        return a | b | c | 0 | 0x80 | d;
    }
}
