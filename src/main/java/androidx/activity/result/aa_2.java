package androidx.activity.result;

import android.content.Intent;

/**
 * An activity result: aa is the result code, awwirrwr the data.
 */
public final class aa_2 {
    public final int aa;
    public final Intent awwirrwr;

    /**
     * Stores both values as given; data may be null.
     */
    public aa_2(int resultCode, Intent data) {
        this.aa = resultCode;
        this.awwirrwr = data;
    }
}
