package app.ui;

import kotlin.jvm.functions.Function1;

/** The callback a text input session hands its edit commands to (a list of {@link EditCommand}). */
public abstract class PlaceLambda extends LambdaBase implements Function1 {
    public PlaceLambda() {
        super(1);
    }
}
