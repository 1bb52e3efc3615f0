package app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the build that R8 joined into one class, each {@link #kind} one of them:
 * the converters of floats, dps, dp offsets and int offsets to animation vectors and back, the
 * text's no-op layout callback, a no-op placement, the link semantics block, the splitting of a
 * text range and the dark-mode test of the system bars.
 */
public final class ShapeKind implements Function1 {
    public static final ShapeKind PRIMARY_FIRST = new ShapeKind(0);
    public static final ShapeKind PRIMARY_SECOND = new ShapeKind(1);
    public static final ShapeKind TERTIARY_FIRST = new ShapeKind(2);
    public static final ShapeKind TERTIARY_SECOND = new ShapeKind(3);
    public static final ShapeKind QUATERNARY_FIRST = new ShapeKind(4);
    public static final ShapeKind QUATERNARY_SECOND = new ShapeKind(5);
    public static final ShapeKind SEPTENARY_FIRST = new ShapeKind(6);
    public static final ShapeKind SEPTENARY_SECOND = new ShapeKind(7);
    /** The text's layout callback when none is given: does nothing with the layout. */
    public static final ShapeKind RECTANGLE = new ShapeKind(8);
    /** A placement that places nothing. */
    public static final ShapeKind EMPTY = new ShapeKind(9);
    /** The semantics of a text link: a semantics node of its own, with no properties. */
    public static final ShapeKind INTERACTIVE = new ShapeKind(10);
    /** Splits a text range into the ranges a link is made of: the range itself. */
    public static final ShapeKind RANGES = new ShapeKind(11);
    /** Whether the resources are in night mode (the system bars' dark test). */
    public static final ShapeKind isDark = new ShapeKind(12);

    public final int kind;

    public ShapeKind(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new FloatBox(((Number) value).floatValue());
            case 1:
                return Float.valueOf(((FloatBox) value).value);
            case 2:
                return new FloatBox(((Dp) value).value);
            case 3:
                return new Dp(((FloatBox) value).value);
            case 4: {
                long packed = ((Offset) value).packedValue;
                return new FloatPair(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            }
            case 5: {
                FloatPair pair = (FloatPair) value;
                return new Offset(((long) Float.floatToRawIntBits(pair.v1) << 32) | (Float.floatToRawIntBits(pair.v2) & 0xFFFFFFFFL));
            }
            case 6: {
                long packed = ((IntOffset) value).packedValue;
                return new FloatPair((int) (packed >> 32), (int) packed);
            }
            case 7: {
                FloatPair pair = (FloatPair) value;
                return new IntOffset(Math.round(pair.v1), Math.round(pair.v2));
            }
            case 8:
            case 9:
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Collections.singletonList(value);
            default: {
                int night = ((Resources) value).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                return Boolean.valueOf(night == Configuration.UI_MODE_NIGHT_YES);
            }
        }
    }
}
