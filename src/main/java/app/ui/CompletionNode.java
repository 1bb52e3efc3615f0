package app.ui;

/** A node in a job's list of completion handlers: the job it belongs to. */
public abstract class CompletionNode implements ChildNode {
    public Job2 job;

    /** The job this node was installed on. */
    public final JobState owner() {
        return job;
    }

    /** Runs when the job completes: {@code cause} is what failed or cancelled it (kotlinx's {@code JobNode.invoke}). */
    public abstract void onFailure(Throwable cause);

    @Override
    public final Job2 getNext() {
        return job;
    }
}
