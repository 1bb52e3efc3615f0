/*
 * A random-access List contract that adds slice, taking an int length.
 */
package app.ui;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList slice(int length);
}
