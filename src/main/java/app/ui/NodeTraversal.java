/*
 * Batches changes to modifier-local providers and later clears what reader nodes recorded for the
 * affected keys. Providers and their keys are queued in index-paired lists, pendingA with pendingB
 * and pendingC with pendingD. scheduleVisit posts one TraversalUpdateTrigger to the owner's action
 * queue, and triggerUpdates walks below every queued, still attached provider with visitSubtreeIf,
 * collects the LocalNode readers that consumed its key and empties their consumers.
 */
package app.ui;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    public final NodeOwner owner;
    /**
     * pendingA and pendingB must grow together: triggerUpdates reads pendingB at each index of
     * pendingA, so a missing partner shifts every later key onto the wrong node.
     */
    public final SortedEntryList pendingA = new SortedEntryList(new LocalNode[16]);
    public final SortedEntryList pendingB;
    /**
     * Paired with pendingD by index in the same way, holding LayoutNode entries whose chain head
     * is where the walk starts.
     */
    public final SortedEntryList pendingC;
    public final SortedEntryList pendingD;
    /**
     * Set by scheduleVisit and reset by triggerUpdates, so calls in between post no second
     * trigger.
     */
    public boolean scheduled;

    public NodeTraversal(NodeOwner owner) {
        this.owner = owner;
        this.pendingB = new SortedEntryList(new ValueBox[16]);
        this.pendingC = new SortedEntryList(new LayoutNode[16]);
        this.pendingD = new SortedEntryList(new ValueBox[16]);
    }

    /** Visits the node's ancestors of its kind and key, nearest first, while the visitor returns true. */
    public static void traverseAncestors(TraversableNode node, Function1 visitor) {
        UiHelpers3.traverseAncestors(node, visitor);
    }

    /** Visits the node's descendants of its kind and key; the visitor returns a {@link TraversalAction}. */
    public static void traverseSubtree(TraversableNode node, Function1 visitor) {
        UiHelpers3.traverseDescendants(node, visitor);
    }

    public static void visitSubtreeIf(DelegatingBase df, ValueBox definitionKey, HashSet results) {
        // Guards the precondition that the start node is attached, reporting through
        // PreconditionErrors.error.
        if (!df.node.attached) {
            PreconditionErrors.error("visitSubtreeIf called on an unattached node");
        }
        SortedEntryList stack = new SortedEntryList(new DelegatingBase[16]);
        DelegatingBase child = df.node.child;
        // A start node with no child link has its children pushed instead, so the start node
        // itself is never inspected.
        if (child == null) {
            CompositeKeyHash.pushChildren(stack, df.node);
        } else {
            stack.add(child);
        }
        traversal:
        while (true) {
            int i = stack.size;
            if (i == 0) {
                return;
            }
            DelegatingBase df2 = (DelegatingBase) stack.removeAt(i - 1);
            // childKindSet lets a whole chain without LOCALS nodes be skipped at once, though its
            // children are still pushed below.
            if ((df2.childKindSet & NodeKinds.LOCALS) != 0) {
                for (DelegatingBase current = df2; current != null; current = current.child) {
                    if ((current.kindSet & NodeKinds.LOCALS) != 0) {
                        DelegatingBase df3 = current;
                        SortedEntryList multiDelegate = null;
                        // Unwraps delegating nodes: a ModifierNodeBase with exactly one LOCALS
                        // delegate continues with that delegate. E.g. with delegates d1 and d2
                        // both having LOCALS, df3 becomes d1, then at d2 both go into
                        // multiDelegate, df3 becomes null, and the two are then taken one at a
                        // time at the bottom of this loop.
                        while (df3 != null) {
                            if (df3 instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) df3;
                                if (reader instanceof LocalNode) {
                                    LocalNode localNode = (LocalNode) reader;
                                    if (localNode.modifierKey instanceof ModifierNode && localNode.consumers.contains(definitionKey)) {
                                        results.add(reader);
                                    }
                                }
                                // a node that provides the key hides it from its subtree, so the subtree is skipped
                                if (reader.getDefaultValue().contains(definitionKey)) {
                                    continue traversal;
                                }
                            } else if ((df3.kindSet & NodeKinds.LOCALS) != 0 && (df3 instanceof ModifierNodeBase)) {
                                DelegatingBase delegate = ((ModifierNodeBase) df3).firstDelegate;
                                int delegateIndex = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & NodeKinds.LOCALS) != 0) {
                                        delegateIndex++;
                                        if (delegateIndex == 1) {
                                            df3 = delegate;
                                        } else {
                                            if (multiDelegate == null) {
                                                multiDelegate = new SortedEntryList(new DelegatingBase[16]);
                                            }
                                            if (df3 != null) {
                                                multiDelegate.add(df3);
                                                df3 = null;
                                            }
                                            multiDelegate.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (delegateIndex == 1) {
                                    continue;
                                }
                            }
                            df3 = CompositeKeyHash.popLast(multiDelegate);
                        }
                    }
                }
            }
            // Reached only if no node in this chain provides the key; its children join the stack
            // for later iterations, and popping the last element keeps the walk depth-first.
            CompositeKeyHash.pushChildren(stack, df2);
        }
    }

    /**
     * Sends the queued modifier-local changes (Compose's ModifierLocalManager.triggerUpdates): below each
     * removed (pendingC/pendingD) or inserted (pendingA/pendingB) provider, the nodes that read its key
     * forget the values they read.
     */
    public final void triggerUpdates() {
        // Cleared first, so a scheduleVisit made during the updates can post a fresh trigger.
        this.scheduled = false;
        // A set, so a reader reached from several providers is cleared once.
        HashSet results = new HashSet();
        for (int i = 0; i < pendingC.size; i++) {
            LayoutNode layout = (LayoutNode) pendingC.get(i);
            DelegatingBase head = layout.chain != null ? layout.chain.head : null;
            // Layouts without a chain head, or with a detached head, are skipped, which keeps
            // visitSubtreeIf's attachment precondition.
            if (head != null && head.node.attached) {
                visitSubtreeIf(head, (ValueBox) pendingD.get(i), results);
            }
        }
        // Each pair is cleared together so the two lists stay aligned by index for the next batch.
        pendingC.clear();
        pendingD.clear();
        for (int i = 0; i < pendingA.size; i++) {
            LocalNode inserted = (LocalNode) pendingA.get(i);
            if (inserted.node.attached) {
                visitSubtreeIf(inserted, (ValueBox) pendingB.get(i), results);
            }
        }
        pendingA.clear();
        pendingB.clear();
        // Consumers are cleared only after both walks, because clearing earlier would change the
        // contains checks of later walks.
        for (Object reader : results) {
            ((LocalNode) reader).consumers.clear();
        }
    }

    public final void scheduleVisit() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        final TraversalUpdateTrigger tracker = new TraversalUpdateTrigger(21, this);
        final ActionQueue queue = this.owner.actionQueue;
        // Adds the trigger only when no equal entry is queued, so the equality of
        // TraversalUpdateTrigger decides de-duplication.
        if (queue.indexOf(tracker) < 0) {
            queue.add(tracker);
        }
    }
}
