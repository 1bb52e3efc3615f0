/*
 * Renders one slider slot as a three-argument composable lambda whose inputs are observable values
 * captured at construction. invoke reads those values, picks mode-dependent arguments from the
 * current EditMode, and hands them to ComposeHelpers2.renderSlider together with callbacks bound
 * to the owning PlaybackController. Each callback is cached in the composer's remembered slot and
 * rebuilt only when the controller instance changes. Every startReplaceableGroup call is matched
 * by composer.end so the group structure stays balanced across recompositions.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;
import java.util.Set;

public final class ContentSlot3 implements TripleFunction {
    public final PlaybackController owner;
    public final List items;
    public final MutableValue sizes;
    public final MutableValue state;
    public final MutableValue entries;
    public final MutableValue blockedKeys;
    public final MutableValue index;
    public final MutableValue isExpanded;
    public final MutableValue selected;
    public final MutableValue fallbackSelected;
    public final MutableValue badge;
    public final MutableValue elevation;

    public ContentSlot3(PlaybackController owner, List items, MutableValue sizes, MutableValue state, MutableValue entries, MutableValue blockedKeys, MutableValue index, MutableValue isExpanded, MutableValue selected, MutableValue fallbackSelected, MutableValue badge, MutableValue elevation) {
        this.owner = owner;
        this.items = items;
        this.sizes = sizes;
        this.state = state;
        this.entries = entries;
        this.blockedKeys = blockedKeys;
        this.index = index;
        this.isExpanded = isExpanded;
        this.selected = selected;
        this.fallbackSelected = fallbackSelected;
        this.badge = badge;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ComposeScope4 scope = (ComposeScope4)scopeArg;
        Composer composer = (Composer)composerArg;
        int changedFlags = ((Number)flagsArg).intValue();
        Preconditions.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer allows
        // skipping; for example 16 & 17 = 16 skips, while 17 & 17 = 17 always re-renders.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float[] sizesValue = (float[])this.sizes.getValue();
            StateValue2 stateValue = this.state;
            EditMode mode = (EditMode)stateValue.getValue();
            List entriesValue = (List)this.entries.getValue();
            // This group encloses the optional slot-content lambda, so the composer sees the same
            // group whether or not the inner remember group runs.
            composer.startReplaceableGroup(1660832746);
            EditMode currentMode = (EditMode)stateValue.getValue();
            EditMode selectMode = EditMode.SELECT;
            EmptyMarker empty = SharedHolder.sharedInstance;
            PlaybackController controller = this.owner;
            TripleFunction slotContent;
            // Slot content exists only in SELECT mode when the decoded key is not in the blocked
            // set; otherwise null is passed and the slider gets no extra content.
            if (currentMode == selectMode && !((Set)this.blockedKeys.getValue()).contains(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                composer.startReplaceableGroup(5004770);
                boolean controllerChanged = composer.changed(controller);
                Object remembered = composer.rememberedValue();
                // Recreates the lambda on first composition, when the empty marker is still
                // stored, or when a different controller arrives, so a stale controller is never
                // captured.
                if (controllerChanged || remembered == empty) {
                    remembered = new SliderLambda(controller, 0);
                    composer.updateRememberedValue(remembered);
                }

                slotContent = (TripleFunction)remembered;
                composer.end(false);
            } else {
                slotContent = null;
            }

            composer.end(false);
            int selectedIndex;
            // Outside SELECT mode -1 is passed, meaning no index is selected.
            if ((EditMode)stateValue.getValue() == selectMode) {
                selectedIndex = ((Number)this.index.getValue()).intValue();
            } else {
                selectedIndex = -1;
            }

            ChainedElement modifier = androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0F), 280);
            long highlightColor;
            if ((Boolean)this.isExpanded.getValue()) {
                composer.startReplaceableGroup(1660856766);
                highlightColor = ColorSchemeKt.getHighlight(composer);
                composer.end(false);
            } else {
                // A collapsed slot takes its color from StringFormatter.rememberLong, keyed by its
                // own group id, instead of the highlight color.
                highlightColor = StringFormatter.rememberLong(composer, 1660857336, composer, false);
            }

            boolean isSelected;
            // SELECT mode uses the selection value; every other mode uses the fallback value.
            if ((EditMode)stateValue.getValue() == selectMode) {
                isSelected = ((Boolean)this.selected.getValue()).booleanValue();
            } else {
                isSelected = ((Boolean)this.fallbackSelected.getValue()).booleanValue();
            }

            Integer badgeValue;
            // A badge is shown only in SINGLE mode; null suppresses it.
            if ((EditMode)stateValue.getValue() == EditMode.SINGLE) {
                badgeValue = (Integer)this.badge.getValue();
            } else {
                badgeValue = null;
            }

            float elevationValue = ((Number)this.elevation.getValue()).floatValue();
            Scale scale = controller.currentScale();
            // Same remember pattern as the slot content, caching the change callback per
            // controller.
            composer.startReplaceableGroup(5004770);
            boolean controllerChanged = composer.changed(controller);
            Object rememberedCallback = composer.rememberedValue();
            if (controllerChanged || rememberedCallback == empty) {
                rememberedCallback = new ViewModelCallback(controller, 28);
                composer.updateRememberedValue(rememberedCallback);
            }

            Function1 onChange = (Function1)rememberedCallback;
            composer.end(false);
            // The trailing 1572864 is the changed-flags mask passed to renderSlider, and the zero
            // floats fill its two unnamed float parameters.
            ComposeHelpers2.renderSlider(sizesValue, mode, entriesValue, slotContent, selectedIndex, onChange, modifier, highlightColor, 0.0F, 0.0F, isSelected, badgeValue, scale, this.items, elevationValue, composer, 1572864);
        }

        return Unit.INSTANCE;
    }
}
