/*
 * Orders two objects by the rule that kind selects, reading delegate in a different role per kind.
 * Kinds 0, 2, 1, 3 and every other value except 4 first ask delegate and only on a tie compare one
 * more field through ComposeHelpers2.compareNullable. Kind 0 takes any Comparator, kind 2 a
 * ComparatorKey, and kinds 1, 3 and the default branch another ChainedComparator. Nesting
 * instances this way builds a chain of tie breakers. Kind 4 instead reads delegate as a File and
 * does no tie break.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator selected by {@code kind}; most kinds ask {@code delegate} first and break ties by a field.
 * Kind 4 puts the file equal to {@code delegate} first.
 */
public final class ChainedComparator implements Comparator {
    /**
     * Values 0 to 4 pick their own branch; any other value takes the default branch, which needs a
     * ChainedComparator delegate and File elements.
     */
    public final int kind;
    public final Object delegate;

    public ChainedComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The only constructor for a plain Comparator, so it fixes kind 0, the one branch that casts
     * delegate to Comparator.
     */
    public ChainedComparator(Comparator delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                // Elements are cast to AudioSessionSnapshot only when the delegate reports a tie,
                // so a non-snapshot pair that the delegate separates never reaches these casts.
                int c = ((Comparator) delegate).compare(a, b);
                if (c == 0) {
                    LayoutNode ca = ((AudioSessionSnapshot) a).content;
                    LayoutNode cb = ((AudioSessionSnapshot) b).content;
                    c = LayoutNode.COMPARATOR.compare(ca, cb);
                }
                return c;
            }
            case 1: {
                // The delegate is itself a ChainedComparator, so its own kind and tie break run
                // first and priority only settles what is still equal.
                int c = ((ChainedComparator) delegate).compare(a, b);
                if (c == 0) {
                    AudioSessionSnapshot x = (AudioSessionSnapshot) a;
                    AudioSessionSnapshot y = (AudioSessionSnapshot) b;
                    c = ComposeHelpers2.compareNullable(Integer.valueOf(x.priority), Integer.valueOf(y.priority));
                }
                return c;
            }
            case 2: {
                int c = ((ComparatorKey) delegate).compare(a, b);
                if (c == 0) {
                    DonationSupporter p1 = (DonationSupporter) a;
                    DonationSupporter p2 = (DonationSupporter) b;
                    c = ComposeHelpers2.compareNullable(p1.firstDonation, p2.firstDonation);
                }
                return c;
            }
            case 3: {
                int c1 = ((ChainedComparator) delegate).compare(a, b);
                if (c1 == 0) {
                    DonationSupporter p3 = (DonationSupporter) a;
                    DonationSupporter p4 = (DonationSupporter) b;
                    c1 = ComposeHelpers2.compareNullable(p3.name, p4.name);
                }
                return c1;
            }
            case 4: {
                File fa = (File) a;
                File fb = (File) b;
                File dir = (File) delegate;
                // Each file is tested against delegate on its own, so when neither or both match
                // the result is a tie.
                boolean ia = Preconditions.areEqual(fa, dir);
                boolean ib = Preconditions.areEqual(fb, dir);
                // The flags go in reversed as (ib, ia), so the order is the reverse of comparing
                // ia with ib.
                return ComposeHelpers2.compareNullable(ib, ia);
            }
            default: {
                int t1 = ((ChainedComparator) delegate).compare(a, b);
                if (t1 == 0) {
                    // Newer files first.
                    long l2 = ((File) b).lastModified();
                    Object kb = Long.valueOf(l2);
                    long l1 = ((File) a).lastModified();
                    Object ka = Long.valueOf(l1);
                    return ComposeHelpers2.compareNullable(kb, ka);
                }
                return t1;
            }
        }
    }
}
