package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/** Job and suspension helpers: completion handlers, and {@code yield()}. */
public final class CoroutineYield {
    private CoroutineYield() {
    }

    /** {@code job.invokeOnCompletion(onCancelling, handler)}; bit 1 of {@code defaults} takes onCancelling = false. */
    public static Disposable2 invokeOnCompletion(Job2 job, boolean onCancelling, Function1 handler, int defaults) {
        return job.invokeOnCompletion((defaults & 1) == 0 && onCancelling, true, handler);
    }

    /**
     * {@code yield()}: gives the thread of the caller's dispatcher to other work, resuming the caller
     * after it; throws when the caller's job is cancelled. A continuation resumed from its yield
     * ({@code receiver} null, the label's resume bit set) just goes on.
     */
    public static Object yieldCoroutine(Object receiver, Continuation continuation) {
        if (continuation instanceof SettingsSaveState && (((SettingsSaveState) continuation).label & Integer.MIN_VALUE) != 0) {
            SettingsSaveState frame = (SettingsSaveState) continuation;
            frame.label -= Integer.MIN_VALUE;
            ResultChecks.throwOnFailure(frame.savedValue);
            return Unit.INSTANCE;
        }
        CompositionRef context = ContinuationBase.contextOf(continuation);
        CoroutineBuilders.ensureActive(context);
        ContextElement element = context.get(ChatHelper.INSTANCE_5);
        if (!(element instanceof DispatcherBase) || !((DispatcherBase) element).isDispatchNeeded()) {
            return Unit.INSTANCE;
        }
        ((DispatcherBase) element).dispatchYield(context, () -> ContinuationBase.resume(ContinuationBase.uninterceptedOf(continuation), Unit.INSTANCE));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
    /**
     * The app's outlined text field (Material's OutlinedTextField; {@link ContentLambda} is its
     * restart): {@code value} edited through {@code onValueChange} in the app's basic text field,
     * decorated with the label, placeholder and trailing slots in {@code shape}. The text takes
     * {@code textStyle}'s colour, else the colours' (disabled, error or focused text); the field's
     * selection takes the colours' selection colours where they have them. With no interaction
     * source given, one is remembered.
     */
    public static void basicTextField(String value, Function1 onValueChange, ChainedElement modifier, boolean enabled, TextStyle textStyle,
                                      ContentSlot label, ContentSlot placeholder, ContentSlot trailingIcon, boolean isError,
                                      Mapper visualTransformation, KeyboardOptions2 keyboardOptions, Holder keyboardActions, boolean singleLine,
                                      int maxLines, int minLines, Interaction interactionSource, ShapeSpec shape, Colors colors,
                                      Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1287813418);
        ChainedElement fieldModifier = modifier != null ? modifier : NoOpModifier.INSTANCE;
        TextStyle style = textStyle != null ? textStyle : (TextStyle) composer.consume(ComposeFunctions.LocalStyle);
        composer.startReplaceableGroup(-1517461262);
        Interaction source = interactionSource;
        if (source == null) {
            Object remembered = composer.rememberedValue();
            source = remembered == Composables.EMPTY ? StringFormatter.createInteractionSource(composer) : (Interaction) remembered;
        }
        composer.end(false);
        long styleColor = style.color();
        long textColor = styleColor != Color3.UNSPECIFIED ? styleColor
                : !enabled ? colors.disabledIndicator : isError ? colors.error : colors.focusedText;
        TextStyle mergedStyle = TextStyle.copy(style, textColor, 0L, null, null, null, 0L, 0L, null, 254);
        DensityConverter density = (DensityConverter) composer.consume(LocalProviders.densityKey);
        MessageBanner field = new MessageBanner(fieldModifier, label, density, isError, colors, value, onValueChange, enabled, mergedStyle,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, source, placeholder, trailingIcon, shape);
        SelectionColors selectionColors = colors.textSelectionColors;
        if (selectionColors != null) {
            UiHelpers.provideLocals(new ProvidedValue[]{SelectionColorsLocal.defaultStyle.provides(selectionColors)},
                    Composables.composableLambda(-1886965181, field, composer), composer, 56);
        } else {
            field.apply2(composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, isError,
                    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
                    changed, changed1, defaults));
        }
    }
}
