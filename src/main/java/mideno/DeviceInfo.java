/*
 * Immutable value holding type, min and max, built from a Builder; type is always 0. Equality
 * compares the three ints, and hashCode mixes them in the same order.
 */
package mideno;

import androidx.annotation.Nullable;

import util.Checks;
import util.Util;

public final class DeviceInfo {

    public final int type;
    public final int min;
    public final int max;

    static {
        Builder builder = new Builder();
        Checks.checkArgument(builder.min <= builder.max);
        new DeviceInfo(builder);
        // Results are not used; only the calls themselves are made.
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
    }

    public static final class Builder {

        public int min;

        public int max;
    }

    public DeviceInfo(Builder builder) {
        this.type = 0;
        this.min = builder.min;
        this.max = builder.max;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        return this.type == deviceInfo.type && this.min == deviceInfo.min && this.max == deviceInfo.max && Util.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // For example, type 0, min 1 and max 2 give ((527·31 + 1)·31 + 2)·31 = 15700880.
        return (((((this.type + 527) * 31) + this.min) * 31) + this.max) * 31;
    }
}
