package app.ui;

/** Something that says which kind it is. */
public interface HasKind {
    int kind();
}
