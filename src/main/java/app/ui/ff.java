package app.ui;

/** The layout node's constructor and modifier setter (compact layout files). */
public final class ff {
    private ff() {
    }

    public static NodeConstructor o() {
        return NodeKeys.CONSTRUCTOR;
    }

    public static ApplierBlock O() {
        return NodeKeys.SET_MODIFIER;
    }
}
