/*
 * Holds entries in a LinkedHashMap, which keeps insertion order.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
