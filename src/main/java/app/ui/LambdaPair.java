package app.ui;

import kotlin.jvm.functions.Function1;


public final class LambdaPair {
    public final Function1 first;
    public final Function1 second;

    public LambdaPair(Function1 function1, Function1 function12) {
        this.first = function1;
        this.second = function12;
    }
}
