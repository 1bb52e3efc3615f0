/*
 * Tracks focus for one modifier node through a delegated FocusNode and acts on it in four ways. It
 * publishes a Focused semantics flag and a RequestFocus action. It reports its layout coordinator
 * to the nearest ancestor BoundsObserverNode while focused. It pins a KeyedItem when focused, and
 * it emits interactions to an InteractionSink. Three fields carry state between methods:
 * focusState holds the last coordinator seen, focusRequester holds the pinned item that release
 * and onDetach unpin, and pendingInteraction is withdrawn from the old sink when updateFocusOwner
 * swaps sinks.
 */
package app.ui;

public final class FocusStateListenerNode extends ModifierNodeBase implements CompositionLocalNode, PositionAwareNode, Releasable, SemanticsProvider, KeyedTraversableNode {
    /**
     * This key is what provideValue returns. Ancestor searches such as findParentFocusNode compare
     * these keys to find a node of a given kind.
     */
    public static final EmptyMarker TYPE_KEY;
    /**
     * Created on the first applySemantics and reused afterwards, so repeated semantics passes hand
     * out the same handler.
     */
    public IndexedFunction clickHandler;
    public LayoutCoordinator focusState;
    public KeyedItem focusRequester;
    public final FocusNode focusStateNode;
    public InteractionSink focusOwner;
    public NoOpSpec pendingInteraction;
    public final FocusEventHandler scopeInfo;

    @Override
    public final void applySemantics(PromptSink promptSink) {
        SemanticsProperties.Focused.setValue(promptSink, this.focusStateNode.getFocusState().isFocused());
        if (this.clickHandler == null) {
            this.clickHandler = new IndexedFunction(15, this);
        }
        // The action has a null label and runs clickHandler.
        promptSink.set(EventType.RequestFocus, new LabeledAction(null, this.clickHandler));
    }

    @Override
    public final Object provideValue() {
        return TYPE_KEY;
    }

    static {
        EmptyMarker typeKey = new EmptyMarker(13);
        TYPE_KEY = typeKey;
    }

    public FocusStateListenerNode(InteractionSink focusOwner,
                                  int focusState,
                                  FocusEventHandler scopeInfo) {
        this.focusOwner = focusOwner;
        this.scopeInfo = scopeInfo;
        // Callback bound to this node; its descriptor shows the FocusNode calls it with the
        // previous and the new FocusState.
        ComputeFunction onChange = new ComputeFunction(2, this, FocusStateListenerNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 1);
        FocusNode focusStateNode = new FocusNode(focusState, onChange, 4);
        // Registering through addDelegate makes the FocusNode part of this node's delegate chain.
        // Every focus check in this class reads its state.
        addDelegate(focusStateNode);
        this.focusStateNode = focusStateNode;
    }

    @Override
    public final void onFocusChanged(LayoutCoordinator focusState) {
        // The coordinator is stored on every call, whether or not the node is focused.
        this.focusState = focusState;
        if (this.focusStateNode.getFocusState().isFocused()) {
            // An attached coordinator is passed up to the nearest BoundsObserverNode. A detached
            // one makes the observer receive null instead.
            if (focusState.getNode().attached) {
                LayoutCoordinator focusState2 = this.focusState;
                if (focusState2 == null || !focusState2.getNode().attached) {
                    return;
                }
                BoundsObserverNode observer = findParentFocusNode();
                if (observer != null) {
                    observer.onBoundsChanged(this.focusState);
                    return;
                }
                return;
            }
            BoundsObserverNode observer2 = findParentFocusNode();
            if (observer2 != null) {
                observer2.onBoundsChanged(null);
            }
        }
    }

    @Override
    public final void release() {
        LocalObjectRef objectRef = new LocalObjectRef(0);
        // The TaskDispatcher runs under observeReads and leaves its result in objectRef.value.
        // That value, possibly null, is the KeyedItem to pin next.
        BandSetFactory.observeReads(this, new TaskDispatcher(objectRef, 10, this));
        KeyedItem focusRequester2 = (KeyedItem) objectRef.value;
        // The pin is updated only while focused, and the old item is unpinned before the new one
        // is pinned. If both are the same item, its pin is released and retaken. A null new item
        // just drops the pin. When unfocused, the field keeps its old item.
        if (this.focusStateNode.getFocusState().isFocused()) {
            KeyedItem keyedItem = this.focusRequester;
            if (keyedItem != null) {
                keyedItem.unpin();
            }
            if (focusRequester2 != null) {
                focusRequester2.pin();
            }
            this.focusRequester = focusRequester2;
        }
    }

    public final void updateFocusOwner(InteractionSink focusEvent) {
        // Nothing happens when the sink is unchanged. Otherwise a pending interaction is withdrawn
        // from the old sink with a RemoveEvent before the new sink takes over, and
        // pendingInteraction is cleared in either case.
        if (!Checks.areEqual(this.focusOwner, focusEvent)) {
            InteractionSink previousOwner = this.focusOwner;
            if (previousOwner != null) {
                NoOpSpec interaction = this.pendingInteraction;
                if (interaction != null) {
                    previousOwner.emit(new RemoveEvent(interaction));
                }
            }
            this.pendingInteraction = null;
            this.focusOwner = focusEvent;
        }
    }

    @Override
    public final void onDetach() {
        // Drops the pin taken in release, so no item stays pinned by this node after it detaches.
        KeyedItem keyedItem = this.focusRequester;
        if (keyedItem != null) {
            keyedItem.unpin();
        }
        this.focusRequester = null;
    }

    public final void sendEvent(InteractionSink interactionSource, Event interaction) {
        // An attached node emits from a coroutine launched in its own scope. If the scope's
        // context holds a job, a cancellation callback carrying the same source and interaction is
        // registered, and its handle goes to the task. A detached node emits directly within this
        // call.
        if (isAttached) {
            JobHandle job = (JobHandle) coroutineScope().context.get(ChatHelper.INSTANCE_14);
            CoroutineBuilders.launch(coroutineScope(), null, new FocusEmitTask(interactionSource, interaction, job != null ? job.invokeOnCancellation(new CompletionCallback(interactionSource, 19, interaction)) : null, null), 3);
            return;
        }
        interactionSource.emit(interaction);
    }

    /* Walks up the ancestors for the nearest node with the bounds observer key. */
    public final BoundsObserverNode findParentFocusNode() {
        // A detached node returns null before the attached check below is reached.
        if (!isAttached) {
            return null;
        }
        EmptyMarker typeKey = BoundsObserverNode.TYPE_KEY;
        if (!node.attached) {
            PreconditionErrors.fail("visitAncestors called on an unattached node");
        }
        // The search starts at this node's parent in its own layout node's chain. It then
        // continues from the tail of each ancestor layout node's chain, so nearer nodes are
        // inspected first.
        DelegatingBase parent = node.parent;
        LayoutNode layoutNode = CompositeKeyHash.requireLayoutNode(this);
        KeyedTraversableNode typeKeyed;
        search:
        while (true) {
            if (layoutNode == null) {
                typeKeyed = null;
                break;
            }
            // A layout node whose chain head lacks the TRAVERSABLE bit in childKindSet has its
            // whole chain skipped, without visiting its nodes.
            if ((layoutNode.nodes.head.childKindSet & NodeKinds.TRAVERSABLE) != 0) {
                for (; parent != null; parent = parent.parent) {
                    if ((parent.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                        SortedEntryList stack = null;
                        DelegatingBase current = parent;
                        while (current != null) {
                            if (current instanceof KeyedTraversableNode) {
                                typeKeyed = (KeyedTraversableNode) current;
                                // A keyed node matches only if its key equals
                                // BoundsObserverNode.TYPE_KEY. A key that does not match falls
                                // through to the pop below.
                                if (typeKey.equals(typeKeyed.provideValue())) {
                                    break search;
                                }
                            } else if ((current.kindSet & NodeKinds.TRAVERSABLE) != 0 && current instanceof ModifierNodeBase) {
                                // Delegating nodes are searched depth-first. A single traversable
                                // delegate replaces current and the loop continues on it. With two
                                // or more, current and every later delegate are pushed onto a
                                // stack, created lazily with room for 16, and are then popped one
                                // at a time.
                                DelegatingBase delegateNode = ((ModifierNodeBase) current).firstDelegate;
                                int count = 0;
                                for (; delegateNode != null; delegateNode = delegateNode.child) {
                                    if ((delegateNode.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegateNode;
                                        } else {
                                            if (stack == null) {
                                                stack = new SortedEntryList(new DelegatingBase[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegateNode);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = CompositeKeyHash.pop(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParentNode();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    parent = nodes.tail;
                    continue;
                }
            }
            parent = null;
        }
        // If the matching node is not a BoundsObserverNode, or nothing matched, the result is
        // null.
        if (typeKeyed instanceof BoundsObserverNode) {
            return (BoundsObserverNode) typeKeyed;
        }
        return null;
    }
}
