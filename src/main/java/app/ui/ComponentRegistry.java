package app.ui;

/** Asks each lookup in {@link #components} in turn (protobuf's {@code CompositeMessageInfoFactory}). */
public final class ComponentRegistry implements ComponentLookup {
    public ComponentLookup[] components;

    @Override
    public final boolean hasComponent(Class cls) {
        for (ComponentLookup lookup : this.components) {
            if (lookup.hasComponent(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Component getComponent(Class cls) {
        for (ComponentLookup lookup : this.components) {
            if (lookup.hasComponent(cls)) {
                return lookup.getComponent(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
