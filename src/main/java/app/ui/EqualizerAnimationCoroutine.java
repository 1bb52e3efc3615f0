/*
 * Moves the host's band levels from sourceValues toward targetValues in 16 smoothstep-eased steps,
 * then snaps every band filter to the target level chosen for its frequency. invokeSuspend is a
 * resumable state machine: label 0 starts the animation, and label 1 resumes from the step count,
 * delay and index saved in fields before each delay. Any other label throws. Each frame publishes
 * a new array to bandLevelsTarget.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class EqualizerAnimationCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public int savedSteps;
    public long savedStepMs;
    public int savedStep;
    public final float[] sourceValues;
    public final float[] targetValues;
    public final PlaybackController host;

    public EqualizerAnimationCoroutine(float[] sourceValues, float[] targetValues, PlaybackController playbackController, ResultSink continuation) {
        super(2, continuation);
        this.sourceValues = sourceValues;
        this.targetValues = targetValues;
        this.host = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object scope) {
        return new EqualizerAnimationCoroutine(this.sourceValues, this.targetValues, this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContextProvider contextProvider = (ContextProvider) scope;
        return ((EqualizerAnimationCoroutine) create((ResultSink) continuation, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int phase = this.label;
        float[] targetValues = this.targetValues;
        PlaybackController host = this.host;
        animation: {
            long stepDelayMs;
            int stepTotal;
            int stepIndex;
            if (phase != 0) {
                if (phase != 1) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                            new byte[]{}));
                }
                int resumedStep = this.savedStep;
                stepDelayMs = this.savedStepMs;
                stepTotal = this.savedSteps;
                Composables.throwIfError(result);
                // If the saved step is already the last one, the loop is left for the final snap;
                // otherwise it continues with the next index.
                if (resumedStep == stepTotal) {
                    break animation;
                }
                stepIndex = resumedStep + 1;
            } else {
                Composables.throwIfError(result);
                // Integer division splits 350 ms into 21 ms per step, so 16 delays take about 336
                // ms in total.
                stepDelayMs = 350L / 16;
                stepTotal = 16;
                stepIndex = 0;
            }
            while (true) {
                // The progress t runs 0, 1/16, …, 1 over 17 frames, and smoothstep 3t²−2t³ gives
                // 0.15625 at t = 0.25 and 0.5 at t = 0.5.
                float finalEaseFactor = (float) stepIndex / stepTotal;
                // smoothstep easing
                float valueToZeroEasing = (3.0f - finalEaseFactor * 2.0f) * (finalEaseFactor * finalEaseFactor);
                float[] source = this.sourceValues;
                int length = source.length;
                float[] interpolated = new float[length];
                for (int j = 0; j < length; j++) {
                    float from = source[j];
                    // targetValues must have at least as many entries as sourceValues, because it
                    // is indexed at each source position.
                    interpolated[j] = ComposeFunctions.interpolate(targetValues[j], from, valueToZeroEasing, from);
                }
                StateHolder5 updateMutableValue = host.bandLevelsTarget;
                updateMutableValue.updateState(null, interpolated);
                // The final frame, where stepIndex equals stepTotal, is published without a delay.
                // When delay reports suspension, that marker is returned and the body resumes
                // later at label 1.
                if (stepIndex < stepTotal) {
                    this.savedSteps = stepTotal;
                    this.savedStepMs = stepDelayMs;
                    this.savedStep = stepIndex;
                    this.label = 1;
                    if (Delays.delay(stepDelayMs, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (stepIndex == stepTotal) {
                    break;
                }
                stepIndex++;
            }
        }

        StateHolder5 stateHolder5 = host.bandLevelsTarget;
        stateHolder5.updateState(null, targetValues);
        float minFrequencyLogarithm = (float) Math.log10(20.0f);
        float maximumFrequencyLog = (float) Math.log10(20000.0f);
        int iteratorIndex = 0;
        for (Object element : host.bandFilters) {
            int nextIndex = iteratorIndex + 1;
            if (iteratorIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            LevelSpring mutableBand = (LevelSpring) element;
            // Each filter's frequency is placed on a log scale from 20 Hz to 20 kHz, clamped to
            // 0..1 and scaled to an index into targetValues. With 10 values, 1 kHz gives (3 −
            // 1.301)/3 ≈ 0.566, and 0.566 × 9 ≈ 5.1, so index 5. bandFrequencies needs one entry
            // per filter.
            float logRange = ((float) Math.log10(host.bandFrequencies[iteratorIndex]) - minFrequencyLogarithm) / (maximumFrequencyLog - minFrequencyLogarithm);
            int targetIndex = MathUtils.coerceIn((int) (MathUtils.coerceIn(logRange, 0.0f, 1.0f) * (targetValues.length - 1)), 0, targetValues.length - 1);
            // Target and current get the same level and velocity is zeroed, so the spring starts
            // at rest on the target instead of animating toward it.
            float level = mutableBand.target = targetValues[targetIndex];
            mutableBand.velocity = 0.0f;
            mutableBand.current = level;
            iteratorIndex = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
