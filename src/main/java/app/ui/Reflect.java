package app.ui;

/** The class reference of a Java class. */
public final class Reflect {
    private Reflect() {
    }

    public static ClassRef kotlinClass(Class type) {
        return ReflectionFactoryHolder.createKClass(type);
    }
}
