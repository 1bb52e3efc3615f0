package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two lambdas under one name. With (modifier, content, changed, defaults, kind) it recomposes a
 * restart group: kind 0 {@link UiComponents#ToolbarIcon}, kind 1 {@link WindowSurface#drawWindowBlur}.
 * With (state, kind 5, holder) it passes a motion event to a pointer-interop filter, as
 * {@link SwitchLambda} kind 5 does.
 */
public final class DispatchAction implements TwoArgFunction, Function1 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int defaults;
    public final int kind;

    public DispatchAction(ChainedElement modifier, ContentSlot content, int changed, int defaults, int kind) {
        this.first = modifier;
        this.second = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    public DispatchAction(Object state, int kind, Object holder) {
        this.first = state;
        this.second = holder;
        this.changed = 0;
        this.defaults = 0;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int flags = ChangeFlags.update(this.changed | 1);
        if (this.kind == 0) {
            UiComponents.ToolbarIcon((ChainedElement) this.first, (ContentSlot) this.second, (Composer) composer, flags, this.defaults);
        } else {
            WindowSurface.drawWindowBlur((ChainedElement) this.first, (ContentSlot) this.second, (Composer) composer, flags, this.defaults);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object event) {
        return new SwitchLambda(this.first, this.kind, this.second).invoke(event);
    }
}
