package app.ui;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recomposes {@link ComposeHelpers#VolumeIndicator}. */
public final class VolumeIndicatorRestarter extends LambdaBase implements TwoArgFunction {
    public final int level;
    public final Set sinks;
    public final Function1 onChange;
    public final Function1 onSelectSink;
    public final ChainedElement modifier;
    public final boolean allowAnimation;
    public final int changed;

    public VolumeIndicatorRestarter(int level, Set sinks, Function1 onChange, Function1 onSelectSink, ChainedElement modifier,
            boolean allowAnimation, int changed) {
        super(2);
        this.level = level;
        this.sinks = sinks;
        this.onChange = onChange;
        this.onSelectSink = onSelectSink;
        this.modifier = modifier;
        this.allowAnimation = allowAnimation;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        ComposeHelpers.VolumeIndicator(level, sinks, onChange, onSelectSink, modifier, allowAnimation, (Composer) composer,
                ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
