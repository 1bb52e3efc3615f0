package app.ui;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/** Base of the app's read-only map views (Kotlin's {@code AbstractMap}): a map naming itself "(this Map)" in its own string. */
public abstract class MapBase extends AbstractMap {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        Iterator it = entrySet().iterator();
        boolean first = true;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey() == this ? "(this Map)" : String.valueOf(entry.getKey()));
            sb.append('=');
            sb.append(entry.getValue() == this ? "(this Map)" : String.valueOf(entry.getValue()));
        }
        return sb.append('}').toString();
    }
}
