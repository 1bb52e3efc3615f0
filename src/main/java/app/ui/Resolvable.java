package app.ui;

/** A node that gives its layout's parent data (what the parent layout reads of the child). */
public interface Resolvable {
    Object resolve(DensityConverter density, Object parentData);
}
