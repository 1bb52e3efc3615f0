package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Band counts to try when allocating DynamicsProcessing, the finest table first. */
public final class BandCounts {
    private static final int[] COUNTS = {127, 64, 32, 10};

    private BandCounts() {
    }

    /** The counts that worked last time come first, then the others from the finest down. */
    public static List candidates(DpBandCounts last) {
        ArrayList list = new ArrayList(COUNTS.length + 1);
        if (last != null) {
            list.add(last);
        }
        for (int count : COUNTS) {
            DpBandCounts counts = new DpBandCounts(count, count);
            if (!counts.equals(last)) {
                list.add(counts);
            }
        }
        return list;
    }
}
