/*
 * Map entry whose key is fixed and whose value is read through a state object built from a value
 * provider, instead of being stored directly.
 */
package app.ui;

public final class LazyMapEntry extends AudioAttributesFactory implements KeyValueEntry {
    public final ValueBox key;
    public final StateValue2 valueCache;

    public LazyMapEntry(ValueBox p, ValueProvider4 lq1) {
        key = p;
        valueCache = StateFactory.createState(lq1);
    }

    @Override
    public final ValueBox getKey() {
        return key;
    }

    /**
     * Every call goes through valueCache. When and how often the provider runs depends on
     * StateFactory.createState.
     */
    @Override
    public final Object getValue() {
        return valueCache.getValue();
    }
}
