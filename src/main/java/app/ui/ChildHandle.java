package app.ui;

/** The link from a child job to its parent: disposing it detaches the child. */
public interface ChildHandle extends Disposable2 {
    Job getParent();

    /** The child reports its failure; true when the parent took care of it. */
    boolean childCancelled(Throwable cause);
}
