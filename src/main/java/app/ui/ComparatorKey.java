package app.ui;

import java.util.Comparator;

/**
 * The app's orderings, by kind: supporters and donation tiers by amount, largest first (12), and
 * parametric EQ bands by frequency, lowest first (15, 16, 17).
 */
public final class ComparatorKey implements Comparator {
    public final int kind;

    public ComparatorKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 15:
            case 16:
            case 17:
                return Float.compare(((BiquadFilter) a).frequency, ((BiquadFilter) b).frequency);
            default:
                return Double.compare(amountOf(b), amountOf(a));
        }
    }

    private static double amountOf(Object item) {
        if (item instanceof DonationSupporter) {
            return ((DonationSupporter) item).cents / 100.0;
        }
        return ((LayerItem) item).amount;
    }
}
