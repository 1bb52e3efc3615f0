package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The plain-colour switch of the theme menu: the setting takes the switch's new value. */
public final class ToggleLambda extends LambdaBase implements Function1 {
    public final Object context;
    public final MutableValue usePlainColor;
    public final Object[] rest;

    public ToggleLambda(Object context, MutableValue usePlainColor, Object... rest) {
        super(1);
        this.context = context;
        this.usePlainColor = usePlainColor;
        this.rest = rest;
    }

    @Override
    public final Object invoke(Object checked) {
        this.usePlainColor.setValue(checked instanceof Boolean ? checked : Boolean.valueOf(!Boolean.TRUE.equals(this.usePlainColor.getValue())));
        return Unit.INSTANCE;
    }
}
