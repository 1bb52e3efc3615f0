package app.ui;

import app.ui.Nq;
import kotlin.Unit;

public final class BooleanFlagSetter implements Nq {
    public FlagTarget target;

    @Override
    public final Object ll(Object value) {
        boolean enabled = (Boolean) value;
        FlagTarget target = this.target;
        if (target != null) {
            target.enabled = enabled;
        }

        return Unit.INSTANCE;
    }
}
