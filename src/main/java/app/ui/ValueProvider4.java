package app.ui;

import kotlin.jvm.functions.Function0;

public interface ValueProvider4 extends Function0 {
    Object invoke();
}
