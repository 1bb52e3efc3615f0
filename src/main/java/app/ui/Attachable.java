package app.ui;

/** Something that may be attached to a list or tree. */
public interface Attachable {
    boolean isAttached();
}
