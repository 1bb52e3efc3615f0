package app.ui;

import kotlin.jvm.functions.Function1;

public interface StateHolder4 extends AudioNode, Function1 {
    Object get(Object key);
    void reset();
}
