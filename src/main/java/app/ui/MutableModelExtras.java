package app.ui;

import android.graphics.RenderEffect;

import java.util.Map;

/**
 * The extras a view model is made with (androidx's MutableCreationExtras): a copy of the owner's defaults
 * plus what the provider adds (its key). Creation extras share their class with {@link LazyRenderEffect}
 * (R8 merged them); their entries are its {@code cache} map.
 */
public class MutableModelExtras extends LazyRenderEffect {
    public final Map<Object, Object> map;

    public MutableModelExtras(LazyRenderEffect initial) {
        super();
        this.map = (Map<Object, Object>) this.cache;
        if (initial != null && initial.cache instanceof Map) {
            map.putAll((Map<?, ?>) initial.cache);
        }
    }

    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public RenderEffect createRenderEffect() {
        throw new UnsupportedOperationException("creation extras make no render effect");
    }
}
