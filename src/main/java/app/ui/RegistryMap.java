package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The saveable state registry (Compose's {@code SaveableStateRegistryImpl}): the values restored
 * from the last save, by key (each key may hold several, taken in order), and the providers asked
 * for the values to save. {@link #canBeSaved} asks {@link #canBeSavedCheck} whether a value fits a
 * bundle.
 */
public final class RegistryMap implements SaveableRegistry {
    public final Function1 canBeSavedCheck;
    private final Map restored;
    private final Map valueProviders = new LinkedHashMap();

    public RegistryMap(Map restored, Function1 canBeSaved) {
        this.canBeSavedCheck = canBeSaved;
        this.restored = restored != null ? new LinkedHashMap(restored) : new LinkedHashMap();
    }

    @Override
    public boolean canBeSaved(Object value) {
        return (Boolean) this.canBeSavedCheck.invoke(value);
    }

    @Override
    public Object consumeRestored(String key) {
        List list = (List) this.restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            this.restored.put(key, new ArrayList(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public RegistryEntry registerProvider(String key, ValueProvider4 provider) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List list = (List) this.valueProviders.get(key);
        if (list == null) {
            list = new ArrayList();
            this.valueProviders.put(key, list);
        }
        list.add(provider);
        List providers = list;
        return () -> {
            providers.remove(provider);
            if (providers.isEmpty()) {
                this.valueProviders.remove(key);
            }
        };
    }

    /** The restored values not taken, and what each provider gives now (values that can't be saved fail). */
    @Override
    public Map performSave() {
        LinkedHashMap map = new LinkedHashMap(this.restored);
        for (Object entry : this.valueProviders.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            List providers = (List) e.getValue();
            ArrayList values = new ArrayList(providers.size());
            for (Object p : providers) {
                Object value = ((ValueProvider4) p).invoke();
                if (value != null && !canBeSaved(value)) {
                    throw new IllegalStateException("item can't be saved");
                }
                values.add(value);
            }
            if (providers.size() == 1 && values.get(0) == null) {
                continue;
            }
            map.put(e.getKey(), values);
        }
        return map;
    }
}
