package app.ui;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** All the matches of a pattern in a text, lazily, from {@link #first} on (Kotlin's {@code Regex.findAll}). */
public final class MatchSequence implements Sequence {
    public final RegexMatcherState first;

    public MatchSequence(RegexMatcherState first) {
        this.first = first;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            RegexMatcherState next = first;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                RegexMatcherState current = next;
                if (current == null) {
                    throw new NoSuchElementException();
                }
                next = current.next();
                return current;
            }
        };
    }
}
