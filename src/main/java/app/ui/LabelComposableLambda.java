/*
 * Composable row content that shows the label as weighted text and then a toggle row. The text
 * uses the highlight color while pressedState holds a non-null SyncAction, and the default color
 * otherwise. The toggle row receives enabledState's value, the label, a callback remembered as a
 * function reference on host, and the same highlight flag.
 */
package app.ui;

import kotlin.Unit;

public final class LabelComposableLambda implements TripleFunction {
    public final String label;
    public final PlaybackController host;
    public final MutableValue enabledState;
    public final MutableValue pressedState;

    public LabelComposableLambda(String str, PlaybackController playbackController, MutableValue mutableValue, MutableValue mutableValue2) {
        this.label = str;
        this.host = playbackController;
        this.pressedState = mutableValue;
        this.enabledState = mutableValue2;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        WeightModifier rowScope = (WeightModifier) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        long textColor;
        Preconditions.checkNotNullParameter(rowScope, StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // Compose change check: when bits 0–1 of the flags are unset, 4 marks rowScope as changed
        // and 2 as unchanged. If the result masked with 19 equals 18 and the composer may skip,
        // the whole body is skipped.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(rowScope) ? 4 : 2) : intValue) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (((SyncAction) this.pressedState.getValue()) != null) {
                // Separate group keys keep this branch's slots apart from those of the
                // default-color branch.
                composer.startGroup(-2118940051);
                textColor = ColorSchemeKt.getHighlight(composer);
                composer.end(false);
            } else {
                textColor = ComposeFunctions.defaultColor(composer, -2118939481, composer, false);
            }
            String str = this.label;
            ChainedElement modifier = rowScope.weight(1.0f);
            TextComposables.Text(str, modifier, textColor, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131064);
            boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
            boolean highlighted = ((SyncAction) this.pressedState.getValue()) != null;
            composer.startGroup(5004770);
            boolean hostChanged = composer.changedInstance(this.host);
            Object rememberedValue = composer.rememberedValue();
            // The function reference is rebuilt only when host is a different instance or nothing
            // is stored yet. Otherwise the toggle keeps the same callback object across
            // recompositions.
            if (hostChanged || rememberedValue == RememberSentinel.EMPTY) {
                FunctionReference functionReference = new FunctionReference(0, this.host, PlaybackController.class, StringDecoders.decode(new byte[]{},
                        new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}), 0, 3);
                composer.updateRememberedValue(functionReference);
                rememberedValue = functionReference;
            }
            ReferencedFunction reference = (ReferencedFunction) rememberedValue;
            composer.end(false);
            ValueProvider4 onToggle = (ValueProvider4) reference;
            AudioAttributesFactory.ToggleRow(booleanValue, this.label, onToggle, null, highlighted, false, composer, 0, 40);
        }
        return Unit.INSTANCE;
    }
}
