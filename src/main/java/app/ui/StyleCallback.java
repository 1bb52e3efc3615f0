package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback as the slider rows hold theirs (the value changed, or the value's label):
 * a {@link Function1}.
 */
public interface StyleCallback extends Function1 {
}
