/*
 * Runs one show-and-hide cycle of a toast overlay as a suspending state machine over three
 * animated values: fadeIn, fadeOut and blink. When disabled, it resets the phase, hides the
 * overlay, cancels any held Toast and settles all three values at 0. When enabled and the shared
 * state is ACTIVE, it resets the values, animates fadeIn to 1, holds for a time chosen by mode,
 * then animates fadeOut to 1 and returns the state to IDLE. The label field records which await
 * suspended, so invokeSuspend can resume at the step after it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.MutableIntValue;
import kotlin.Unit;
import android.widget.Toast;

public final class ToastFadeJob extends ArityLambda implements TwoArgFunction {
    /**
     * mode picks the hold step: ordinal 0 or 1 runs a blink tween, ordinal 2 runs a decay timer
     * plus a delay, and any other ordinal throws.
     */
    public final PressState mode;
    public final MutableValue toastHolder;
    public final StateStore fadeIn;
    public final StateStore fadeOut;
    public final StateStore blink;
    /**
     * controller's phase is set to 0 when the disabled path starts and when a cycle ends.
     */
    public final MutableIntValue controller;
    /**
     * state carries the PressPhase: checked for ACTIVE at the start, then set to SHOWING, HIDING
     * and IDLE in that order.
     */
    public final MutableValue state;
    public final boolean enabled;
    /**
     * visible is set to false before any animation on both paths; in mode 2 it is also handed to
     * the decay action.
     */
    public final MutableValue visible;

    public ToastFadeJob(boolean enabled,
                         StateStore fadeIn,
                         StateStore fadeOut,
                         StateStore blink,
                         PressState mode,
                         MutableIntValue controller,
                         MutableValue state,
                         MutableValue visible,
                         MutableValue toastHolder,
                         ResultSink continuation) {

        super(2, continuation);  // 2 = 2 params which the invoke() takes
        this.enabled = enabled;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.blink = blink;
        this.mode = mode;
        this.controller = controller;
        this.state = state;
        this.visible = visible;
        this.toastHolder = toastHolder;
    }

    /**
     * Builds a fresh copy with the same captured holders and the new continuation; the receiver is
     * not stored, and the new instance starts at label 0.
     */
    @Override
    public final ResultSink create(ResultSink continuation, Object receiver) {
        return new ToastFadeJob(enabled,
                           fadeIn,
                           fadeOut,
                           blink,
                           mode,
                           controller,
                           state,
                           visible,
                           toastHolder,
                           continuation);
    }

    /**
     * Each call builds a new instance, so a cycle always begins at step 0; passing Unit as the
     * first result means the initial throwIfError finds no error.
     */
    @Override
    public final Object apply2(Object reveiver, Object continuation) {
        return ((ToastFadeJob) create((ResultSink) continuation, (ContextProvider) reveiver))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * label is the resume point: 0 for a fresh start, 1 to 12 for the await that suspended; it is
     * set before each await so that resuming lands on the following step.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Unit notUsable = Unit.INSTANCE;

        // Each labeled block is left to resume the step that follows the suspended one.
        finished: {
            hide: {
                waitBeforeHide: {
                    show: {
                        fadeInToFull: {
                            resetFadeOut: {
                                resetFadeIn: {
                                    resetBlink: {
                                        switch (label) {
                                            case 0: {
                                                ComposeSupport.throwIfError(result);
                                                // Disabled path: labels 1, 2 and 3 settle fadeIn,
                                                // fadeOut and blink at 0 in that order, then the
                                                // coroutine returns without running any enabled
                                                // step.
                                                if (!enabled) {
                                                    ToastCounterLocal counterLocal = ToastComposables.LocalToastCounter;
                                                    controller.setPhase(0);
                                                    state.setValue(PressPhase.IDLE);
                                                    visible.setValue(Boolean.FALSE);
                                                    MutableValue toastHolder2 = this.toastHolder;
                                                    Toast toast = (Toast) toastHolder2.getValue();
                                                    // The Toast is cancelled only if present; the holder
                                                    // is cleared either way, so a later run will not
                                                    // cancel it again.
                                                    if (toast != null)
                                                        toast.cancel();
                                                    toastHolder2.setValue(null);
                                                    this.label = 1;
                                                    if (fadeIn.awaitSettled(this, new Float(0.0F)) == suspended)
                                                        return suspended;
                                                    break;
                                                }
                                                ToastCounterLocal counterLocal = ToastComposables.LocalToastCounter;
                                                PressPhase phase = (PressPhase) this.state.getValue();
                                                // An enabled run does nothing unless the state is
                                                // ACTIVE; for example, a run started while SHOWING
                                                // returns at once.
                                                if (phase != PressPhase.ACTIVE)
                                                    return notUsable;
                                                this.visible.setValue(Boolean.FALSE);
                                                // The enabled reset order is blink (label 4), fadeIn
                                                // (5), fadeOut (6), so both fades sit at 0 before
                                                // fadeIn rises.
                                                this.label = 4;
                                                if (blink.awaitSettled(this, new Float(0.0F)) == suspended)
                                                    return suspended;
                                                break resetFadeIn;
                                            }

                                            // Resuming after fadeIn's reset on the disabled path
                                            // falls out of the switch to the fadeOut reset.
                                            case 1:
                                                ComposeSupport.throwIfError(result);
                                                break;

                                            case 2:
                                                ComposeSupport.throwIfError(result);
                                                break resetBlink;

                                            // Label 3 is the last disabled step, so resuming there
                                            // simply completes.
                                            case 3:
                                                ComposeSupport.throwIfError(result);
                                                return notUsable;

                                            case 4:
                                                ComposeSupport.throwIfError(result);
                                                break resetFadeIn;

                                            case 5:
                                                ComposeSupport.throwIfError(result);
                                                break resetFadeOut;

                                            case 6:
                                                ComposeSupport.throwIfError(result);
                                                break fadeInToFull;

                                            case 7:
                                                ComposeSupport.throwIfError(result);
                                                break show;

                                            // Labels 8, 9 and 11 each follow the hold step, so all
                                            // three continue with the hide phase.
                                            case 8:
                                            case 9:
                                            case 11:
                                                ComposeSupport.throwIfError(result);
                                                break hide;

                                            // Label 10 resumes after the decay timer and still
                                            // owes the 2500 delay.
                                            case 10:
                                                ComposeSupport.throwIfError(result);
                                                break waitBeforeHide;

                                            case 12:
                                                ComposeSupport.throwIfError(result);
                                                break finished;

                                            // Any other label is an invalid resume point and fails
                                            // with IllegalStateException.
                                            default:
                                                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                                        }
                                        // Reached only on the disabled path, either straight after
                                        // label 1's await or when resuming at label 1.
                                        this.label = 2;
                                        if (fadeOut.awaitSettled(this, new Float(0.0F)) == suspended)
                                            return suspended;
                                    }
                                    this.label = 3;
                                    if (blink.awaitSettled(this, new Float(0.0F)) == suspended)
                                        return suspended;
                                    return notUsable;
                                }
                                this.label = 5;
                                if (fadeIn.awaitSettled(this, new Float(0.0F)) == suspended)
                                    return suspended;
                            }
                            this.label = 6;
                            if (fadeOut.awaitSettled(this, new Float(0.0F)) == suspended)
                                return suspended;
                        }
                        // fadeIn animates to 1 with a tween built from 480 and
                        // MotionDefaults.STANDARD; SHOWING is set only after this step completes.
                        this.label = 7;
                        if (StateStore.launchLatest(fadeIn,
                                                   new Float(1.0F),
                                                   BandBuilder.createTween(480, 0, MotionDefaults.STANDARD, 2),
                                                   null,
                                                   null,
                                                   this,
                                                   12) == suspended)
                            return suspended;
                    }

                    PressPhase phase = PressPhase.SHOWING;
                    ToastCounterLocal counterLocal = ToastComposables.LocalToastCounter;
                    this.state.setValue(phase);

                    // Example: ordinal 0 runs a blink tween built from 3500 and ordinal 1 a longer
                    // one built from 5000; both then skip the delay and go straight to hiding.
                    int ordinal = mode.ordinal();
                    if (ordinal == 0) {
                        this.label = 8;
                        if (StateStore.launchLatest(blink, new Float(1.0F), BandBuilder.createTween(3500, 0, MotionDefaults.SPRING, 2), null, null, this, 12) == suspended)
                            return suspended;
                        break hide;
                    }
                    if (ordinal == 1) {
                        this.label = 9;
                        if (StateStore.launchLatest(blink, new Float(1.0F), BandBuilder.createTween(5000, 0, MotionDefaults.SPRING, 2), null, null, this, 12) == suspended)
                            return suspended;
                        break hide;
                    }
                    if (ordinal != 2) {
                        throw new UnexpectedBranchException();
                    }
                    // Mode 2 wraps a PropertyUpdateAction over visible in a decay holder and runs
                    // it with a ToastTimer until it settles, then falls through to a further 2500
                    // delay before hiding.
                    DecayStateHolder decayState = StateFactory.create(new PropertyUpdateAction(this.visible, 12));
                    this.label = 10;
                    if (CompositeKeyHash.runUntilSettled(decayState, new ToastTimer(2, null), this) == suspended)
                        return suspended;
                }
                this.label = 11;
                if (Composables.delay(2500L, this) == suspended)
                    return suspended;
            }

            // HIDING is set before the fade-out starts, so state reads HIDING for the whole fade.
            PressPhase phase = PressPhase.HIDING;
            ToastCounterLocal counterLocal = ToastComposables.LocalToastCounter;
            this.state.setValue(phase);

            // fadeOut animates to 1 with a tween built from 560; resuming at label 12 breaks out
            // of the finished block to the final step.
            this.label = 12;
            if (StateStore.launchLatest(fadeOut, new Float(1.0F), BandBuilder.createTween(560, 0, MotionDefaults.STANDARD, 2), null, null, this, 12) == suspended)
                return suspended;
        }

        // The cycle ends with state IDLE and controller phase 0, the same values the disabled path
        // sets at its start.
        PressPhase phase = PressPhase.IDLE;
        ToastCounterLocal counterLocal = ToastComposables.LocalToastCounter;
        this.state.setValue(phase);
        this.controller.setPhase(0);
        return notUsable;
    }
}
