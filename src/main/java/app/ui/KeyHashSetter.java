package app.ui;

/** The setter of the compound key hash a layout node is given once its policy and locals are set. */
public final class KeyHashSetter {
    public final ApplierBlock setter;

    public KeyHashSetter(ApplierBlock setter) {
        this.setter = setter;
    }
}
