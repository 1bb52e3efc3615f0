/*
 * Supplies row measure policies that are cached in the composition. rememberState returns the
 * shared EMPTY policy when both inputs equal its defaults. Otherwise it keeps a RowMeasurePolicy
 * in the composer's remembered slot and rebuilds it only when the change flags or the composer
 * report that an input changed, or when the slot holds the shared marker. The other methods
 * forward to rememberState or BoxFactory.
 */
package app.ui;

public abstract class RememberCache {
    /**
     * EMPTY is built from SPRING_HIGH and START_BIAS, the same pair that makes rememberState
     * return it without using the remembered slot.
     */
    public static final RowMeasurePolicy EMPTY = new RowMeasurePolicy(Shapes.SPRING_HIGH, Alignment3.START_BIAS);

    /** {@link #rememberState(ArrangementStrategy, VerticalBias, Composer, int)} for a vertical alignment held as {@link VerticalAlignment}. */
    public static final RowMeasurePolicy rememberState(ArrangementStrategy arrangementStrategy, VerticalAlignment verticalBias, Composer composer, int i) {
        // The cast requires the given VerticalAlignment to also be a VerticalBias; otherwise it
        // throws ClassCastException.
        return rememberState(arrangementStrategy, (VerticalBias) verticalBias, composer, i);
    }

    public static final RowMeasurePolicy rememberState(ArrangementStrategy arrangementStrategy, VerticalBias verticalBias, Composer composer, int i) {
        boolean z;
        boolean z2;
        // The default path still starts and ends a group, using a different key from the other
        // path.
        if (Preconditions.areEqual(arrangementStrategy, Shapes.SPRING_HIGH) && Preconditions.areEqual(verticalBias, Alignment3.START_BIAS)) {
            composer.startGroup(-848964613);
            composer.end(false);
            return EMPTY;
        }
        composer.startGroup(-848913742);
        boolean z3 = true;
        int i2 = i & 14;
        // If the first argument's bits (i & 14) are 2, 4 or 6, the flag alone decides, and the
        // result is true only for 4. For any other value, the composer's changedInstance check
        // decides.
        if ((i2 ^ 6) <= 4 || !composer.changedInstance(arrangementStrategy)) {
            z = (i2 & 6) == 4;
        } else {
            z = true;
        }
        int i3 = i & 112;
        // The same rule applies to the second argument, shifted left by 3: the values 16, 32 or 48
        // decide alone, and the result is true only for 32.
        if ((i3 ^ 48) <= 32 || !composer.changedInstance(verticalBias)) {
            z2 = (i & 48) == 32;
        } else {
            z2 = true;
        }
        boolean z4 = z | z2;
        Object objRememberedValue = composer.rememberedValue();
        // A new policy is built when either input changed or when the remembered slot holds
        // SharedHolder.sharedInstance.
        if (!z4 && objRememberedValue != SharedHolder.sharedInstance) {
            z3 = false;
        }
        if (z3) {
            objRememberedValue = new RowMeasurePolicy(arrangementStrategy, verticalBias);
            composer.updateRememberedValue(objRememberedValue);
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) objRememberedValue;
        // Both return paths close the group they opened.
        composer.end(false);
        return rowMeasurePolicy;
    }

    /** The column counterpart of {@link #rememberState}: the column policy, remembered while its inputs stay. */
    public static final ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Measurer alignment, Composer composer, int changed) {
        return BoxFactory.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** {@link #rememberState} under the name the option picker calls it by. */
    public static final RowMeasurePolicy rememberState2(ArrangementStrategy arrangementStrategy, VerticalBias verticalBias, Composer composer, int i) {
        return rememberState(arrangementStrategy, verticalBias, composer, i);
    }
}
