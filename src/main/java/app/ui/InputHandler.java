package app.ui;

import kotlin.jvm.functions.Function1;

/** A change of one value into the next (a settings edit): {@code apply(current)} gives the new value. */
public interface InputHandler extends Function1 {
    Object apply(Object current);

    @Override
    default Object invoke(Object current) {
        return apply(current);
    }
}
