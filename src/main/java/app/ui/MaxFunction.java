/*
 * Function reference to UiHelpers.max over two ints. apply2 unboxes both Numbers and returns the
 * larger one as an Integer, so (3, 7) gives 7 and (-2, -5) gives -2.
 */
package app.ui;

public final class MaxFunction extends FunctionReference implements TwoArgFunction {
    public static final MaxFunction INSTANCE = new MaxFunction(2, UiHelpers.class, "max", "max(II)I", 1);

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxFunction(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
