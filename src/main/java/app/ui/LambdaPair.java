package app.ui;

import kotlin.jvm.functions.Function1;


public final class LambdaPair {
    public final Function1 first;
    public final Function1 second;
    /** A two-way vector converter's directions under their readers' names: to the vector ({@link #first}) and back ({@link #second}). */
    public final Function1 convertToVector;
    public final Function1 fromVector;

    public LambdaPair(Function1 function1, Function1 function12) {
        this.first = function1;
        this.second = function12;
        this.convertToVector = function1;
        this.fromVector = function12;
    }
}
