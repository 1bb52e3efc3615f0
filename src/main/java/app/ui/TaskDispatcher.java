/*
 * Runs one of many small deferred actions, chosen by a selector fixed at construction, with a
 * target and an argument whose types depend on that selector. invoke switches on the selector,
 * casts both objects to the types that case expects, and returns either a computed value or
 * Unit.INSTANCE. The cases include accessibility updates after scrolling, removing an embedded
 * view, recomputing an outline or styled text, tree walks that detach handlers or apply semantics
 * properties, resetting placement order, and building a preferences file path. If the selector and
 * the object types do not match, the first cast throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

public final class TaskDispatcher extends LambdaBase implements ValueProvider4 {
    /**
     * Picks the branch of invoke; a value with no case of its own, such as 18, falls to the
     * default and only returns Unit.
     */
    public final int selector;
    /**
     * Receiver of the action; its expected type is set by the selector, and some cases accept null
     * here.
     */
    public final Object target;
    /**
     * Second input of the action, cast per selector; cases 6 and 7 use it as the fallback source
     * when the target yields nothing.
     */
    public final Object argument;

    /**
     * Shortcut for the bounds case: always selector 7, with the provider stored as the target so
     * it is tried before the coordinator.
     */
    public TaskDispatcher(ValueProvider4 provider, LayoutCoordinator config) {
        super(0);
        this.selector = 7;
        this.target = (LambdaBase)provider;
        this.argument = config;
    }

    /**
     * General form; the caller must pair the selector with objects of the types that case casts
     * to.
     */
    public TaskDispatcher(Object target, int selector, Object argument) {
        super(0);
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each call re-reads the three final fields, so one instance can run its action many times
     * with the same inputs.
     */
    @Override
    public Object invoke() {
        StyledText styledText = null;
        // Stays null unless case 7 computes a rectangle, so that case returns null when nothing is
        // attached.
        Object result = null;
        // Loop counter used only by the transform loop of case 6.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.selector) {
            case 0: {
                // The key event handling and its result come entirely from ActionModeHost.
                return ActionModeHost.handleKeyEvent((ActionModeHost)target, (KeyEvent)argument);
            }
            case 1: {
                ActionModeHost view2 = (ActionModeHost)target;
                ViewGroup group = view2.getAndroidViewsHandler$ui_release();
                // The holder view is removed with removeViewInLayout, which does not request a new
                // layout pass.
                View view = (EmbeddedViewHolder)argument;
                group.removeViewInLayout(view);
                // Clears both maps: removing the holder's entry yields its layout node, which is
                // then the key removed from the reverse map.
                view2.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().remove(view2.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view));
                // Zero is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, so the detached view no longer
                // keeps any accessibility override it was given.
                view.setImportantForAccessibility(0);
                return unit;
            }
            case 2: {
                ScrollObservation observation = (ScrollObservation)target;
                AxisRange horizontal = observation.horizontalRange;
                AxisRange vertical = observation.verticalRange;
                Float oldX = observation.previousX;
                Float oldY = observation.previousY;
                float deltaY = 0.0f;
                // A delta is zero when an axis or its previous value is missing, so the first
                // observation only records a baseline. Example: previousX 10 and the provider now
                // returning 25 give deltaX 15.
                float deltaX = horizontal == null || oldX == null ? 0.0f : (((Number)((ValueProvider4)horizontal.valueProvider).invoke()).floatValue() - oldX.floatValue());
                if (vertical != null && oldY != null) {
                    deltaY = ((Number)((ValueProvider4)vertical.valueProvider).invoke()).floatValue() - oldY.floatValue();
                }
                // Bounds refresh, invalidation and subtree notification happen only after real
                // movement on at least one axis.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int nodeId = observation.nodeId;
                    AccessibilityDelegate delegate = (AccessibilityDelegate)argument;
                    int virtualId = delegate.toVirtualViewId(nodeId);
                    SemanticsEntry accessibilityFocused = (SemanticsEntry)delegate.currentNodes().get(delegate.accessibilityFocusedId);
                    if (accessibilityFocused != null) {
                        // If the bounds cannot be computed, the exception is dropped, the cached
                        // info keeps its old bounds, and the later steps still run.
                        try {
                            NodeInfoWrapper focusedInfo = delegate.accessibilityFocusedInfo;
                            if (focusedInfo != null) {
                                Rect rect = delegate.boundsInScreen(accessibilityFocused);
                                focusedInfo.info.setBoundsInScreen(rect);
                            }
                        }
                        catch (IllegalStateException ignored) {
                        }
                    }
                    SemanticsEntry inputFocused = (SemanticsEntry)delegate.currentNodes().get(delegate.inputFocusedId);
                    if (inputFocused != null) {
                        try {
                            NodeInfoWrapper inputInfo = delegate.inputFocusedInfo;
                            if (inputInfo != null) {
                                Rect rect = delegate.boundsInScreen(inputFocused);
                                inputInfo.info.setBoundsInScreen(rect);
                            }
                        }
                        catch (IllegalStateException ignored) {
                        }
                    }
                    // The host view is redrawn after both cached focus infos have their new screen
                    // bounds.
                    delegate.hostView.invalidate();
                    SemanticsEntry scrolled = (SemanticsEntry)delegate.currentNodes().get(virtualId);
                    if (scrolled != null) {
                        AccessibleNode node = scrolled.node;
                        if (node != null) {
                            TreeNode layoutNode = node.layoutNode;
                            // The ranges are stored under the virtual id and the subtree is
                            // reported only when the scrolled entry still has a node with a layout
                            // node.
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.horizontalRanges.put(virtualId, horizontal);
                                }
                                if (vertical != null) {
                                    delegate.verticalRanges.put(virtualId, vertical);
                                }
                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Baselines are updated on every call, even with no movement, so the next delta is
                // measured from the current value.
                if (horizontal != null) {
                    observation.previousX = (Float)((ValueProvider4)horizontal.valueProvider).invoke();
                }
                // A missing vertical axis leaves previousY unchanged.
                if (vertical == null) return unit;
                observation.previousY = (Float)((ValueProvider4)vertical.valueProvider).invoke();
                return unit;
            }
            case 3: {
                ((UpdateTarget)target).apply(argument);
                return unit;
            }
            case 4: {
                ShapeNode node = (ShapeNode)target;
                ShapeSpec shape = node.shape;
                Animator scope = (Animator)argument;
                // The outline is rebuilt from the shape using the scope's draw size, layout
                // direction and density, and stored on the node.
                node.outline = shape.createOutline(scope.drawParams.size(), scope.getLayoutDirection(), scope);
                return unit;
            }
            case 5: {
                EditingValue value = (EditingValue)target;
                MutableValue state = (MutableValue)argument;
                // Only selection and composition are compared; when both equal the state's current
                // value, nothing is written, so observers of the state are not notified.
                if (TextSpan.equalsPacked(value.selection, ((EditingValue)state.getValue()).selection) && Checks.areEqual(value.composition, ((EditingValue)state.getValue()).composition)) return unit;
                state.setValue(value);
                return unit;
            }
            case 6: {
                TextTransformHolder holder = (TextTransformHolder)target;
                StyledText transformed;
                if (holder != null) {
                    TransformList transforms = holder.transforms;
                    // With no transforms, the cached text is returned as it is; otherwise each
                    // function edits one builder in list order, so a later transform sees the
                    // edits of earlier ones.
                    if (transforms.isEmpty()) {
                        transformed = holder.cachedText;
                    } else {
                        StyledText source = holder.cachedText;
                        TextBuilder builder = new TextBuilder(source);
                        int n = transforms.size();
                        while (index < n) {
                            ((Function1)transforms.get(index)).invoke(builder);
                            ++index;
                        }
                        transformed = builder.result;
                    }
                    // The result replaces the cache, so the next call starts from already
                    // transformed text.
                    holder.cachedText = transformed;
                    if (transformed != null) {
                        return transformed;
                    }
                }
                // Used when there is no holder or the transformed text is null.
                transformed = (StyledText)argument;
                return transformed;
            }
            case 7: {
                LambdaBase provider = (LambdaBase)target;
                BoundsRect bounds;
                // A non-null rectangle from the provider wins; the coordinator's size is used only
                // as a fallback.
                if (provider != null && (bounds = (BoundsRect)((ValueProvider4)provider).invoke()) != null) return bounds;
                LayoutCoordinator config = (LayoutCoordinator)argument;
                // A detached coordinator gives no bounds at all, and the call returns null.
                if (!config.coordinates().isAttached) {
                    config = null;
                }
                if (config == null) return result;
                long size = config.size;
                // The rectangle starts at the origin and spans the coordinator's packed size.
                result = Geometry.rectFrom(0L, Ranges.toSize(size));
                return result;
            }
            case 8: {
                ((MessageHost)target).queue.offer((Message)argument);
                return unit;
            }
            case 9: {
                // The value is read at call time, so the holder gets the current value of the
                // source, not the value it had at construction.
                SourceValue value = ((ValueSource)argument).read();
                ((ObjectHolder)target).value = value;
                return unit;
            }
            case 10: {
                ContextKey key = SharedKeys.DEFAULT_KEY;
                Object resolved = KeyLookup.lookup((KeyScope)argument, key);
                ((ObjectHolder)target).value = resolved;
                return unit;
            }
            case 11: {
                // Depth-first walk of the handler tree from its root, using the root's own stack,
                // which is cleared first so entries from an earlier walk are dropped.
                HandlerNode root = ((NodeHolder)target).root;
                NodeStack stack = root.stack;
                stack.clear();
                stack.push(root);
                while (stack.size != 0) {
                    int last = stack.size - 1;
                    HandlerNode current = (HandlerNode)stack.removeAt(last);
                    int childIndex = 0;
                    // removal shifts the next child into the current slot, so the index only advances when kept
                    while (childIndex < current.children.size) {
                        ChildHandler child = (ChildHandler)current.children.content[childIndex];
                        // A child whose modifier node is the argument is removed and detached, and
                        // its subtree is not visited. Example: children A, B, C with B matching
                        // keeps A, drops B, and then checks C at index 1.
                        if (Checks.areEqual(child.modifierNode, (DelegatingBase)argument)) {
                            current.children.remove(child);
                            child.detach();
                            continue;
                        }
                        stack.push(child);
                        childIndex++;
                    }
                }
                return unit;
            }
            case 12: {
                NodeChain chain = ((TreeNode)target).chain;
                // The chain is walked only when the SEMANTICS bit is set in the tail's
                // aggregateFlags; each chain node with that bit starts an inner walk over itself
                // and its delegates.
                if ((chain.tailNode.aggregateFlags & NodeKinds.SEMANTICS) != 0) {
                    for (DelegatingBase node = chain.headNode; node != null; node = node.child) {
                        if ((node.kindSet & NodeKinds.SEMANTICS) != 0) {
                            DelegatingBase current = node;
                            SortedEntryList pending = null;
                            while (current != null) {
                                if (current instanceof ComposeRoot) {
                                    ComposeRoot semanticsNode = (ComposeRoot)current;
                                    boolean merges = semanticsNode.mergesDescendants();
                                    ObjectHolder holder = (ObjectHolder)argument;
                                    // A merging node starts a fresh property set in the holder;
                                    // otherwise it writes into the set already in the holder, so
                                    // one must be there before a non-merging node is reached.
                                    if (merges) {
                                        PropertySet properties = new PropertySet();
                                        holder.value = properties;
                                        properties.merging = true;
                                    }
                                    if (semanticsNode.clearsDescendants()) {
                                        ((PropertySet)holder.value).clearing = true;
                                    }
                                    semanticsNode.applyTo((PropertySet)holder.value);
                                } else if ((current.kindSet & NodeKinds.SEMANTICS) != 0 && current instanceof ModifierNodeBase) {
                                    DelegatingBase delegate = ((ModifierNodeBase)current).firstDelegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & NodeKinds.SEMANTICS) != 0) {
                                            // The first matching delegate becomes the next node to
                                            // visit; from the second match on, it and every
                                            // further match go to the pending list.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    DelegatingBase[] nodes = new DelegatingBase[16];
                                                    pending = new SortedEntryList(nodes);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // When no single delegate was chosen, the next node comes from the
                                // pending list, and the inner walk ends once current is null.
                                current = VectorUtils.popOrNull(pending);
                            }
                        }
                    }
                }
                return unit;
            }
            case 13: {
                PrimaryModel model = (PrimaryModel)((ValueHolder2)target).getValue();
                PrimaryScreen screen = (PrimaryScreen)argument;
                SharedContext context = (SharedContext)screen.owner.sharedState.getValue();
                ModelBinding binding = new ModelBinding(context, model);
                return new PrimaryController(screen, model, binding);
            }
            case 14: {
                SecondaryModel model = (SecondaryModel)((ValueHolder2)target).getValue();
                SecondaryScreen screen = (SecondaryScreen)argument;
                SharedContext context = (SharedContext)screen.owner.sharedState.getValue();
                ModelBinding binding = new ModelBinding(context, model);
                return new SecondaryController(screen, model, binding);
            }
            case 15: {
                DefaultOption option = DefaultOption.INSTANCE;
                RequestSpec spec = (RequestSpec)argument;
                RequestSource source = (RequestSource)target;
                return new RequestEntry(source, option, spec);
            }
            case 16: {
                // Nothing happens when no placed callback is registered.
                Function1 callback = ((PlacementObserver)target).callbacks.placedCallback();
                if (callback != null) {
                    LookaheadPass pass = (LookaheadPass)argument;
                    // getClass throws NullPointerException for a null pass, before the coordinates
                    // wrapper is built.
                    pass.getClass();
                    callback.invoke(new PassCoordinates(pass));
                }
                return unit;
            }
            case 17: {
                PlacementDelegate delegate = (PlacementDelegate)target;
                LayoutState state = delegate.layoutState;
                // Clears the parent's place counter before the children are placed again.
                state.nextPlaceOrder = 0;
                SortedEntryList children = state.node.childVector();
                Object[] childArray = children.content;
                int childCount = children.size;
                int resetIndex = 0;
                do {
                    if (resetIndex >= childCount) break;
                    PlacementDelegate child = ((TreeNode)childArray[resetIndex]).delegates.placementDelegate;
                    // Each child must have a placement delegate; a missing one throws here.
                    Checks.checkNotNull(child);
                    // The old order is saved in previousOrder, and placeOrder is set to
                    // Integer.MAX_VALUE.
                    child.previousOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    // Only the InLayoutBlock usage is reset to NotUsed; any other usage is left
                    // unchanged.
                    if (child.usage == ParentUsage.InLayoutBlock) {
                        child.usage = ParentUsage.NotUsed;
                    }
                    ++resetIndex;
                } while (true);
                LayoutState currentState = delegate.layoutState;
                SortedEntryList alignmentChildren = currentState.node.childVector();
                Object[] alignmentArray = alignmentChildren.content;
                int alignmentCount = alignmentChildren.size;
                int clearIndex = 0;
                do {
                    if (clearIndex >= alignmentCount) break;
                    // Runs _OO_placeholder on each child in order; its result is not used.
                    PlacementDelegate child = ((TreeNode)alignmentArray[clearIndex])._OO_placeholder();
                    ++clearIndex;
                } while (true);
                return unit;
            }
            case 19: {
                // the preferences file of a DataStoreDelegate: filesDir/datastore/<name>.preferences_pb
                return new File(((Context)target).getApplicationContext().getFilesDir(), "datastore/" + ((DataStoreDelegate)argument).name + ".preferences_pb");
            }
            default: {
                return unit;
            }
        }
    }
}
