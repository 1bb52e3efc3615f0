package app.ui;

/** The setter of the compound key hash a layout node is given once its policy and locals are set. */
public final class c3 {
    public final ApplierBlock setter;

    public c3(ApplierBlock setter) {
        this.setter = setter;
    }
}
