/*
 * Keeps layout bookkeeping for one LayoutNode: its phase, several flags and two parallel access
 * counts that ripple up the parent chain. The node's own accessed and accessedByModifier flags
 * together add at most one to childAccessCount. Whenever that count crosses zero, the parent's
 * count moves by one, so a non-zero count means something in the subtree is accessed. The
 * secondary fields repeat this scheme independently. sync refreshes cached parent data from the
 * node's coordinators and asks the parent to remeasure or relayout when that data was dirty.
 */
package app.ui;

public final class InteractionState {
    public final LayoutNode owner;
    public final LayoutDelegate link;
    public LayoutPhase status;
    public boolean dirty;
    public boolean attached;
    public int rank;
    public Flag pendingFlag;
    public int childAccessCount;
    public boolean accessed;
    public boolean needsLayout;
    public boolean accessedByModifier;
    public int layoutIndex;
    public boolean needsSecondaryLayout;
    public int secondaryChildAccessCount;
    public boolean needsSecondaryMeasure;
    public boolean secondaryAccessedByModifier;
    public boolean secondaryAccessed;

    /**
     * The node starts in the Idle phase, and the LayoutDelegate is created after owner and status
     * are set, receiving this state.
     */
    public InteractionState(LayoutNode owner) {
        this.owner = owner;
        this.status = LayoutPhase.Idle;
        this.link = new LayoutDelegate(this);
    }

    public final void setAccessed(boolean accessed) {
        if (this.accessed != accessed) {
            this.accessed = accessed;
            // The count moves only while accessedByModifier is false, so the two flags together
            // count once. Setting accessed while accessedByModifier is already true leaves
            // childAccessCount unchanged.
            if (accessed && !accessedByModifier) {
                setChildAccessCount(childAccessCount + 1);
                return;
            }
            if (!accessed && !accessedByModifier) {
                setChildAccessCount(childAccessCount - 1);
            }
        }
    }

    // Propagates to the parent whenever the count switches between zero and non-zero.
    public final void setChildAccessCount(int count) {
        int previous = childAccessCount;
        childAccessCount = count;
        // Example: a leaf going from 0 to 1 raises its parent from 0 to 1, which in turn raises
        // the grandparent. A later change at the leaf from 1 to 2 stops there. The recursion ends
        // at a node that has no parent or whose parent has no state.
        if ((previous == 0) != (count == 0)) {
            LayoutNode parent = owner.getParent();
            InteractionState parentState;
            if (parent != null) {
                parentState = parent.interactionState;
            } else {
                parentState = null;
            }
            if (parentState != null) {
                if (count == 0) {
                    parentState.setChildAccessCount(parentState.childAccessCount - 1);
                    return;
                }
                parentState.setChildAccessCount(parentState.childAccessCount + 1);
            }
        }
    }

    public final void sync() {
        LayoutDelegate link = this.link;
        Object parentData = link.parentData;
        LayoutNode owner = this.owner;
        InteractionState linkState = link.state;

        // Parent data is refreshed from the outer coordinator only when data exists on either side
        // and the delegate marks it dirty. The dirty flag is cleared here, so a repeated sync does
        // not reschedule the parent.
        if ((parentData != null || linkState.getConfig().getParentData() != null) && link.parentDataDirty) {
            link.parentDataDirty = false;
            link.parentData = linkState.getConfig().getParentData();

            LayoutNode parent = owner.getParent();
            if (parent != null) {
                LayoutNode.scheduleRemeasure(parent, false, 7);
            }
        }

        Flag deferredCall = pendingFlag;
        if (deferredCall != null) {
            Object currentParentData = deferredCall.parentData;
            InteractionState interactionState = deferredCall.state;
            // With no cached parent data and none on the alternate measurer, there is nothing to
            // refresh and the method returns. The alternate measurer must exist on this path.
            if (currentParentData == null) {
                LookaheadMeasurer alternate = interactionState.getConfig().getAlternate();
                Preconditions.checkNotNull(alternate);
                if (alternate.config.getParentData() == null) {
                    return;
                }
            }
            if (deferredCall.parentDataDirty) {
                deferredCall.parentDataDirty = false;

                LookaheadMeasurer nodeCoordinator = interactionState.getConfig().getAlternate();
                Preconditions.checkNotNull(nodeCoordinator);
                deferredCall.parentData = nodeCoordinator.config.getParentData();

                // Nodes for which needsRemeasure holds ask the parent to remeasure; all others ask
                // only for a relayout.
                if (BandsScreen.needsRemeasure(owner)) {
                    LayoutNode parent = owner.getParent();
                    if (parent != null) {
                        LayoutNode.scheduleRemeasure(parent, false, 7);
                        return;
                    }
                } else {
                    LayoutNode parent = owner.getParent();
                    if (parent != null) {
                        LayoutNode.scheduleRelayout(parent, false, 7);
                    }
                }
            }
        }
    }

    public final void setSecondaryAccessed(boolean secondaryAccessed) {
        if (this.secondaryAccessed != secondaryAccessed) {
            this.secondaryAccessed = secondaryAccessed;
            if (secondaryAccessed && !secondaryAccessedByModifier) {
                setSecondaryChildAccessCount(secondaryChildAccessCount + 1);
                return;
            }
            if (!secondaryAccessed && !secondaryAccessedByModifier) {
                setSecondaryChildAccessCount(secondaryChildAccessCount - 1);
            }
        }
    }

    public final void setSecondaryChildAccessCount(int count) {
        int previous = this.secondaryChildAccessCount;
        this.secondaryChildAccessCount = count;
        if ((previous == 0) != (count == 0)) {
            LayoutNode parent = owner.getParent();
            InteractionState parentState;
            if (parent != null) {
                parentState = parent.interactionState;
            } else {
                parentState = null;
            }
            if (parentState != null) {
                if (count == 0) {
                    parentState.setSecondaryChildAccessCount(parentState.secondaryChildAccessCount - 1);
                    return;
                }
                parentState.setSecondaryChildAccessCount(parentState.secondaryChildAccessCount + 1);
            }
        }
    }

    /**
     * Parent data is read from the outermost coordinator of the owner's node chain.
     */
    public final LayoutCoordinator getConfig() {
        return owner.nodes.outer;
    }

    public final void setSecondaryAccessedByModifier(boolean secondaryAccessedByModifier) {
        if (this.secondaryAccessedByModifier != secondaryAccessedByModifier) {
            this.secondaryAccessedByModifier = secondaryAccessedByModifier;
            // Mirrors setSecondaryAccessed: the secondary count moves only while the other
            // secondary flag is false.
            if (secondaryAccessedByModifier && !secondaryAccessed) {
                setSecondaryChildAccessCount(secondaryChildAccessCount + 1);
                return;
            }
            if (!secondaryAccessedByModifier && !secondaryAccessed) {
                setSecondaryChildAccessCount(secondaryChildAccessCount - 1);
            }
        }
    }

    public final void setAccessedByModifier(boolean accessedByModifier) {
        if (this.accessedByModifier != accessedByModifier) {
            this.accessedByModifier = accessedByModifier;
            // Uses the same pairing as setAccessed, with the roles of the two flags swapped.
            if (accessedByModifier && !accessed) {
                setChildAccessCount(childAccessCount + 1);
                return;
            }
            if (!accessedByModifier && !accessed) {
                setChildAccessCount(childAccessCount - 1);
            }
        }
    }
}
