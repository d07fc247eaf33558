/*
 * Immutable value of width, height, rotation and scale; IDENTITY has zero sizes and scale 1.
 */
package mideno;

import androidx.annotation.Nullable;

import util.Util;

public final class RenderParams {

    public static final RenderParams IDENTITY = new RenderParams(0, 0, 0, 1.0f);
    public final int width;
    public final int height;
    public final int rotation;
    public final float scale;

    static {
        // Results are not used; only the calls themselves are made.
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
    }

    public RenderParams(int i, int i2, int i3, float f) {
        this.width = i;
        this.height = i2;
        this.rotation = i3;
        this.scale = f;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderParams)) {
            return false;
        }
        RenderParams renderParams = (RenderParams) obj;
        // Scale is compared with ==, so a NaN scale makes an object unequal to any other.
        return this.width == renderParams.width && this.height == renderParams.height && this.rotation == renderParams.rotation && this.scale == renderParams.scale;
    }

    @Override
    public final int hashCode() {
        // For IDENTITY this gives 217·31³ + floatToRawIntBits(1.0f) = 6464647 + 1065353216 =
        // 1071817863.
        return ((((((this.width + 217) * 31) + this.height) * 31) + this.rotation) * 31) + Float.floatToRawIntBits(this.scale);
    }
}
