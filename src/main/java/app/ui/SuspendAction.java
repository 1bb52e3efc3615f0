package app.ui;

public interface SuspendAction extends Callbacks {
    Object runSuspend(Config2 config2, TaskDispatcher taskDispatcher, ContinuationImpl ownedNode);
}
