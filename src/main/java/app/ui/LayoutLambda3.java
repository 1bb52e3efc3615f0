/*
 * Holds the arguments of one of three composable layout calls so that call can be made later with
 * a Composer and an int. Each constructor fixes kind (0, 1 or 2) and stores its parameters in
 * shared fields, several typed only as Object so one class serves all three shapes. apply2 casts
 * those fields back to the types that kind's constructor took and forwards them, with adjusted
 * change flags, to HorizontalHost.compose, VerticalHost.compose or OutlinedFieldLayout.install.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutLambda3 extends LambdaBase implements TwoArgFunction {
    // Selects which of the three captured variants this lambda runs.
    public final int kind;
    public final Object source;
    public final Object measure;
    public final Indication indication;
    public final Object extra;
    public final boolean flag;
    public final Object third;
    public final float weight;
    public final Object alignment;
    public final Object values;
    public final Function1 onChange;
    public final Object bias;
    public final Object helper;
    public final ContentSlot content;
    public final int changed;
    public final int forced;

    /**
     * For kind 2, source must be a TwoArgFunction, and measure, extra, third, alignment, values,
     * bias and helper must all be ContentSlots, because the default branch casts them that way.
     */
    public LayoutLambda3(final TwoArgFunction source, final ContentSlot content, final ContentSlot measure, final ContentSlot extra, final ContentSlot third, final ContentSlot alignment, final ContentSlot values, final boolean flag, final float weight, final Function1 onChange, final ContentSlot bias, final ContentSlot helper, final Indication indication, final int changed, final int forced) {
        super(2);
        this.kind = 2;
        this.source = source;
        this.content = content;
        this.measure = measure;
        this.extra = extra;
        this.third = third;
        this.alignment = alignment;
        this.values = values;
        this.flag = flag;
        this.weight = weight;
        this.onChange = onChange;
        this.bias = bias;
        this.helper = helper;
        this.indication = indication;
        this.changed = changed;
        this.forced = forced;
    }

    /**
     * For kind 0 the Object fields hold the spec types (ChainedElement, MeasureHost, ExtraSpec,
     * SlotSpec, AlignmentSpec, ValuesSpec, BiasSpec, HelperSpec) that the case 0 branch casts
     * back.
     */
    public LayoutLambda3(final ChainedElement source, final MeasureHost measure, final Indication indication, final ExtraSpec extra, final boolean flag, final SlotSpec third, final float weight, final AlignmentSpec alignment, final ValuesSpec values, final Function1 onChange, final BiasSpec bias, final HelperSpec helper, final ContentSlot content, final int changed, final int forced) {
        super(2);
        this.kind = 0;
        this.source = source;
        this.measure = measure;
        this.indication = indication;
        this.extra = extra;
        this.flag = flag;
        this.third = third;
        this.weight = weight;
        this.alignment = alignment;
        this.values = values;
        this.onChange = onChange;
        this.bias = bias;
        this.helper = helper;
        this.content = content;
        this.changed = changed;
        this.forced = forced;
    }

    /**
     * Kind 1 takes the same types as kind 0 in a different parameter order; each value still lands
     * in the same field as in kind 0.
     */
    public LayoutLambda3(final MeasureHost measure, final ChainedElement source, final Indication indication, final AlignmentSpec alignment, final float weight, final BiasSpec bias, final ExtraSpec extra, final boolean flag, final Function1 onChange, final ValuesSpec values, final HelperSpec helper, final SlotSpec third, final ContentSlot content, final int changed, final int forced) {
        super(2);
        this.kind = 1;
        this.measure = measure;
        this.source = source;
        this.indication = indication;
        this.alignment = alignment;
        this.weight = weight;
        this.bias = bias;
        this.extra = extra;
        this.flag = flag;
        this.onChange = onChange;
        this.values = values;
        this.helper = helper;
        this.third = third;
        this.content = content;
        this.changed = changed;
        this.forced = forced;
    }

    @Override
    public final Object apply2(final Object o, final Object o2) {
        // In every branch the second argument must be a Number, since it is unboxed, but only the
        // stored changed and forced masks reach the callee.
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Number) o2).intValue();
                // Bit 0 of the stored changed mask is set before updateChangedFlags in all three
                // branches; for example, a stored 6 becomes 7 first.
                final int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 0x1);
                final int forcedFlags = ComposeFlags.updateChangedFlags(this.forced);
                // HorizontalHost.compose and VerticalHost.compose take the same argument list, so
                // kinds 0 and 1 differ only in the callee and in how forced is passed.
                HorizontalHost.compose(this.weight, changedFlags, forcedFlags, (AlignmentSpec) this.alignment, (SlotSpec) this.third, (BiasSpec) this.bias, this.content, composer, (ValuesSpec) this.values, this.onChange, (ChainedElement) this.source, this.indication, (MeasureHost) this.measure, (HelperSpec) this.helper, (ExtraSpec) this.extra, this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Number) o2).intValue();
                final int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 0x1);
                // Unlike the other branches, kind 1 passes forced to VerticalHost.compose as
                // stored, without updateChangedFlags.
                VerticalHost.compose(this.weight, changedFlags, this.forced, (AlignmentSpec) this.alignment, (SlotSpec) this.third, (BiasSpec) this.bias, this.content, composer, (ValuesSpec) this.values, this.onChange, (ChainedElement) this.source, this.indication, (MeasureHost) this.measure, (HelperSpec) this.helper, (ExtraSpec) this.extra, this.flag);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                ((Number) o2).intValue();
                final int changedFlags = ComposeFlags.updateChangedFlags(this.changed | 0x1);
                final int forcedFlags = ComposeFlags.updateChangedFlags(this.forced);
                // OutlinedFieldLayout.install leads with source and takes the composer and both
                // flag masks last, unlike the two host calls, which lead with weight.
                OutlinedFieldLayout.install((TwoArgFunction) this.source, this.content, (ContentSlot) this.measure, (ContentSlot) this.extra, (ContentSlot) this.third, (ContentSlot) this.alignment, (ContentSlot) this.values, this.flag, this.weight, this.onChange, (ContentSlot) this.bias, (ContentSlot) this.helper, this.indication, composer, changedFlags, forcedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
