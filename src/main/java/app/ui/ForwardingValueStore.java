/*
 * Implements the registry interface by passing each call unchanged to the wrapped RegistryMap; the
 * owner is kept alongside but no method here reads it.
 */
package app.ui;

import java.util.Map;

public final class ForwardingValueStore implements SaveableRegistry {

    public final ValueStoreOwner owner;
    public final RegistryMap delegate;

    public ForwardingValueStore(RegistryMap delegate, ValueStoreOwner owner) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final Map asMap() {
        return delegate.asMap();
    }

    @Override
    public final Object getValue(String key) {
        return delegate.getValue(key);
    }

    @Override
    public final boolean contains(Object value) {
        return delegate.contains(value);
    }

    @Override
    public final Marker4 getEntry(String key, ValueProvider4 provider) {
        return delegate.getEntry(key, provider);
    }
}
