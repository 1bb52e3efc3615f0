package app.ui;

/** A job's link to its parent: the parent job it reports to. */
public interface ChildNode {
    Job2 getNext();
}
