/*
 * Zero-argument action that works only through three MutableValue holders, with variant choosing
 * what it does. Variants 0, 1 and 4 and the default read a config from primary and copy it with
 * fixed reset arguments. They then pass that one copy to the Function1 in secondary and then to
 * the one in tertiary. Variants 5 and 6 overwrite the holders, and variants 2 and 3 call a
 * TwoArgFunction held in primary. Every branch returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class StateResetAction implements ValueProvider4
{
    /**
     * Most branches cast the holder values to their own types, so a variant paired with holders of
     * other types throws ClassCastException.
     */
    public final int variant;
    public final MutableValue tertiary;
    public final MutableValue secondary;
    public final MutableValue primary;

    public StateResetAction(
        final MutableValue primary, final MutableValue secondary, final MutableValue tertiary,
        final int variant
    ) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                final PostEqConfig preset = (PostEqConfig)this.primary.getValue();
                final ArrayList list = new ArrayList<>(10);
                // Fills the list with ten zero values
                for (int i = 0; i < 10; i = StringFormatter.format(0.0F, list, i, 1)) {}
                // The zero-filled list is passed to the copy, and that one copy object reaches
                // both callbacks, secondary first.
                final PostEqConfig copy = PostEqConfig.copy(preset, false, null, null, false, list, null, null, 39);
                ((Function1)this.secondary.getValue()).invoke(copy);
                ((Function1)this.tertiary.getValue()).invoke(copy);
                return Unit.INSTANCE;
            }
            case 6: {
                // Primary and secondary both become -1 and tertiary becomes null; case 5 below
                // does exactly the same.
                final Integer integer = -1;
                this.primary.setValue(integer);
                final Integer integer2 = -1;
                this.secondary.setValue(integer2);
                this.tertiary.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                final Integer integer = -1;
                this.primary.setValue(integer);
                final Integer integer2 = -1;
                this.secondary.setValue(integer2);
                this.tertiary.setValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                // The reverb copy goes to both callbacks, secondary before tertiary, like the
                // other copying variants.
                final EnvironmentalReverbConfig config = EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig)this.primary.getValue(), false, true, -1, (short)0, (short)0, 0, (short)0, (short)0, 0, (short)0, 0, (short)0, (short)0, 32761);
                ((Function1)this.secondary.getValue()).invoke(config);
                ((Function1)this.tertiary.getValue()).invoke(config);
                return Unit.INSTANCE;
            }
            case 3: {
                final TwoArgFunction twoArgFunction = (TwoArgFunction)this.primary.getValue();
                // A null primary makes this a no-op; otherwise secondary and tertiary must hold
                // Numbers, which are converted with intValue first.
                if (twoArgFunction != null) {
                    twoArgFunction.apply2(((Number)this.secondary.getValue()).intValue(), ((Number)this.tertiary.getValue()).intValue());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final TwoArgFunction twoArgFunction2 = (TwoArgFunction)this.primary.getValue();
                if (twoArgFunction2 != null) {
                    twoArgFunction2.apply2(((Number)this.secondary.getValue()).intValue(), ((Number)this.tertiary.getValue()).intValue());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 passes ProfileConfig.defaultValues where variant 0 builds a list of
                // four 64 values; every other argument is the same in both.
                final ProfileConfig config = ProfileConfig.copy((ProfileConfig)this.primary.getValue(), false, false, false, 0, 64, ProfileConfig.defaultValues, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -49, 3);
                ((Function1)this.secondary.getValue()).invoke(config);
                ((Function1)this.tertiary.getValue()).invoke(config);
                return Unit.INSTANCE;
            }
            case 0: {
                final ProfileConfig config = ProfileConfig.copy((ProfileConfig)this.primary.getValue(), false, false, false, 0, 64, Lists.listOf(new Integer[] { 64, 64, 64, 64 }), 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -49, 3);
                ((Function1)this.secondary.getValue()).invoke(config);
                ((Function1)this.tertiary.getValue()).invoke(config);
                return Unit.INSTANCE;
            }
        }
    }
}
