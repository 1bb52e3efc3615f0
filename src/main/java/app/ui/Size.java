package app.ui;

import kotlin.jvm.functions.Function1;

public final class Size {
    public final int height;
    public final int width;

    public Size(int i, int i2, Function1 function1) {
        this.width = i;
        this.height = i2;
    }
}
