/*
 * Reacts to a switch change: when enabled, it sends the current AdspSpatialConfig, copied with the
 * new checked value, to the callback held in contentState; when disabled it does nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class BooleanListener implements Function1 {
    public final boolean $enabled;
    public final boolean $alreadyShown;
    public final MutableValue $shown;
    public final MutableValue $contentState;
    public final MutableValue $configState;

    public BooleanListener(boolean enabled, boolean alreadyShown, MutableValue shown, MutableValue contentState, MutableValue configState) {
        this.$enabled = enabled;
        this.$alreadyShown = alreadyShown;
        this.$shown = shown;
        this.$contentState = contentState;
        this.$configState = configState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        if (this.$enabled) {
            // Only switching on while alreadyShown is false marks shown; switching off never
            // clears it.
            if (checked && !this.$alreadyShown) {
                this.$shown.setValue(Boolean.TRUE);
            }
            ((Function1) this.$contentState.getValue()).invoke(AdspSpatialConfig.copy((AdspSpatialConfig) this.$configState.getValue(), checked, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190));
        }
        return Unit.INSTANCE;
    }
}
