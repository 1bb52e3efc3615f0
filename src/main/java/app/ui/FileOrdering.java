package app.ui;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Orders cached files newest first. Kind 4 is the sort key of a file (its last-modified time; the
 * file just written, target, before every other); kind 5 compares two files by such a key.
 */
public final class FileOrdering implements Function1, Comparator {
    public final int kind;
    public final Object target;

    public FileOrdering(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object file) {
        File candidate = (File) file;
        return candidate.equals(target) ? Long.MAX_VALUE : candidate.lastModified();
    }

    @Override
    public int compare(Object first, Object second) {
        Function1 key = (Function1) target;
        return Long.compare((Long) key.invoke(second), (Long) key.invoke(first));
    }
}
