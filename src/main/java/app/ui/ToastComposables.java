/*
 * Holds the LocalToastCounter composition local, the tap-counting logic and the ToastMessage
 * composable. ToastMessage remembers its state across recompositions: tap counters, a PressPhase,
 * positions, a Toast holder and three StateStores. It hands these to launched effects
 * (AnimatedScrollEffect, ToastFadeJob, ActionHandler3) and to the EasterEggOverlay card content.
 * handleTap changes the same kinds of state, which callers pass in. The restart group at the end
 * lets Compose re-run ToastMessage on its own with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public abstract class ToastComposables {
    /**
     * Composition local whose default comes from LocalDefaultLambda(3); ToastMessage reads it as a
     * Boolean and passes it to the overlay.
     */
    public static final SlotFactory LocalToastCounter;

    static {
        LocalDefaultLambda defaultLambda = new LocalDefaultLambda(3);
        LocalToastCounter = new SlotFactory(defaultLambda);
    }

    // Counts taps while idle; shows a toast on the first one and triggers once the required count is reached.
    public static final void handleTap(boolean enabled, Context context, PressState pressState, MutableValue phaseState, AnimationSpec tapCount, MutableValue toastState, MutableValue tapPosition, AnimationSpec variant, AnimationSpec triggerCount, long position) {
        // Taps are ignored when disabled or when the phase is not IDLE, so taps during TRIGGERED
        // never count.
        if (enabled && (PressPhase) phaseState.getValue() == PressPhase.IDLE) {
            tapCount.setValue(tapCount.getValue() + 1);
            // The first tap of a cycle cancels any previous toast and shows pressState.message for
            // Toast.LENGTH_SHORT (0).
            if (tapCount.getValue() == 1) {
                Toast value = (Toast) toastState.getValue();
                if (value != null) {
                    value.cancel();
                }
                Toast toast = Toast.makeText(context, pressState.message, 0);
                toast.show();
                toastState.setValue(toast);
            }
            // With maxTaps 5, taps 1 to 4 only count, and the fifth cancels the toast, stores the
            // position, picks a variant and fires. With maxTaps 1, both branches run on the same
            // tap, so the toast is shown and cancelled at once.
            if (tapCount.getValue() >= pressState.maxTaps) {
                Toast value = (Toast) toastState.getValue();
                if (value != null) {
                    value.cancel();
                }
                toastState.setValue(null);
                tapPosition.setValue(new Offset(position));
                RandomDefault randomDefault = Randoms.Default;
                // nextInt(4) yields a variant from 0 to 3.
                variant.setValue(Randoms.platform.getRandom().nextInt(4));
                // Resetting to 0 makes the next cycle's first tap count as 1 again, but TRIGGERED
                // blocks taps until the phase returns to IDLE.
                tapCount.setValue(0);
                phaseState.setValue(PressPhase.TRIGGERED);
                // triggerCount grows by one per completed cycle and is never reset here.
                triggerCount.setValue(triggerCount.getValue() + 1);
            }
        }
    }

    /** {@link #handleTap} under the name the tap detector (LayoutSizeTask) calls. */
    public static final void handleToastTap(boolean enabled, Context context, PressState pressState, MutableValue phaseState, AnimationSpec tapCount, MutableValue toastState, MutableValue tapPosition, AnimationSpec variant, AnimationSpec triggerCount, long position) {
        // Forwards every argument unchanged, in the same order.
        handleTap(enabled, context, pressState, phaseState, tapCount, toastState, tapPosition, variant, triggerCount, position);
    }

    public static final void ToastMessage(PressState pressState, NoOpModifier noOpModifier, Composer composer, int i) {
        Preconditions.requireNotNull(pressState, StringDecoders.decode(new byte[]{}, new byte[]{}));
        composer.startRestartGroup(-1121597453);
        NoOpModifier noOpModifier2;
        // When the composer reports skipping and the changed bits show no change, the body is
        // skipped and the passed modifier is kept for the restart lambda.
        if (((i | 48) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            noOpModifier2 = noOpModifier;
        } else {
            noOpModifier2 = NoOpModifier.INSTANCE;
            SlotFactory contextKey = AndroidCompositionLocals_androidKt.LocalContext;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Context context = (Context) composer.consume(contextKey);
            SlotFactory viewKey = AndroidCompositionLocals_androidKt.LocalView;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            View view = (View) composer.consume(viewKey);
            CompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerHolder.lifecycleOwner;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            NodeProvider lifecycleOwner = (NodeProvider) composer.consume(lifecycleOwnerLocal);
            ValueWrapper showShadowKey = ElevationSupport.ShadowLocalOwner;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean booleanValue = ((Boolean) composer.consume(showShadowKey)).booleanValue();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean booleanValue2 = ((Boolean) composer.consume(LocalToastCounter)).booleanValue();
            composer.startReplaceGroup(1849434622);
            // The remember pattern: the slot holds the shared empty marker on first composition,
            // so a new object is stored, and later compositions get the same instance back.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = SharedHolder.sharedInstance;
            if (rememberedValue == empty) {
                rememberedValue = new AnimationHolder();
                composer.updateRememberedValue(rememberedValue);
            }
            AnimationHolder animationHolder = (AnimationHolder) rememberedValue;
            composer.end(false);
            SlotFactory densityKey = LocalProviders.LocalDensity;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            DensityConverter density = (DensityConverter) composer.consume(densityKey);
            ValueWrapper defaultConfig = ItemPicker.defaultConfig;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Adds 8 dp to the Dp from ItemPicker.defaultConfig before converting to pixels with
            // the current density, so a value of 48 becomes 56 dp first.
            float dpToPx = density.dpToPx(((Dp) composer.consume(defaultConfig)).value + 8);
            composer.startReplaceGroup(5004770);
            boolean changedValue = composer.changed(lifecycleOwner);
            Object rememberedValue2 = composer.rememberedValue();
            // The resumed flag is rebuilt whenever the lifecycle owner changes, starting true only
            // if the current state is at least RESUMED.
            if (changedValue || rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.createState(lifecycleOwner.getNode().currentState.compareTo(LifecycleState.RESUMED) >= 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue2;
            // Composer slots are positional, so these rememberCached reads must run in the same
            // order on every composition, or each variable would receive another slot's object.
            Object rememberCached = StringFormatter.rememberCached(1849434622, composer, false);
            if (rememberCached == empty) {
                rememberCached = StateFactory.createState(false);
                composer.updateRememberedValue(rememberCached);
            }
            MutableValue mutableValue2 = (MutableValue) rememberCached;
            composer.end(false);
            // The toast area counts as visible only when resumed, the shadow local is true, the
            // flag in mutableValue2 is true and the view's window visibility is View.VISIBLE (0).
            boolean z = ((Boolean) mutableValue.getValue()).booleanValue() && booleanValue && ((Boolean) mutableValue2.getValue()).booleanValue() && view.getWindowVisibility() == 0;
            composer.startReplaceGroup(5004770);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new AnimationSpec(0);
                composer.updateRememberedValue(rememberedValue3);
            }
            AnimationSpec animationSpec = (AnimationSpec) rememberedValue3;
            Object rememberCached2 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached2 == empty) {
                rememberCached2 = new AnimationSpec(0);
                composer.updateRememberedValue(rememberCached2);
            }
            AnimationSpec animationSpec2 = (AnimationSpec) rememberCached2;
            Object rememberCached3 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached3 == empty) {
                // The phase starts IDLE, the state handleTap requires before it counts taps.
                rememberCached3 = StateFactory.createState(PressPhase.IDLE);
                composer.updateRememberedValue(rememberCached3);
            }
            MutableValue mutableValue3 = (MutableValue) rememberCached3;
            Object rememberCached4 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached4 == empty) {
                rememberCached4 = StateFactory.createState(new Offset(0L));
                composer.updateRememberedValue(rememberCached4);
            }
            MutableValue mutableValue4 = (MutableValue) rememberCached4;
            Object rememberCached5 = StringFormatter.rememberCached(1849434622, composer, false);
            if (rememberCached5 == empty) {
                rememberCached5 = StateFactory.createState(new PackedOffset(0L));
                composer.updateRememberedValue(rememberCached5);
            }
            MutableValue mutableValue5 = (MutableValue) rememberCached5;
            Object rememberCached6 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached6 == empty) {
                rememberCached6 = StateFactory.createState(false);
                composer.updateRememberedValue(rememberCached6);
            }
            MutableValue mutableValue6 = (MutableValue) rememberCached6;
            Object rememberCached7 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached7 == empty) {
                rememberCached7 = new AnimationSpec(0);
                composer.updateRememberedValue(rememberCached7);
            }
            AnimationSpec animationSpec3 = (AnimationSpec) rememberCached7;
            Object rememberCached8 = StringFormatter.rememberCached(1849434622, composer, false);
            if (rememberCached8 == empty) {
                rememberCached8 = StateFactory.createState(null);
                composer.updateRememberedValue(rememberCached8);
            }
            MutableValue mutableValue7 = (MutableValue) rememberCached8;
            Object rememberCached9 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached9 == empty) {
                rememberCached9 = ScopeProvider.create(0.0f);
                composer.updateRememberedValue(rememberCached9);
            }
            StateStore stateStore = (StateStore) rememberCached9;
            Object rememberCached10 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached10 == empty) {
                rememberCached10 = ScopeProvider.create(0.0f);
                composer.updateRememberedValue(rememberCached10);
            }
            StateStore stateStore2 = (StateStore) rememberCached10;
            Object rememberCached11 = StringFormatter.rememberCached(5004770, composer, false);
            if (rememberCached11 == empty) {
                rememberCached11 = ScopeProvider.create(0.0f);
                composer.updateRememberedValue(rememberCached11);
            }
            StateStore stateStore3 = (StateStore) rememberCached11;
            composer.end(false);
            // The highlight targets 0.18 when the count is one short of maxTaps, else 0; with
            // maxTaps 5, four taps give 0.18, reached over a 220 ms tween.
            float f = animationSpec.getValue() == pressState.maxTaps - 1 ? 0.18f : 0.0f;
            StateValue2 highlightAnimation = Animations.animateFloat(f, BandBuilder.tween(220, 0, null, 6),
                    StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 3120, 20);
            boolean active;
            // Active whenever a tap has been counted or the phase has left IDLE, and the 1.0
            // versus 0.2 target animates over 360 ms with STANDARD easing.
            if (animationSpec.getValue() <= 0 && ((PressPhase) mutableValue3.getValue()) == PressPhase.IDLE) {
                active = false;
            } else {
                active = true;
            }
            float f1 = active ? 1.0f : 0.2f;
            StateValue2 activeAnimation = Animations.animateFloat(f1, BandBuilder.tween(360, 0, MotionDefaults.STANDARD, 2),
                    StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 3072, 20);
            composer.startReplaceGroup(-1224400529);
            // The effect lambda is rebuilt if any captured input changes, and rememberEffect3
            // restarts it only when active, the visibility flag or dpToPx changes.
            boolean changedFlag = composer.changed(active) | composer.changed(z) | composer.changed(animationHolder) | composer.changed(dpToPx) | composer.changedValue(activeAnimation);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedFlag || rememberedValue4 == empty) {
                rememberedValue4 = new AnimatedScrollEffect(active, z, animationHolder, dpToPx, mutableValue5, activeAnimation, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.end(false);
            UiHelpers.rememberEffect3(Boolean.valueOf(active), Boolean.valueOf(z), Float.valueOf(dpToPx), (TwoArgFunction) rememberedValue4, composer);
            composer.startReplaceGroup(-1746271574);
            boolean changedValue2 = composer.changed(mutableValue) | composer.changed(lifecycleOwner);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedValue2 || rememberedValue5 == empty) {
                // Captures the lifecycle owner, the resumed flag and the Toast holder, and is
                // recreated when the flag or the owner changes.
                rememberedValue5 = new ActionHandler3((Object) lifecycleOwner, (Object) mutableValue, (Object) mutableValue7, 9);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.end(false);
            UiHelpers.rememberState(lifecycleOwner, (Function1) rememberedValue5, composer);
            Boolean valueOf2 = Boolean.valueOf(z);
            Integer valueOf3 = Integer.valueOf(animationSpec2.getValue());
            composer.startReplaceGroup(-1224400529);
            boolean changedFlag2 = composer.changed(z) | composer.changed(animationSpec) | composer.changed(mutableValue3) | composer.changed(mutableValue6) | composer.changed(stateStore) | composer.changed(stateStore2) | composer.changed(stateStore3);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedFlag2 || rememberedValue6 == empty) {
                // Captures the visibility flag, the three StateStores, pressState, the tap
                // counter, the phase, the Boolean flag and the Toast holder. The running job
                // restarts when the visibility flag, animationSpec2's value or pressState changes.
                ToastFadeJob fadeJob = new ToastFadeJob(z, stateStore, stateStore2, stateStore3, pressState, animationSpec, mutableValue3, mutableValue6, mutableValue7, null);
                composer.updateRememberedValue(fadeJob);
                rememberedValue6 = fadeJob;
            }
            composer.end(false);
            UiHelpers.rememberEffect3(valueOf2, valueOf3, pressState, (TwoArgFunction) rememberedValue6, composer);
            // SYSTEM and DARK styles get the larger elevation and corner radius below.
            List listOf = Lists.listOf(new ThemeMode[]{ThemeMode.SYSTEM, ThemeMode.DARK});
            SlotFactory styleKey = ComposeScopeProvider.LocalThemeState;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            boolean contains = listOf.contains(((ThemeInfo) composer.consume(styleKey)).style);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Font scale is clamped to 1 to 2 before scaling 188, so a font scale of 1.3 gives
            // 244.4 and 3.0 gives 376. The active animation then scales it between roughly 0.2 and
            // 1 times that.
            float f3 = MathUtils.coerceInFloat(((DensityConverter) composer.consume(densityKey)).getFontScale(), 1.0f, 2.0f) * 188.0f;
            float f4 = ((Number) activeAnimation.getValue()).floatValue() * f3;
            ChainedElement fillModifier = androidx.compose.foundation.layout.I.oO(noOpModifier2, 1.0f);
            // Elevation is 6 or 10, also scaled by the active animation, so an idle light theme
            // gives about 1.2.
            float f5 = !contains ? 6 : 10;
            // The card content is a restartable lambda that captures all the remembered state, so
            // the overlay reads and writes the same holders as the effects above.
            CardComposables.card(androidx.compose.foundation.layout.o.oOo(fillModifier, 14, ((Number) activeAnimation.getValue()).floatValue() * f5),
                    Shapes.rounded(contains ? (float) 22 : 16), Composables.contentColors(ComposeScopeProvider.currentColors(composer), 0L, 0L, 0L, composer, 0, 14), null, null,
                    Composables.composableLambda(-939484689,
                    new EasterEggOverlay(f4, pressState, animationHolder, view, mutableValue3, animationSpec, z, context, mutableValue4, animationSpec3, animationSpec2, mutableValue5, mutableValue2, mutableValue7, stateStore2, stateStore, highlightAnimation, stateStore3, mutableValue6,
                    booleanValue2), composer), composer, 196608, 24);
        }
        // endRestartGroup returns null when no state read here can trigger a recomposition;
        // otherwise the block re-invokes ToastMessage with the same pressState, modifier and
        // flags.
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToastMessageLambda(i, 3, pressState, noOpModifier2);
        }
    }
}
