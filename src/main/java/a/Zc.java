package a;

import java.util.List;
import java.util.NoSuchElementException;

/** List helpers. */
public final class Zc {
    private Zc() {
    }

    /** The last element of {@code list}. */
    public static Object _O_(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
