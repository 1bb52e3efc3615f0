/*
 * Composes a trailing row of up to three controls from shared state: a promo button, a warning
 * icon and a status toggle row. Each control is gated by state values read on every pass. Click
 * handlers are cached with rememberedValue, so they are rebuilt only when their keyed inputs
 * change. The first two controls sit inside replace groups that open and close regardless of their
 * conditions, so the group structure stays the same across recompositions.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

public final class PromoBannerContent implements TripleFunction {
    public final MutableValue primaryState;
    public final MutableValue secondaryState;
    public final MutableValue labelState;
    public final Context context;
    public final boolean darkTheme;
    public final PlaybackController playbackController;
    public final CodeTable codeTable;
    public final MutableValue toggleState;
    public final MutableValue selectionState;
    public final MutableValue promoState;
    public final MutableValue hiddenState;
    public final AnimationSpec animationSpec;
    public final MutableValue blockedState;
    public final MutableValue pendingState;
    public final MutableValue warningState;
    public final MutableValue statusState;
    public final Navigator navigator;

    public PromoBannerContent(MutableValue primaryState, MutableValue secondaryState, MutableValue labelState, Context context, boolean darkTheme, PlaybackController playbackController, CodeTable codeTable, MutableValue toggleState, MutableValue selectionState, MutableValue promoState, MutableValue hiddenState, AnimationSpec animationSpec, MutableValue blockedState, MutableValue pendingState, MutableValue warningState, MutableValue statusState, Navigator navigator) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.labelState = labelState;
        this.context = context;
        this.darkTheme = darkTheme;
        this.playbackController = playbackController;
        this.codeTable = codeTable;
        this.toggleState = toggleState;
        this.selectionState = selectionState;
        this.promoState = promoState;
        this.hiddenState = hiddenState;
        this.animationSpec = animationSpec;
        this.blockedState = blockedState;
        this.pendingState = pendingState;
        this.warningState = warningState;
        this.statusState = statusState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The Composer arrives as the second argument and the change flags as the third.
        int changedFlags = ((Number) obj3).intValue();
        // Skips only when bit 0 is clear, bit 4 is set and the composer allows skipping: flags 16
        // gives 16 & 17 = 16 and may skip, while flags 17 gives 17 and runs the body.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opened before the condition and closed after it, so this group exists even when the
            // button is not shown.
            composer.startReplaceGroup(-2068191728);
            boolean promoLoading = BandSetFactory.booleanValueOf(this.promoState);
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            AnimationSpec animationSpec = this.animationSpec;
            PlaybackController playbackController = this.playbackController;
            boolean darkTheme = this.darkTheme;
            // Promo button
            if (promoLoading && !(Boolean) this.hiddenState.getValue() && animationSpec.getIntValue() == 0 && !(Boolean) this.blockedState.getValue() && !BandSetFactory.conditionOf(this.pendingState)) {
                RoundedShape shape = Shapes.defaultShape();
                Indication defaultPadding = Buttons.defaultContentPadding;
                LongQuad colors = Buttons.buttonColors(Preconditions.toColor(4293284096L), 0L, 0L, 0L, composer, 14);
                float f = 8;
                Indication paddingValues = new Indication(f, 2, f, 2);
                ChainedElement buttonModifier = androidx.compose.foundation.layout.I.lI(noOpModifier, 28, 0.0f, 2);
                composer.startReplaceGroup(-1224400529);
                MutableValue primaryState = this.primaryState;
                boolean changed = composer.changed(primaryState) | composer.changed(this.secondaryState);
                MutableValue labelState = this.labelState;
                boolean changed2 = changed | composer.changed(labelState);
                Context context = this.context;
                // The handler's key covers the three label and theme states, context, darkTheme
                // and playbackController; a change in any of them, or a stored value equal to
                // emptyMarker, builds a new UpdateAction.
                boolean invalid = changed2 | composer.changedInstance(context) | composer.changed(darkTheme) | composer.changedInstance(playbackController);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == emptyMarker) {
                    PlaybackController controller = this.playbackController;
                    MutableValue primary = this.primaryState;
                    boolean isDark = this.darkTheme;
                    MutableValue secondary = this.secondaryState;
                    MutableValue label = this.labelState;
                    onClick = new UpdateAction(context, isDark, controller, primary, secondary, label);
                    composer.updateRememberedValue(onClick);
                }
                // Closes the inner group opened for the remembered handler, and every
                // startReplaceGroup here must be matched by an end(false) on the same path.
                composer.end(false);
                // The button content is a composable lambda that reads labelState, primaryState
                // and darkTheme, and a 6-unit spacer follows the button.
                AudioAttributesFactory.button((ValueProvider4) onClick, buttonModifier, false, shape, colors, null, paddingValues, null, Composables.composableLambda(-1568245898, new ComposeContentLambda(2, labelState, primaryState, darkTheme), composer), composer, 817889328, 356);
                BandSetFactory.addSpacer(composer, androidx.compose.foundation.layout.I.Ooo(noOpModifier, 6));
            }
            composer.end(false);
            composer.startReplaceGroup(-2068111652);
            // Warning icon
            boolean showWarning = ((Boolean) this.warningState.getValue()).booleanValue();
            if (showWarning) {
                ParagraphStyleKey icon = StateFactory.getIcon();
                long highlight = ColorSchemeKt.getHighlight(composer);
                ChainedElement iconModifier = androidx.compose.foundation.layout.I.ooo(noOpModifier, 20);
                ComposeUtils.icon(icon, StringDecoders.decode(new byte[]{}, new byte[]{}), iconModifier, highlight, composer, 432, 0);
                BandSetFactory.addSpacer(composer, androidx.compose.foundation.layout.I.Ooo(noOpModifier, 8));
            }
            composer.end(false);
            // Status toggle row
            if (animationSpec.getIntValue() == 0) {
                MutableValue toggleState = this.toggleState;
                boolean checked = ((Boolean) toggleState.getValue()).booleanValue();
                MutableValue selectionState = this.selectionState;
                boolean hasSelection = selectionState.getValue() != null;
                boolean toggleOn = ((Boolean) toggleState.getValue()).booleanValue();
                StateValue2 statusState = this.statusState;
                // active needs both the toggle on and the status ACTIVE; it selects the first
                // label branch and is also passed to toggleRow.
                boolean active = toggleOn && ((StatusSnapshot) statusState.getValue()).status == StatusKind.ACTIVE;
                String str;
                // Label priority: active status first, then any non-null selection, each with a
                // theme-specific text; otherwise codeTable's enabled or disabled text follows the
                // toggle.
                if (((Boolean) toggleState.getValue()).booleanValue() && ((StatusSnapshot) statusState.getValue()).status == StatusKind.ACTIVE) {
                    str = darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                } else if (selectionState.getValue() != null) {
                    str = darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    boolean enabled = ((Boolean) toggleState.getValue()).booleanValue();
                    CodeTable codeTable = this.codeTable;
                    str = enabled ? codeTable.enabledText : codeTable.disabledText;
                }
                ChainedElement rowModifier = androidx.compose.foundation.layout.o.OoO(noOpModifier, 0.0f, 0.0f, 12, 0.0f, 11);
                composer.startReplaceGroup(-1224400529);
                // The toggle handler is keyed only on toggleState, selectionState and
                // playbackController, and navigator is captured when the ActionTask is created.
                boolean invalid2 = composer.changed(toggleState) | composer.changed(selectionState) | composer.changedInstance(playbackController);
                Object onToggle = composer.rememberedValue();
                if (invalid2 || onToggle == emptyMarker) {
                    Navigator navigator = this.navigator;
                    onToggle = new ActionTask(playbackController, toggleState, selectionState, navigator, 6);
                    composer.updateRememberedValue(onToggle);
                }
                composer.end(false);
                // hasSelection is true whenever selectionState holds any non-null value, even if
                // the toggle is off.
                AudioAttributesFactory.toggleRow(checked, str, (ValueProvider4) onToggle, rowModifier, hasSelection, active, composer, 3072, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
