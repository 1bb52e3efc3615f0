package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layout direction ({@link LayoutDirection2} is one) under the name some layouts hold it by, and
 * the one-argument lambdas R8 joined with it (see {@link Lambda}): the default text-layout callback
 * that also turns a colour into its animation vector, the dispatcher key's cast, no-op placements.
 */
public interface Direction extends Function1 {
    LayoutDirection2 LTR = LayoutDirection2.Ltr;
    LayoutDirection2 Ltr = LayoutDirection2.Ltr;
    LayoutDirection2 Rtl = LayoutDirection2.Rtl;
    /** A text field's layout callback when none is given; given a colour, its vector in Oklab (alpha, L, a, b). */
    Direction DEFAULT = new Lambda(0);
    /** The dispatcher key's cast: a dispatcher element, or null. */
    Direction DISPATCHER_CAST = new Lambda(1);
    /** Placements that place nothing. */
    Direction START = new Lambda(2);
    Direction END = new Lambda(3);
    /** The identity transform of a text field's root (nothing to transform). */
    Direction NONE = new Lambda(4);

    /** The lambdas of {@link Direction}, by kind. */
    final class Lambda implements Direction {
        public final int kind;

        public Lambda(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            switch (kind) {
                case 0:
                    if (value instanceof Color3) {
                        return toOklabVector(((Color3) value).value);
                    }
                    return Unit.INSTANCE;
                case 1:
                    return value instanceof DispatcherBase ? value : null;
                case 4:
                    return value;
                default:
                    return Unit.INSTANCE;
            }
        }

        /** A colour's animation vector: alpha, then its Oklab L, a and b. */
        static AnimationVector4D toOklabVector(long color) {
            float r = linear(Color3.red(color)), g = linear(Color3.green(color)), b = linear(Color3.blue(color));
            double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
            double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
            double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
            float okL = (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s);
            float okA = (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s);
            float okB = (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s);
            return new AnimationVector4D(Color3.alphaOf(color), okL, okA, okB);
        }

        private static float linear(float channel) {
            return channel <= 0.04045f ? channel / 12.92f : (float) Math.pow((channel + 0.055f) / 1.055f, 2.4f);
        }
    }
}
