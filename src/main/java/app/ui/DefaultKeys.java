package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default lambdas of the build that R8 joined into one class, each {@link #kind} one of them: a lazy
 * list's default item key, the identity interpolation, draw and placement blocks that do nothing,
 * the springs of an enter/exit transition's offset and scale origin, the pager state's restore, and
 * a drag's start callback that ignores the start.
 */
public final class DefaultKeys extends LambdaBase implements Function1 {
    /** A lazy list item's key when the list gives none: the item's index, in a key of its own type. */
    public static final DefaultKeys DEFAULT = new DefaultKeys(0);
    /** The identity. */
    public static final DefaultKeys DEFAULT_INTERPOLATOR = new DefaultKeys(1);
    /** A draw block that draws nothing. */
    public static final DefaultKeys EMPTY_BLOCK = new DefaultKeys(2);
    /** Placements that place nothing (a layout without children). */
    public static final DefaultKeys Empty = new DefaultKeys(2);
    public static final DefaultKeys FILL = new DefaultKeys(2);
    public static final DefaultKeys WRAP = new DefaultKeys(2);
    /** A drag's start callback that does nothing with the start position. */
    public static final DefaultKeys onStart = new DefaultKeys(2);
    /** The spring an exit/enter slide animates its offset with (visible to a pixel). */
    public static final DefaultKeys OFFSET_SPEC = new DefaultKeys(3);
    /** The spring a scale's transform origin animates with. */
    public static final DefaultKeys ORIGIN_SPEC = new DefaultKeys(4);
    /** Restores a pager state from the page and page offset its saver saved. */
    public static final DefaultKeys SPACING_SPEC = new DefaultKeys(5);

    public final int kind;

    public DefaultKeys(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new DefaultLazyKey(((Number) value).intValue());
            case 1:
                return value;
            case 3:
                return BandBuilder.spring(0.0f, 0.0f, new IntOffset(1, 1), 3);
            case 4:
                return BandBuilder.spring(0.0f, 0.0f, null, 7);
            case 5: {
                List saved = (List) value;
                return new ScaledSpacing(((Number) saved.get(0)).intValue(), ((Number) saved.get(1)).floatValue(), new PageCount());
            }
            default:
                return Unit.INSTANCE;
        }
    }

    /** The key of a lazy list item that has none of its own: its index. */
    public static final class DefaultLazyKey {
        public final int index;

        public DefaultLazyKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultLazyKey && ((DefaultLazyKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(index);
        }

        @Override
        public String toString() {
            return "DefaultLazyKey(index=" + index + ')';
        }
    }

    /** The page count of a restored pager before its composable gives the real one: none. */
    static final class PageCount implements ValueProvider4 {
        @Override
        public Object invoke() {
            return Integer.valueOf(0);
        }
    }
}
