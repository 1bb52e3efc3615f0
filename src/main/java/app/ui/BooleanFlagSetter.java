package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanFlagSetter implements Function1 {
    public FlagTarget target;

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        FlagTarget target = this.target;
        if (target != null) {
            target.enabled = enabled;
        }

        return Unit.INSTANCE;
    }
}
