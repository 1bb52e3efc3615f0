/*
 * Per-frame callback that reads the frame's packed time value and forwards it to
 * BandsScreenKt.handleToastTap, along with the stored flag, context, press state, three holders
 * and three animation specs.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

public final class SyncTask2 implements Function1 {
    public final Context context;
    public final boolean enabled;
    public final AnimationSpec elFirst;
    public final AnimationSpec elSecond;
    public final AnimationSpec elThird;
    public final MutableValue pgFirst;
    public final MutableValue pgSecond;
    public final MutableValue pgThird;
    public final PressState workerRef;

    public SyncTask2(PressState pressState, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, AnimationSpec animationSpec, AnimationSpec animationSpec2, AnimationSpec animationSpec3, Context context, boolean z) {
        this.enabled = z;
        this.context = context;
        this.workerRef = pressState;
        this.pgFirst = mutableValue;
        this.elFirst = animationSpec;
        this.pgSecond = mutableValue2;
        this.pgThird = mutableValue3;
        this.elSecond = animationSpec2;
        this.elThird = animationSpec3;
    }

    @Override
    public final Object invoke(Object obj) {
        long nanos = ((FrameTime) obj).packedValue;
        // The call passes the holders and specs as pgFirst, elFirst, pgSecond, pgThird, elSecond,
        // elThird, which differs from constructor order; both are positional, so keep them
        // matched.
        BandsScreenKt.handleToastTap(this.enabled, this.context, this.workerRef, this.pgFirst, this.elFirst, this.pgSecond, this.pgThird, this.elSecond, this.elThird, nanos);
        return Unit.INSTANCE;
    }
}
