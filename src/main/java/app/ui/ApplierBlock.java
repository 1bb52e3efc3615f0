package app.ui;

import java.util.Arrays;

import kotlin.Unit;

/**
 * Two-argument lambdas shared as singletons: empty composable content (the default content of a
 * slot), an alignment that puts everything at the start, the saver of a pager's state, and (kinds
 * 3 to 6) the setters that give a layout node its modifier, locals, measure policy and key hash
 * ({@link Setter}).
 */
public final class ApplierBlock extends LambdaBase implements TwoArgFunction, HashUpdater, setItemTouchHelper, HashSetter {
    /** Empty composable content. */
    public static final ApplierBlock DEFAULT_MODE = new ApplierBlock(0);
    public static final ApplierBlock INSTANCE = new ApplierBlock(0);
    public static final ApplierBlock DEFAULT_CONTENT = new ApplierBlock(0);
    /** Alignment of spaced content: at the start (Compose's {@code Alignment.Start.align(0, size, direction)}: the whole leftover size right to left). */
    public static final ApplierBlock NO_OP = new ApplierBlock(1);
    /** Saves a pager's state as its current page. */
    public static final ApplierBlock DEFAULT_SPEC = new ApplierBlock(2);

    public final int kind;

    public ApplierBlock(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return second == LayoutDirection2.Rtl ? first : Integer.valueOf(0);
            case 2:
                return Arrays.asList(((LazyHost) second).getCurrentPage(), 0.0f);
            default:
                return Setter.set(kind, first, second);
        }
    }
}
