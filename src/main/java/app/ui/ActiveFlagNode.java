/*
 * Registers as a child of the given job, then decides once whether it counts as attached. It reads
 * its own state; if that is an ErrorForwarder, it follows getNext from job to job. The walk ends
 * true at the first job whose isAttached is true, and false at the first job whose state is not an
 * ErrorForwarder.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ActiveFlagNode extends Job2 {
    public final boolean attached;

    public ActiveFlagNode(Job job) {
        super(true);
        boolean z;
        // The state is read only after initParent, so the chain walk starts from whatever
        // initParent left in this node's state.
        initParent(job);
        AtomicReferenceFieldUpdater stateUpdater = Job2.stateUpdater;
        Object state = stateUpdater.get(this);
        ChildNode childNode = state instanceof ErrorForwarder ? (ErrorForwarder) state : null;
        if (childNode == null) {
            z = false;
        } else {
            // Walks up the chain of parents until one of them is attached
            Job2 job2 = childNode.getNext();
            while (true) {
                if (job2.isAttached()) {
                    z = true;
                    break;
                }
                Object nodeState = stateUpdater.get(job2);
                ChildNode childNode2 = nodeState instanceof ErrorForwarder ? (ErrorForwarder) nodeState : null;
                if (childNode2 == null) {
                    z = false;
                    break;
                }
                job2 = childNode2.getNext();
            }
        }
        // The answer is fixed at construction, so later changes in the chain do not change what
        // isAttached returns.
        this.attached = z;
    }

    @Override // app.ui.Job2
    public final boolean isAttached() {
        return this.attached;
    }

    @Override // app.ui.Job2
    public final boolean isDetachable() {
        return true;
    }
}
