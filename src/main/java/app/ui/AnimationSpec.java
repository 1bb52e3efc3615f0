/*
 * Holds an immutable set of timing, ratio, level and link settings that are checked when the
 * object is built, plus an optional int kept in a state object from StateFactory. The
 * eight-argument constructor is the one place that assigns and checks fields. The masked
 * constructor, the int constructor, create, copyWith and clamped all route through it, so every
 * instance meets the same ranges. The int side is reached under many interface names, and each of
 * them resolves to intValue(). That method reads intState when it is present and falls back to
 * linkGroup otherwise.
 */
package app.ui;

public class AnimationSpec extends AnimationSpec1D implements IntStateHolder, MutableValue, IndexSource, IconSpec {

    /**
     * Each preset passes mask 1, which sets none of the bits the masked constructor tests (2, 8,
     * 16, 32, 64, 128). So every argument is kept as written, e.g. LIMITER really gets attackTime
     * 0.1 and ratio 50.
     */
    public static final AnimationSpec DEFAULT = new AnimationSpec(true, 1.0f, 60.0f, 10.0f, -2.0f, 0.0f, 1);
    public static final AnimationSpec LIMITER = new AnimationSpec(true, 0.1f, 40.0f, 50.0f, -0.5f, 0.0f, 1);
    public static final AnimationSpec BOOSTED = new AnimationSpec(true, 2.5f, 80.0f, 8.0f, -4.0f, 1.5f, 1);
    public static final AnimationSpec GENTLE = new AnimationSpec(true, 5.0f, 120.0f, 4.0f, -3.0f, 0.0f, 1);
    public final boolean enabled;
    public final boolean linked;
    public final int linkGroup;
    public final float attackTime;
    public final float releaseTime;
    public final float ratio;
    public final float threshold;
    public final float postGain;
    /** The int this spec holds in snapshot state where it stands for a page index or a version. */
    private MutableValue intState;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public AnimationSpec(boolean linked, float attackTime, float releaseTime, float ratio, float threshold, float postGain, int defaultsMask) {
        // Worked example: mask 72 (8 | 64) swaps in attackTime 1.0 and threshold -2.0 and keeps
        // the other arguments. On this path enabled is always true and linkGroup is always 0,
        // whatever the mask.
        this(true, (defaultsMask & 2) != 0 ? true : linked, 0, (defaultsMask & 8) != 0 ? 1.0f : attackTime, (defaultsMask & 16) != 0 ? 60.0f : releaseTime, (defaultsMask & 32) != 0 ? 10.0f : ratio, (defaultsMask & 64) != 0 ? -2.0f : threshold, (defaultsMask & 128) != 0 ? 0.0f : postGain);
    }

    public AnimationSpec(boolean enabled, boolean linked, int linkGroup, float attackTime, float releaseTime, float ratio, float threshold, float postGain) {
        this.enabled = enabled;
        this.linked = linked;
        this.linkGroup = linkGroup;
        this.attackTime = attackTime;
        this.releaseTime = releaseTime;
        this.ratio = ratio;
        this.threshold = threshold;
        this.postGain = postGain;
        // The checks run after every field is assigned, and each range is inclusive. A failing
        // check throws, so no instance with out-of-range values escapes the constructor.
        if (linkGroup < 0 || linkGroup >= 4) {
            throw new IllegalArgumentException(StringFormatter.concat("linkGroup must be between 0 and 3, got ", linkGroup).toString());
        }
        // Any comparison with NaN is false, and Math.abs of an infinity exceeds Float.MAX_VALUE.
        // So this first test rejects NaN and both infinities before the range test runs.
        if (!(Math.abs(attackTime) <= Float.MAX_VALUE) || !(0.05f <= attackTime && attackTime <= 500.0f)) {
            throw new IllegalArgumentException(("attackTime must be between 0.05 and 500 ms, got " + attackTime).toString());
        }
        if (!(Math.abs(releaseTime) <= Float.MAX_VALUE) || !(1.0f <= releaseTime && releaseTime <= 5000.0f)) {
            throw new IllegalArgumentException(("releaseTime must be between 1 and 5000 ms, got " + releaseTime).toString());
        }
        if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(1.0f <= ratio && ratio <= 100.0f)) {
            throw new IllegalArgumentException(("ratio must be between 1 and 100, got " + ratio).toString());
        }
        if (!(Math.abs(threshold) <= Float.MAX_VALUE) || !(-60.0f <= threshold && threshold <= 0.0f)) {
            throw new IllegalArgumentException(("threshold must be between -60 and 0 dB, got " + threshold).toString());
        }
        if (!(Math.abs(postGain) <= Float.MAX_VALUE) || !(-30.0f <= postGain && postGain <= 30.0f)) {
            throw new IllegalArgumentException(("postGain must be between -30 and 30 dB, got " + postGain).toString());
        }
    }

    /**
     * The config fields get the same values as DEFAULT, with linkGroup 0. equals and hashCode
     * never look at intState, so two int holders with different ints compare equal.
     */
    public AnimationSpec(int value) {
        this(true, true, 0, 1.0f, 60.0f, 10.0f, -2.0f, 0.0f);
        this.intState = StateFactory.mutableStateOf(Integer.valueOf(value));
    }

    @Override
    public final int intValue() {
        // A spec built without an int state reports its linkGroup, which is 0 for every preset.
        return this.intState != null ? ((Integer) this.intState.getValue()).intValue() : this.linkGroup;
    }

    @Override
    public final int getIntValue() {
        return intValue();
    }

    public final int getCurrentPage() {
        return intValue();
    }

    /** The current int (EasterEggOverlay reads its tap-count states as {@code getCurrent()}). */
    public final int getCurrent() {
        return intValue();
    }

    @Override
    public final void setIntValue(int value) {
        // The state object is created on the first write only. Later writes go through setValue on
        // that same object instead of replacing it.
        if (this.intState == null) {
            this.intState = StateFactory.mutableStateOf(Integer.valueOf(value));
        } else {
            this.intState.setValue(Integer.valueOf(value));
        }
    }

    public static AnimationSpec create(boolean enabled, boolean linked, int linkGroup, float attackTime, float releaseTime, float ratio, float threshold, float postGain) {
        return new AnimationSpec(enabled, linked, linkGroup, attackTime, releaseTime, ratio, threshold, postGain);
    }

    // Returns value if it is finite, otherwise fallback.
    public static float finiteOr(float value, float fallback) {
        // Worked example: finiteOr(Float.POSITIVE_INFINITY, 60f) gives 60, finiteOr(Float.NaN, 1f)
        // gives 1, and finiteOr(3f, 60f) gives 3.
        Float num = value;
        if (!(Math.abs(num) <= Float.MAX_VALUE)) {
            num = null;
        }
        return num != null ? num : fallback;
    }

    // Each set bit in defaultsMask keeps the matching value of animationSpec.
    public static AnimationSpec copyWith(AnimationSpec animationSpec, boolean linked, int linkGroup, float attackTime, float releaseTime, float ratio, float threshold, float postGain, int defaultsMask) {
        // enabled is always copied from the source spec, and unlike the masked constructor, bit 4
        // here keeps linkGroup. Example: mask 24 (8 | 16) keeps the source's attackTime and
        // releaseTime and takes the rest from the arguments. The result goes through create, so
        // out-of-range arguments still throw and intState is not carried over.
        boolean enabled = animationSpec.enabled;
        boolean linked2 = (defaultsMask & 2) != 0 ? animationSpec.linked : linked;
        int linkGroup2 = (defaultsMask & 4) != 0 ? animationSpec.linkGroup : linkGroup;
        float attackTime2 = (defaultsMask & 8) != 0 ? animationSpec.attackTime : attackTime;
        float releaseTime2 = (defaultsMask & 16) != 0 ? animationSpec.releaseTime : releaseTime;
        float ratio2 = (defaultsMask & 32) != 0 ? animationSpec.ratio : ratio;
        float threshold2 = (defaultsMask & 64) != 0 ? animationSpec.threshold : threshold;
        float postGain2 = (defaultsMask & 128) != 0 ? animationSpec.postGain : postGain;
        return create(enabled, linked2, linkGroup2, attackTime2, releaseTime2, ratio2, threshold2, postGain2);
    }

    /**
     * Floats are compared with Float.compare, so NaN matches NaN while 0.0 and -0.0 differ.
     * intState takes no part in equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationSpec)) {
            return false;
        }
        AnimationSpec animationSpec = (AnimationSpec) obj;
        boolean z = animationSpec.enabled;
        boolean z2 = this.enabled;
        if (z2 != z) {
            return false;
        }
        if (linked != animationSpec.linked) {
            return false;
        }
        if (linkGroup != animationSpec.linkGroup) {
            return false;
        }
        if (Float.compare(attackTime, animationSpec.attackTime) != 0) {
            return false;
        }
        if (Float.compare(releaseTime, animationSpec.releaseTime) != 0) {
            return false;
        }
        if (Float.compare(ratio, animationSpec.ratio) != 0) {
            return false;
        }
        if (Float.compare(threshold, animationSpec.threshold) != 0) {
            return false;
        }
        return Float.compare(postGain, animationSpec.postGain) == 0;
    }

    public final int hashCode() {
        // Folds the eight fields that equals checks into one hash, innermost first, with 31 as the
        // multiplier at every step: enabled, linked, linkGroup, attackTime, releaseTime, ratio,
        // threshold, then postGain.
        return Float.hashCode(postGain) + StringFormatter.hashFloat(threshold, StringFormatter.hashFloat(ratio, StringFormatter.hashFloat(releaseTime, StringFormatter.hashFloat(attackTime, HashUtils.hashInt(linkGroup, HashUtils.hashBoolean(Boolean.hashCode(enabled) * 31, 31, linked), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "";
    }

    public final AnimationSpec clamped() {
        // Each float is first replaced by the DEFAULT preset's value if it is not finite. It is
        // then coerced with the same bounds the constructor checks, and linkGroup is coerced to
        // 0..3. The copy comes from create, so it carries no intState.
        int coerceInInt = MathUtils.coerceInInt(linkGroup, 0, 3);
        return create(enabled, linked, coerceInInt, MathUtils.coerceInFloat(finiteOr(attackTime, 1.0f), 0.05f, 500.0f), MathUtils.coerceInFloat(finiteOr(releaseTime, 60.0f), 1.0f, 5000.0f), MathUtils.coerceInFloat(finiteOr(ratio, 10.0f), 1.0f, 100.0f), MathUtils.coerceInFloat(finiteOr(threshold, -2.0f), -60.0f, 0.0f), MathUtils.coerceInFloat(finiteOr(postGain, 0.0f), -30.0f, 30.0f));
    }

    public final float getThreshold() {
        return threshold;
    }

    // ---- the int state (mutableIntStateOf) under the names its readers give it ----

    /** The int, boxed: it is also the {@link MutableValue} some holders keep it as. */
    @Override
    public final Integer getValue() {
        // Boxes the result of intValue(), so a spec without an int state yields its linkGroup here
        // too.
        return intValue();
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed by Number.intValue, so 2.9f becomes 2. A non-Number
        // argument throws ClassCastException, and null throws NullPointerException.
        setIntValue(((Number) value).intValue());
    }

    @Override
    public final void setValue(int value) {
        setIntValue(value);
    }

    /**
     * getState, getIndex, getMaxValue, getFlags and flags are further aliases that return
     * intValue() with no logic of their own.
     */
    public final int getState() {
        return intValue();
    }

    public final int getIndex() {
        return intValue();
    }

    public final int getMaxValue() {
        return intValue();
    }

    public final int getFlags() {
        return intValue();
    }

    public final int flags() {
        return intValue();
    }
}
