package app.ui;

import android.content.Context;

/**
 * The top bar's Shizuku button (PromoBannerContent): unless a request is already pending, asks
 * Shizuku for its permission through the view model (as its action 11 does). The button's label
 * (ComposeContentLambda 2) reads the permission state and {@link #primary}.
 */
public final class UpdateAction implements ValueProvider4 {
    public final Context context;
    public final boolean chinese;
    public final PlaybackController controller;
    public final MutableValue primary;
    public final MutableValue secondary;
    public final MutableValue permission;

    public UpdateAction(Context context, boolean chinese, PlaybackController controller, MutableValue primary, MutableValue secondary, MutableValue permission) {
        this.context = context;
        this.chinese = chinese;
        this.controller = controller;
        this.primary = primary;
        this.secondary = secondary;
        this.permission = permission;
    }

    @Override
    public Object invoke() {
        ShizukuPermissionState state = (ShizukuPermissionState) this.permission.getValue();
        if (state.phase != PermissionPhase.REQUESTING) {
            new PlaybackControllerAction(this.controller, 11).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
