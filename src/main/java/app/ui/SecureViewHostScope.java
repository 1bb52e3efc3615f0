package app.ui;

import kotlin.Unit;

/** Recomposes {@link ExportDialogKt#secureViewHost}. */
public final class SecureViewHostScope extends LambdaBase implements TwoArgFunction {
    public final HostPlacement placement;
    public final ValueProvider4 dismissAction;
    public final SurfaceFlags flags;
    public final ContentSlot content;
    public final int changed;
    public final int defaults;

    public SecureViewHostScope(HostPlacement placement, ValueProvider4 dismissAction, SurfaceFlags flags, ContentSlot content, int changed, int defaults) {
        super(2);
        this.placement = placement;
        this.dismissAction = dismissAction;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ExportDialogKt.secureViewHost(placement, dismissAction, flags, content, c, ChangeFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
