/*
 * Iterates the lines of a string, splitting on a line feed, a carriage return or the pair of both,
 * and leaving terminators out. hasNext locates the next terminator and caches the result; next
 * returns the cached line and advances past the terminator.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KMappedMarker {
    public int nextLength;
    public int position;
    /**
     * 0 means the next line is not yet located, 1 located, 2 exhausted.
     */
    public int state;
    /**
     * Length of the pending terminator, or -1 once the final unterminated line has been found,
     * which makes the following hasNext return false.
     */
    public int nextEnd;
    public final String input;

    public LineIterator(String input) {
        Preconditions.checkNotNullParameter(input, "string");
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int i = state;
        if (i != 0) {
            return i == 1;
        }
        int nextEndVal = this.nextEnd;
        int deliminatorLen = 2;
        if (nextEndVal < 0) {
            state = 2;
            return false;
        }

        CharSequence charSequence = input;
        int length = charSequence.length();
        int idx = position;
        int end = length;
        do {
            if (idx >= charSequence.length()) {
                deliminatorLen = -1;
                break;
            }

            char c = charSequence.charAt(idx);
            if (c != '\n' && c != '\r') {
                idx++;
                continue;
            } else {
                if (c != '\r' || (idx + 1) >= charSequence.length() || charSequence.charAt(idx + 1) != '\n') {
                    deliminatorLen = 1;
                }

                end = idx;
                break;
            }

        } while (true);

        state = 1;
        nextEnd = deliminatorLen;
        nextLength = end;
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;

        int start = position;
        CharSequence charSequence = input;
        int end = nextLength;

        // For "a\r\nb" the first line ends at 1 with a terminator of length 2, so position becomes
        // 3 and "b" comes next. Input ending in a terminator yields a final empty line, and empty
        // input yields one empty line.
        position = nextEnd + end;
        return charSequence.subSequence(start, end).toString();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
