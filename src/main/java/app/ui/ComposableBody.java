package app.ui;

/** A two-argument composable lambda of the compact layout files: its body is {@link #Oo}. */
public interface ComposableBody extends TwoArgFunction {
    Object Oo(Object first, Object second);

    @Override
    default Object apply2(Object first, Object second) {
        return Oo(first, second);
    }
}
