package app.ui;

public interface ComponentLookup {
    boolean hasComponent(Class cls);

    Component getComponent(Class cls);
}
