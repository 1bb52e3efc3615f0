/*
 * Suspend lambda that moves the gains of the model's bands along a damped spring and publishes a
 * sampled curve on each pass. A pass steps every LevelSpring toward its target and turns the
 * current gains into ParametricEqBand values at the model's band frequencies. It then fills 257
 * samples from DefaultValues.computeOffset over those bands and writes them to bandLevelsTarget.
 * While any band is still moving and the scope is active, it waits 16 ms and repeats; afterwards
 * it writes the curve given to the constructor.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.ArrayList;

public final class SpringCurveUpdater extends ArityLambda implements TwoArgFunction {
    /**
     * scope10, runFlag, label and timeStep carry the loop's locals across the suspension at delay.
     * label 0 means not started yet and 1 means resumed after delay.
     */
    public Object scope10;
    public BooleanFlag runFlag;
    public int label;
    public float timeStep;
    public final PlaybackController model;
    public final float minLevel;
    public final float maxLevel;
    public final float[] curve;

    public SpringCurveUpdater(PlaybackController model, float minLevel, float maxLevel, float[] curve, ResultSink completion) {
        super(2, completion);
        this.model = model;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.curve = curve;
    }

    /**
     * Each run needs its own copy because the fields above are changed while it runs. The copy
     * keeps model, levels and curve and stores the incoming scope in scope10.
     */
    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        float maxLevel = this.maxLevel;
        float[] curve = this.curve;
        SpringCurveUpdater copy = new SpringCurveUpdater(model, minLevel, maxLevel, curve, completion);
        copy.scope10 = value;
        return copy;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider provider = (ContextProvider) scope;
        return ((SpringCurveUpdater) create((ResultSink) completion, provider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        float timeStep;
        BooleanFlag flag;
        ContextProvider scope;
        // Only labels 0 and 1 are ever saved, so any other label throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            timeStep = this.timeStep;
            flag = runFlag;
            scope = (ContextProvider) scope10;
            ComposeSupport.throwIfError(result);
        } else {
            ComposeSupport.throwIfError(result);
            scope = (ContextProvider) scope10;
            flag = new BooleanFlag();
            flag.value = true;
            // A step of 0.016 s matches the 16 ms delay between passes.
            timeStep = 0.016F;
        }
        PlaybackController p;
        while (true) {
            boolean z = flag.value;
            p = model;
            // The loop ends when the previous pass found every band settled or when the scope is
            // no longer active; both paths fall through to writing curve.
            if (!z || !CoroutineBuilders.isActive(scope)) {
                break;
            }
            flag.value = false;
            // Advance every band one damped-spring step; keep running while any band is still moving
            for (LevelSpring band : (ArrayList<LevelSpring>) p.bandFilters) {
                float position = band.current;
                float delta = position - band.target;
                // This is a semi-implicit Euler step: velocity is updated first, then the new
                // velocity moves the position. With current 0, target 10, ceilingValue 100,
                // smoothingFactor 10, velocity 0 and step 0.016, force is 1000, velocity becomes
                // 16 and current becomes 0.256.
                float force = -p.ceilingValue * delta;
                float damping = -p.smoothingFactor;
                float velocity = band.velocity;
                band.current = (band.velocity = (damping * velocity + force) * timeStep + velocity) * timeStep + position;
                // A band counts as settled only when its offset is at most 0.01 and its speed at
                // most 0.1; one unsettled band keeps the whole loop running.
                if (!(Math.abs(delta) > 0.01f) && !(Math.abs(band.velocity) > 0.1f)) {
                    continue;
                }
                flag.value = true;
            }
            ArrayList list = p.bandFilters;
            ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (LevelSpring band : (ArrayList<LevelSpring>) list) {
                float position = band.current;
                list1.add(new Float(position));
            }
            float floatValue = ((Number) p.frequencyState.getValue()).floatValue();
            float[] fs = p.bandFrequencies;
            // Bands are paired by index, so bandFilters needs at least as many entries as
            // bandFrequencies or list1.get throws. Each gain is clamped to -40..40, and every band
            // gets the same frequencyState value.
            IntRange range = Lists.indices(fs);
            ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            IndexIterator iterator = range.iterator();
            while (iterator.hasMore) {
                int index = iterator.nextInt();
                ArrayList list3;
                (list3=list2).add(new ParametricEqBand(fs[index], UiHelpers4.coerceInFloat(((Number) list1.get(index)).floatValue(), -40.0f, 40.0f), floatValue, null, 24));
                list2 = list3;
            }
            // Sample the combined response at 257 logarithmically spaced points
            float[] fs1 = new float[257];
            for (int i = 0; i < 257; i++) {
                float maxLevel = this.maxLevel;
                float minLevel = this.minLevel;
                // The fraction i / 256 runs from 0 at the first sample to 1 at the last. The
                // sample position is 10 raised to StringFormatter.lerp of the two levels, so
                // positions are evenly spaced in the exponent.
                float gain = (float) Math.pow(10.0f, StringFormatter.lerp(maxLevel, minLevel, (float) i / 256.0f, minLevel));
                DynamicsEngine.COMPANION.getClass();
                fs1[i] = DefaultValues.computeOffset(list2, gain);
            }
            StateHolder5 holder = p.bandLevelsTarget;
            holder.getClass();
            // A new array is published on every pass, so observers see each intermediate curve.
            holder.updateState(null, fs1);
            if (flag.value) {
                scope10 = scope;
                runFlag = flag;
                this.timeStep = timeStep;
                this.label = 1;
                // If delay suspends, the saved fields let the loop resume at label 1; if it
                // returns at once, the loop just continues.
                if (Composables.delay(16L, this) == suspended) {
                    return suspended;
                }
            }
        }
        StateHolder5 holder = p.bandLevelsTarget;
        float[] curve = this.curve;
        holder.getClass();
        // The final state is the constructor's curve, not the last sampled array.
        holder.updateState(null, curve);
        return Unit.INSTANCE;
    }
}
