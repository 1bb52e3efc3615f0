package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extras a view model is made with: a copy of the owner's defaults plus what the provider adds (its key). */
public final class MutableModelExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public MutableModelExtras(LazyRenderEffect initial) {
        if (initial != null && initial.cache instanceof Map) {
            map.putAll((Map<?, ?>) initial.cache);
        }
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
