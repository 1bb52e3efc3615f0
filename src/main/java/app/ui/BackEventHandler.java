/*
 * Handles a back event for a Backstack. In mode 0 it makes the last enabled entry the active one,
 * or null when no entry is enabled. In any other mode it acts only when no entry is active. It
 * then walks the entries from the end in the same way, and in that branch it sets no field. Both
 * modes return Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ListIterator;

public final class BackEventHandler extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke: 0 takes the first branch, and every other value takes the
     * default branch.
     */
    public final int mode;

    public final Backstack backstack;

    public BackEventHandler(Backstack backstack, int mode) {
        super(1);
        this.mode = mode;
        this.backstack = backstack;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Checks.checkNotNullParameter((BackEvent2) obj, "backEvent");
                Backstack backstack = this.backstack;
                EntryList entries = backstack.entries;
                // The iterator starts past the last element, so previous() walks from the newest
                // entry to the oldest.
                ListIterator iterator = entries.listIterator(entries.getSize());
                // Searches backwards for the last enabled entry
                Object previous;
                do {
                    if (!iterator.hasPrevious()) {
                        // This covers both an empty list and a list with no enabled entry.
                        previous = null;
                        break;
                    }
                    previous = iterator.previous();
                } while (!((Entry) previous).enabled);
                // For example, with entries [A enabled, B disabled], the loop skips B and A
                // becomes active.
                backstack.activeEntry = (Entry) previous;
                return Unit.INSTANCE;
            }
            default: {
                Checks.checkNotNullParameter((BackEvent2) obj, "backEvent");
                Backstack backstack = this.backstack;
                // An entry that is already active is left untouched.
                if (backstack.activeEntry == null) {
                    EntryList entries = backstack.entries;
                    ListIterator iterator = entries.listIterator(entries.getSize());
                    while (true) {
                        Object previous;
                        if (iterator.hasPrevious()) {
                            previous = iterator.previous();
                            // Disabled entries are skipped, so the loop stops at the first enabled
                            // entry from the end or when the list runs out.
                            if (!((Entry) previous).enabled) {
                                continue;
                            }
                        } else {
                            previous = null;
                        }
                        Entry entry = (Entry) previous;
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
