package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A UI scale option tapped: hands its scale to the handler. */
public final class ScaleOptionClick implements ValueProvider4 {
    public final Function1 onSelect;
    public final float scale;

    public ScaleOptionClick(Function1 onSelect, float scale) {
        this.onSelect = onSelect;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(Float.valueOf(scale));
        return Unit.INSTANCE;
    }
}
