/*
 * A tap handler that halves the packed size held in sizeState and passes the result, with its
 * stored states, specs and context, to ToastComposables.handleToastTap. It always reports true.
 */
package app.ui;

import android.content.Context;

public final class LayoutSizeTask implements ValueProvider4 {
    public final MutableValue sizeState;
    public final boolean expanded;
    public final Context context;
    public final PressState config;
    public final MutableValue titleState;
    public final AnimationSpec leadingEffect;
    public final MutableValue trailingState;
    public final MutableValue labelState;
    public final AnimationSpec onTap;
    public final AnimationSpec onDismiss;

    public LayoutSizeTask(PressState pressState, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, AnimationSpec animationSpec, AnimationSpec animationSpec2, AnimationSpec animationSpec3, Context context, boolean expanded) {
        this.sizeState = mutableValue;
        this.expanded = expanded;
        this.context = context;
        this.config = pressState;
        this.titleState = mutableValue2;
        this.leadingEffect = animationSpec;
        this.trailingState = mutableValue3;
        this.labelState = mutableValue4;
        this.onTap = animationSpec2;
        this.onDismiss = animationSpec3;
    }

    @Override
    public final Object invoke() {
        SlotFactory toastCounter = ToastComposables.LocalToastCounter;
        StateValue2 stateValue2 = this.sizeState;
        // The packed long holds two ints, one in the high 32 bits and one in the low 32 bits, and
        // each is halved. For example, high 400 and low 300 give 200.0 and 150.0.
        float floatToRawIntBits = ((float) ((int) (((PackedOffset) stateValue2.getValue()).packed & 4294967295L))) * 0.5f;
        float floatToRawIntBits2 = ((float) ((int) (((PackedOffset) stateValue2.getValue()).packed >> 32))) * 0.5f;
        // The halves are repacked as raw float bits with the high word kept on top, so the
        // argument is a float pair rather than the int pair read from sizeState.
        ToastComposables.handleToastTap(this.expanded, this.context, this.config, this.titleState, this.leadingEffect, this.trailingState, this.labelState, this.onTap, this.onDismiss, (((long) Float.floatToRawIntBits(floatToRawIntBits2)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(floatToRawIntBits))));
        return Boolean.TRUE;
    }
}
