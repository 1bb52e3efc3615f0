/*
 * Compose UI sections that share one pattern. Each restart-group composable folds its arguments'
 * change bits into a dirty mask and skips when every argument is unchanged. Otherwise it keeps
 * state and callbacks in positional slots, rebuilt when a slot is empty or a listed key changed.
 * DetailsSection holds five pieces of dialog state and two effects that drive them, then hands
 * them to a dialog. AnimatedPanel animates a fraction tied to active and pointer input, and
 * ActionButton draws an icon button only when the composition-local holder has an action. All
 * three end their restart group on every path and, when a scope comes back, store a block that
 * reruns them with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ComposeSectionsKt {
    /**
     * ActionButton reads this key as a ContentSlotHolder, and sectionKey below refers to the same
     * instance.
     */
    public static final CompositionKey localCompositionState = new CompositionKey(new AudioEffectLookup(17));

    /**
     * Status is compared by ordinal, while the three callbacks are compared by instance, so
     * passing a new lambda marks that argument as changed.
     */
    public static final void DetailsSection(final Status status, final Function1 onPrimary, final ValueProvider4 title, final ValueProvider4 onComplete, Composer composer, final int i) {
        Preconditions.checkNotNullParameter(status, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(onPrimary, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(title, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(onComplete, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startRestartGroup(692821470);
        // Each argument contributes two bits telling whether it changed since the last composition.
        int dirty = i | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changedInstance(onPrimary) ? 32 : 16) | (composer.changedInstance(title) ? 256 : 128) | (composer.changedInstance(onComplete) ? 2048 : 1024);
        // Mask 1171 keeps bit 0 and the low bit of each pair. A result of 1170 means bit 0 is
        // clear and all four pairs hold the unchanged code: 2|16|128|1024 = 1170.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionKey registry = CodeTables.registry;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean reversed = composer.consume(registry) == Mode.REVERSED;
            composer.startReplaceGroup(5004770);
            int statusBits = dirty & 14;
            // statusBits is 4 only when the ordinal check reported a change. Each of the five
            // states below is then recreated, so a new status resets current and result to null,
            // visible to true and both progress stores to 0.
            boolean statusChanged = statusBits == 4;
            Object currentSlot = composer.rememberedValue();
            EmptySentinel empty = SharedHolder.sharedInstance;
            if (statusChanged || currentSlot == empty) {
                currentSlot = StateFactory.newState(null);
                composer.updateRememberedValue(currentSlot);
            }
            MutableValue currentState = (MutableValue) currentSlot;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            Object visibleSlot = composer.rememberedValue();
            if (statusChanged || visibleSlot == empty) {
                visibleSlot = StateFactory.newState(Boolean.TRUE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableValue visibleState = (MutableValue) visibleSlot;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            Object enterSlot = composer.rememberedValue();
            if (statusChanged || enterSlot == empty) {
                enterSlot = ScopeProvider.floatState(0.0f);
                composer.updateRememberedValue(enterSlot);
            }
            StateStore enterProgress = (StateStore) enterSlot;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            Object resultSlot = composer.rememberedValue();
            if (statusChanged || resultSlot == empty) {
                resultSlot = StateFactory.newState(null);
                composer.updateRememberedValue(resultSlot);
            }
            MutableValue resultState = (MutableValue) resultSlot;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            Object resultProgressSlot = composer.rememberedValue();
            if (statusChanged || resultProgressSlot == empty) {
                resultProgressSlot = ScopeProvider.floatState(0.0f);
                composer.updateRememberedValue(resultProgressSlot);
            }
            StateStore resultProgress = (StateStore) resultProgressSlot;
            composer.end(false);
            // The animation job receives these wrappers rather than onPrimary and title
            // themselves.
            final MutableValue latestPrimary = StateFactory.rememberUpdated(onPrimary, composer);
            final MutableValue latestTitle = StateFactory.rememberUpdated(title, composer);
            FrameTime value = (FrameTime) currentState.getValue();
            composer.startReplaceGroup(-1746271574);
            // The visibility coroutine is rebuilt when the current state, the enter progress store
            // or the visibility state changes. It then goes to rememberEffect together with the
            // FrameTime just read from currentState.
            boolean visibilityChanged = composer.changed(currentState) | composer.changedInstance(enterProgress) | composer.changed(visibleState);
            Object visibilitySlot = composer.rememberedValue();
            if (visibilityChanged || visibilitySlot == empty) {
                visibilitySlot = new VisibilityCoroutine(enterProgress, currentState, visibleState, null);
                composer.updateRememberedValue(visibilitySlot);
            }
            TwoArgFunction visibilityEffect = (TwoArgFunction) visibilitySlot;
            composer.end(false);
            UiHelpers.rememberEffect(composer, visibilityEffect, value);
            FrameTime value1 = (FrameTime) resultState.getValue();
            composer.startReplaceGroup(-1224400529);
            boolean animationChanged = composer.changed(resultState) | composer.changed(latestPrimary) | composer.changedInstance(resultProgress) | composer.changed(latestTitle);
            Object animationSlot = composer.rememberedValue();
            StateStore progress;
            // The job is reused only when the slot is filled and none of its four inputs changed.
            // Either way, progress ends up as resultProgress, which the dialog content also
            // receives.
            if (!animationChanged && animationSlot != empty) {
                progress = resultProgress;
            } else {
                progress = resultProgress;
                animationSlot = new AnimationJob(progress, resultState, latestPrimary, latestTitle, null);
                composer.updateRememberedValue(animationSlot);
            }
            TwoArgFunction animationEffect = (TwoArgFunction) animationSlot;
            composer.end(false);
            UiHelpers.rememberEffect(composer, animationEffect, value1);
            FrameTime value2 = (FrameTime) resultState.getValue();
            composer.startReplaceGroup(-1633490746);
            // Mask 7168 covers onComplete's bits, and 2048 is its changed code (4 shifted left by
            // 9). So the dismiss action is rebuilt when onComplete or resultState changes.
            boolean dismissChanged = composer.changed(resultState) | (dirty & 7168) == 2048;
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new ToggleAction(onComplete, resultState, 1);
                composer.updateRememberedValue(dismissSlot);
            }
            ValueProvider4 onDismiss = (ValueProvider4) dismissSlot;
            composer.end(false);
            // The dialog receives onDismiss, policy flags with the secure mode set to Inherit, and
            // a content lambda holding every state above plus status, reversed and onComplete.
            UiHelpers.setupComposeView(onDismiss, new PolicyFlags(false, SecureFlagMode.Inherit, false, false), Composables.composableLambda(629938485, new ComposeDialogContent(value2, progress, enterProgress, currentState, visibleState, status, reversed, resultState, onComplete), composer), composer, 432);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The runtime can call this block to rerun DetailsSection with the same four arguments
            // and the original flags i when the scope is invalidated.
            scope.block = new QuadArgRecompose(status, onPrimary, title, onComplete, i, 7);
        }
    }

    /**
     * This is an unchecked cast: the state must hold a FrameTime or null, or a ClassCastException
     * is thrown.
     */
    public static final FrameTime getStateValue(MutableValue state) {
        return (FrameTime) state.getValue();
    }

    /**
     * Here active is compared by value and both callbacks by instance. Mask 147 with target 146
     * lets the body skip only when all three are unchanged and bit 0 is clear.
     */
    public static final void AnimatedPanel(final boolean active, final Function1 onClick, final Function1 onLongClick, Composer composer, final int i) {
        composer.startRestartGroup(440446324);
        int dirty = i | (composer.changed(active) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionKey registry = CodeTables.registry;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean reversed = composer.consume(registry) == Mode.REVERSED;
            CompositionKey localDensity = LocalProviders.density;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            DensityConverter densityConverter = (DensityConverter) composer.consume(localDensity);
            composer.startReplaceGroup(1849434622);
            Object fractionSlot = composer.rememberedValue();
            EmptySentinel empty = SharedHolder.sharedInstance;
            // The fraction starts at 0 and is remembered without keys. It therefore survives
            // changes of active and is shared by the effect, the semantics and the pointer
            // content.
            if (fractionSlot == empty) {
                fractionSlot = new AnimatableFloat(0.0f);
                composer.updateRememberedValue(fractionSlot);
            }
            AnimatableFloat animatableFloat = (AnimatableFloat) fractionSlot;
            // restartAndRemember yields the next slot, which is tested against the empty sentinel
            // just like rememberedValue. The pressed flag starts false and the size starts as
            // FrameTime(0).
            Object pressedSlot = StringFormatter.restartAndRemember(1849434622, composer, false);
            if (pressedSlot == empty) {
                pressedSlot = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(pressedSlot);
            }
            MutableValue pressedState = (MutableValue) pressedSlot;
            Object sizeSlot = StringFormatter.restartAndRemember(1849434622, composer, false);
            if (sizeSlot == empty) {
                sizeSlot = StateFactory.newState(new FrameTime(0L));
                composer.updateRememberedValue(sizeSlot);
            }
            MutableValue sizeState = (MutableValue) sizeSlot;
            composer.end(false);
            // The spring is chosen only while the panel is neither pressed nor active. Pressing or
            // activating switches to the tween built from zeros.
            StateValue2 animateFloat = AnimateFloatKt.animateFloat(animatableFloat.getFloatValue(), !((Boolean) pressedState.getValue()).booleanValue() && !active ? BandBuilder.spring(1.0f, 500.0f, null, 4) : BandBuilder.tween(0, 0, null, 6), StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 3072, 20);
            final MutableValue latestLongClick = StateFactory.rememberUpdated(onLongClick, composer);
            Boolean key = active;
            composer.startReplaceGroup(-1633490746);
            int activeBits = dirty & 14;
            boolean activeChanged = activeBits == 4;
            Object effectSlot = composer.rememberedValue();
            if (activeChanged || effectSlot == empty) {
                // The effect is recreated when active changed, and active is also the key given to
                // rememberEffect. Each toggle therefore supplies a fresh effect holding the new
                // value and the shared fraction.
                effectSlot = new FlagChangeEffect(active, animatableFloat, null);
                composer.updateRememberedValue(effectSlot);
            }
            TwoArgFunction effect = (TwoArgFunction) effectSlot;
            composer.end(false);
            UiHelpers.rememberEffect(composer, effect, key);
            ChainedElement sized = androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 64, 0.0f, 2);
            composer.startReplaceGroup(-1746271574);
            // Mask 112 covers onClick's bits and 32 is its changed code, so the callback is
            // rebuilt when onClick or the density changes. It also receives sizeState, which the
            // semantics and pointer content are given too.
            boolean positionChanged = composer.changed(densityConverter) | (dirty & 112) == 32;
            Object positionSlot = composer.rememberedValue();
            if (positionChanged || positionSlot == empty) {
                positionSlot = new PositionCallback(densityConverter, onClick, sizeState, 14);
                composer.updateRememberedValue(positionSlot);
            }
            Function1 onPositioned = (Function1) positionSlot;
            composer.end(false);
            ChainedElement clipped = ScopeProvider.clip(androidx.compose.ui.layout.o.I(sized, onPositioned), Shapes.of(32));
            // The background is a range built from two scheme colors, onError first and
            // onSecondary second.
            Color3[] colors = new Color3[2];
            long onError = ColorSchemeKt.getOnError(composer);
            colors[0] = new Color3(onError);
            long onSecondary = ColorSchemeKt.getOnSecondary(composer);
            colors[1] = new Color3(onSecondary);
            ChainedElement background = androidx.compose.foundation.o.o(clipped, DefaultValues.createRange(Lists.asList(colors), 0.0f, 0.0f, 14));
            composer.startReplaceGroup(-1224400529);
            // activeBits == 4 reuses the active change check. The semantics are rebuilt when
            // reversed, active, the animated value or the long-click wrapper changes.
            boolean semanticsChanged = composer.changed(reversed) | activeBits == 4 | composer.changed(animateFloat) | composer.changed(latestLongClick);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged || semanticsSlot == empty) {
                PanelSemantics panelSemantics = new PanelSemantics(reversed, active, animateFloat, animatableFloat, latestLongClick, sizeState);
                composer.updateRememberedValue(panelSemantics);
                semanticsSlot = panelSemantics;
            }
            Function1 semantics = (Function1) semanticsSlot;
            composer.end(false);
            UiHelpers.composeWithModifier(SemanticsExt.appendSemantics(background, true, semantics), null, Composables.composableLambda(-453689398, new PointerAreaContent(densityConverter, reversed, active, animateFloat, latestLongClick, pressedState, animatableFloat, sizeState), composer), composer, 3072, 6);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TripleArgRecompose(active, onClick, onLongClick, i, 2);
        }
    }

    public static final void ActionButton(int i, int defaults, Composer composer, boolean enabled) {
        composer.startRestartGroup(-498035766);
        int defaultsMask = defaults & 1;
        int dirty;
        // Bit 0 of defaults means enabled was omitted: dirty then gets 6 in enabled's pair, and
        // enabled becomes true below. Otherwise the pair comes from i, or from
        // composer.changed(enabled) when i leaves it 0.
        if (defaultsMask != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The body is skipped only when the low two bits equal 2. For example, i = 0 with enabled
        // unchanged gives dirty 2.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultsMask != 0) {
                enabled = true;
            }
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final ContentSlotHolder contentSlotHolder = (ContentSlotHolder) composer.consume(localCompositionState);
            // Without an action nothing is drawn.
            if (contentSlotHolder.action == null) {
                // The restart group opened above must be closed even on this early return. The
                // scope still gets a rerun block, marked 0 where the normal path passes 1, so the
                // function can run again later.
                ComposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new FlagArgRecompose(i, defaults, 0, enabled);
                    return;
                }
                return;
            }
            CompositionKey registry = CodeTables.registry;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            final boolean reversed = composer.consume(registry) == Mode.REVERSED;
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            float size = 48;
            ChainedElement sized = androidx.compose.foundation.layout.I.oOO(noOpModifier, size, size, 0.0f, 12);
            composer.startReplaceGroup(-1633490746);
            // The semantics invoker is rebuilt when the holder or the reversed flag changes.
            boolean changed = composer.changed(contentSlotHolder) | composer.changed(reversed);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == SharedHolder.sharedInstance) {
                remembered = new StateInvoker(contentSlotHolder, reversed);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.end(false);
            ChainedElement modifier = SemanticsExt.appendSemantics(sized, false, semantics);
            ContentSlot button = Composables.composableLambda(1266103949, new ContentLambda8(contentSlotHolder, reversed, enabled, 2), composer);
            // dirty << 6 & 896 moves enabled's bits from 1–3 to 7–9, the pair for iconButton's
            // third argument. For example, a changed code of 4 becomes 256.
            ButtonComposables.iconButton(contentSlotHolder.action, modifier, enabled, null, null, button, composer, dirty << 6 & 896 | 196608, 24);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagArgRecompose(i, defaults, 1, enabled);
        }
    }

    public static final void setFraction(float f, AnimatableFloat animatableFloat) {
        animatableFloat.setFloatValue(f);
    }

    /** The key of the section state, as the slider drag reads it ({@link #localCompositionState}). */
    public static final CompositionKey sectionKey = localCompositionState;

    /**
     * The two action buttons of the guide dialog: each reports where it was laid out (so that the
     * guide can point at it) through {@code onTrailingPlaced} and {@code onExpandedPlaced}.
     */
    public static final void actionButtons(boolean enabled, Function1 onTrailingPlaced, Function1 onExpandedPlaced, Composer composer, int changed) {
        composer.startReplaceGroup(-1730167203);
        // Both buttons share this handler, which does nothing and returns Unit.
        ValueProvider4 none = () -> kotlin.Unit.INSTANCE;
        ChainedElement trailing = androidx.compose.ui.layout.o.I(NoOpModifier.INSTANCE, onTrailingPlaced);
        ChainedElement expanded = androidx.compose.ui.layout.o.I(NoOpModifier.INSTANCE, onExpandedPlaced);
        // Each label gets a distinct key, so the two composable lambdas keep separate groups.
        ComposeKit.button(none, trailing, enabled, null, null, null, null, buttonLabel(-1730167204, composer), composer, 0, 504);
        ComposeKit.button(none, expanded, enabled, null, null, null, null, buttonLabel(-1730167205, composer), composer, 0, 504);
        // This closes the replace group opened at the start of actionButtons.
        composer.endReplaceGroup();
    }

    /**
     * Wraps a Text call in a lambda and registers it with the composer under the given key.
     */
    private static ContentSlot buttonLabel(int key, Composer composer) {
        TripleFunction label = (scope, c, changed) -> {
            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) c, 0, 0, 131071);
            return kotlin.Unit.INSTANCE;
        };
        return Composables.composableLambda(key, label, composer);
    }
}
