package app.ui;

import kotlin.jvm.functions.Function1;

public interface StateHolder4 extends AudioNode, Function1 {
    Object get(Object key);
    void reset();

    /** The property's value on {@code receiver} (KProperty1.invoke = get). */
    @Override
    default Object invoke(Object receiver) {
        return get(receiver);
    }
}
