package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** Iterators as sequences. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Sequence asSequence(Iterator iterator) {
        return SequenceHelpers.asSequence(iterator);
    }

    public static List toList(Sequence sequence) {
        return SequenceHelpers.toList(sequence);
    }
}
