package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeProvider;

import kotlin.jvm.functions.Function1;

/**
 * The view that owns a tree of layout nodes (Compose's {@code AndroidComposeView}): it measures,
 * lays out and draws the tree from its {@link #getRoot() root}, gives the nodes the density and
 * layout direction of its context, and describes the tree's semantics to accessibility through
 * {@link AccessibilityNodeProviderAdapter}.
 */
public class ActionModeHost extends ViewGroup implements UiOwner {
    private final LayoutNode root = new LayoutNode();
    private final DensityWithConverter density;
    private final Placeable placementScope = new Placeable();
    private Function1 onViewTreeOwnersAvailable;
    private ViewTreeOwnerPair viewTreeOwners;
    private AccessibilityNodeProviderAdapter accessibilityProvider;
    /** The accessibility state the embedded views' delegates read (traversal order, the semantics root). */
    public final ViewNode accessibilityDelegate = new ViewNode(this);
    /**
     * Watches the state the tree reads as it is measured, and the update blocks of embedded
     * views; their changes run on the main thread. Made when first asked for, dropped when the view leaves its window.
     */
    private Notifier snapshotObserver;

    public final Notifier getSnapshotObserver() {
        if (snapshotObserver == null) {
            snapshotObserver = new Notifier(command -> {
                Runnable run = () -> ((kotlin.jvm.functions.Function0) command).invoke();
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    run.run();
                } else {
                    post(run);
                }
                return kotlin.Unit.INSTANCE;
            });
            snapshotObserver.start();
        }
        return snapshotObserver;
    }

    /** The text input service of the view's fields (Compose's TextInputService over TextInputServiceAndroid); made when first asked for. */
    private AtomicHolder textInputService;

    public final AtomicHolder getTextInputService() {
        if (textInputService == null) {
            textInputService = new AtomicHolder(new TextInputSession(this, this));
        }
        return textInputService;
    }

    /** A field of the view takes the input (Compose's host asks its text input session). */
    @Override
    public boolean onCheckIsTextEditor() {
        return textInputService != null && ((TextInputSession) textInputService.platform).active;
    }

    /** The IME's connection to the field that takes the input, if one does. */
    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        return textInputService == null ? null : ((TextInputSession) textInputService.platform).createInputConnection(outAttrs);
    }

    /** The pool of layer renderers and the queue their cleared references return on. */
    public final BoundsHolder2 recycler = BoundsHolder2.pool();
    /** Set when an embedded view moved and the tree must be laid out again. */
    public boolean layoutPending;
    public boolean showLayoutBounds;
    /** The context the nodes' coroutines run in: the composition's effect context (the main thread's frame dispatcher). */
    public CompositionRef coroutineContext = ScopeProvider.combine(UiHelpers3.createDefault(), (CompositionRef) FrameDispatcher.dispatcherScope.getValue());

    public ActionModeHost(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // the nodes show their own focus: no platform highlight over the whole view once a key gives it focus (as Compose's host)
        setDefaultFocusHighlightEnabled(false);
        setClipChildren(false);
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        fontScale = fontScale == 0.0f ? 1.0f : fontScale;
        // Compose's Density(context): the first commit's DensityWithConverter, sp through the scale's converter
        FloatMapper converter = DensityTable.mapperFor(fontScale);
        this.density = new DensityWithConverter(metrics.density, fontScale, converter != null ? converter : new LinearFontScaleConverter(fontScale));
        // The root lays its children out over the whole view, each at the origin (Compose's RootMeasurePolicy).
        root.setMeasurePolicy(UndefinedMeasurePolicy.UNDEFINED_POLICY);
        root.attach(this);
    }

    public final View getView() {
        return this;
    }

    /** Embedded android views, by the layout node that places each. */
    private final java.util.HashMap holderToLayoutNode = new java.util.HashMap();
    private final java.util.HashMap layoutNodeToHolder = new java.util.HashMap();

    /** This view also holds the android views embedded in the composition. */
    public final ActionModeHost getAndroidViewsHandler$ui_release() {
        return this;
    }

    public final java.util.Map getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public final java.util.Map getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    /** The semantics tree's owner as the embedded views' delegate reads it (its root entry). */
    public final ViewNode getSemanticsOwner() {
        return accessibilityDelegate;
    }

    /** Adds the traversal extra under {@code key} for node {@code id} to {@code info}. */
    public static void addTraversalExtra(ActionModeHost host, int id, android.view.accessibility.AccessibilityNodeInfo info, String key) {
        host.accessibilityDelegate.addTraversalExtra(id, info, key);
    }

    public final LayoutNode getRoot() {
        return root;
    }

    public final DensityConverter getDensityConverter() {
        return density;
    }

    public final LayoutDirection2 getLayoutDirectionValue() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection2.Rtl : LayoutDirection2.Ltr;
    }

    public final CompositionRef getCoroutineContext() {
        return coroutineContext;
    }

    public final boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public final Placeable getPlacementScope() {
        return placementScope;
    }

    // ---- the services the composition locals hand out (ProvideCommonCompositionLocals) ----
    // The platform's own services where the app has no wrapper; null where this owner has none
    // (autofill, a text toolbar, pointer icons, a graphics-layer context), as Compose's owner allows.

    public final Object getAccessibilityManager() { return getContext().getSystemService(Context.ACCESSIBILITY_SERVICE); }
    public final Object getAutofill() { return null; }
    public final Object getAutofillManager() { return null; }
    public final Object getAutofillTree() { return null; }
    public final Object getClipboardManager() { return getContext().getSystemService(Context.CLIPBOARD_SERVICE); }
    public final Object getClipboard() { return getClipboardManager(); }
    public final DensityConverter getDensity() { return density; }
    /** Focus moves through this view. */
    public final Object getFocusOwner() { return this; }
    /** No font resolver of the app's own yet: text falls back to the platform's default typeface. */
    public final Object getFontFamilyResolver() { return null; }
    public final Object getFontLoader() { return getFontFamilyResolver(); }
    /** Haptic feedback of a kind (0: long press, else a text-handle move), played on this view. */
    public final Function1 getHapticFeedBack() {
        return kind -> {
            performHapticFeedback(((Number) kind).intValue() == 0 ? android.view.HapticFeedbackConstants.LONG_PRESS : android.view.HapticFeedbackConstants.TEXT_HANDLE_MOVE);
            return kotlin.Unit.INSTANCE;
        };
    }
    public final Object getInputModeManager() { return null; }
    public final LayoutDirection2 getLayoutDirection_2() { return getLayoutDirectionValue(); }
    public final Object getSoftwareKeyboardController() { return getContext().getSystemService(Context.INPUT_METHOD_SERVICE); }
    public final Object getTextToolbar() { return null; }
    public final Object getViewConfiguration() { return android.view.ViewConfiguration.get(getContext()); }
    public final Object getWindowInfo() { return null; }

    /** A position on the screen (x, y packed as two float bits) in this view's coordinates. */
    public final long screenToLocal(long positionOnScreen) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (positionOnScreen >> 32)) - location[0];
        float y = Float.intBitsToFloat((int) positionOnScreen) - location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * The view moved within its window (its tree observer's scroll-changed callback, ScrollChangeListener):
     * screen positions are read afresh by {@link #screenToLocal}/{@link #localToScreen}, so a redraw is all it needs.
     */
    public final void updateScrollPosition() {
        invalidate();
    }

    /** A position in this view (x, y packed as two float bits) on the screen. */
    public final long localToScreen(long localPosition) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (localPosition >> 32)) + location[0];
        float y = Float.intBitsToFloat((int) localPosition) + location[1];
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    public final Object getPointerIconService() { return null; }
    public final Object getGraphicsContext() { return null; }

    /** Runs {@code callback} once the view knows its lifecycle and saved-state owners (now, if it does). */
    public final void setOnViewTreeOwnersAvailable(Function1 callback) {
        ViewTreeOwnerPair owners = viewTreeOwners;
        if (owners != null) {
            callback.invoke(owners);
        } else if (isAttachedToWindow()) {
            owners = findViewTreeOwners();
            if (owners != null) {
                viewTreeOwners = owners;
                callback.invoke(owners);
                return;
            }
            onViewTreeOwnersAvailable = callback;
        } else {
            onViewTreeOwnersAvailable = callback;
        }
    }

    /** The owners of the window tree once found (null until the view is attached under a lifecycle owner). */
    public final ViewTreeOwnerPair getViewTreeOwners() {
        return viewTreeOwners;
    }

    /** The lifecycle and saved-state owners set on this view or the nearest of its parents. */
    private ViewTreeOwnerPair findViewTreeOwners() {
        Object lifecycleOwner = null;
        Object savedStateOwner = null;
        for (Object v = this; v instanceof View; v = ((View) v).getParent()) {
            View view = (View) v;
            if (lifecycleOwner == null) {
                lifecycleOwner = IconCacheVolume.getLifecycleOwner(view);
            }
            if (savedStateOwner == null) {
                savedStateOwner = WaveFactory.getSavedStateRegistryOwner(view);
            }
            if (!(view.getParent() instanceof View)) {
                break;
            }
        }
        if (lifecycleOwner == null) {
            return null;
        }
        return new ViewTreeOwnerPair((NodeProvider) lifecycleOwner, savedStateOwner);
    }

    /** The window's global layout listener (the first commit's): {@link #onLayoutChanged} while attached. */
    private final GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this);
    /** The window's scroll-changed listener (the first commit's): {@link #updateScrollPosition} while attached. */
    private final ScrollChangeListener scrollChangeListener = new ScrollChangeListener(this);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        if (viewTreeOwners == null) {
            ViewTreeOwnerPair owners = findViewTreeOwners();
            if (owners != null) {
                viewTreeOwners = owners;
                Function1 callback = onViewTreeOwnersAvailable;
                onViewTreeOwnersAvailable = null;
                if (callback != null) {
                    callback.invoke(owners);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangeListener);
        if (snapshotObserver != null) {
            snapshotObserver.stop();
            snapshotObserver = null;
        }
    }

    /**
     * The view's layout direction was resolved or changed (Compose's owner follows it the same way): the nodes, which took
     * the direction the view had when they joined (left to right until it is resolved, after the first composition), lay
     * out in it.
     */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        root.setLayoutDirection(getLayoutDirectionValue());
    }

    // ---- the tree ---------------------------------------------------------------------------

    /** A node joined the tree: accessibility hears that the content changed too. */
    public void onAttach(LayoutNode node) {
        invalidateLayout();
        onSemanticsChange();
    }

    /** Run once the applier's current batch of changes is done (Compose's end-apply-changes listeners). */
    public final LagrangePolynomial pendingActions = new LagrangePolynomial();

    /** The applier finished a batch of changes to the tree. */
    public void onChangesApplied() {
        while (pendingActions.size() > 0) {
            int count = pendingActions.size();
            for (int i = 0; i < count; i++) {
                ((ValueProvider4) pendingActions.get(i)).invoke();
            }
            java.util.List<Object> added = new java.util.ArrayList<>();
            for (int i = count; i < pendingActions.size(); i++) {
                added.add(pendingActions.get(i));
            }
            pendingActions.clear();
            for (Object action : added) {
                pendingActions.add(action);
            }
        }
        invalidateLayout();
    }

    /** The bounds of the focused view inside this host, or null when focus is not in one of its children. */
    public final AudioSessionMetrics getFocusedBounds() {
        View focused = findFocus();
        if (focused == null || focused == this) {
            return null;
        }
        android.graphics.Rect rect = new android.graphics.Rect();
        focused.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(focused, rect);
        return new AudioSessionMetrics(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The focus owner's request for this view's focus (Compose's {@code onRequestFocusForOwner}, the
     * FocusOwnerImpl callback beside FocusEventHandler 1 and 2): true when the view or a child holds
     * the focus already, else whether the view takes it, coming from {@code previouslyFocusedRect}.
     * The first argument carries no focus direction, so the view's default one (down) applies.
     */
    public static Boolean dispatch(ActionModeHost host, android.view.DragEvent event, AudioSessionMetrics previouslyFocusedRect) {
        if (host.isFocused() || host.hasFocus()) {
            return Boolean.TRUE;
        }
        android.graphics.Rect rect = previouslyFocusedRect != null ? ComposeSupport.toIntRect(previouslyFocusedRect) : null;
        return Boolean.valueOf(host.requestFocus(View.FOCUS_DOWN, rect));
    }

    /** A node left the tree: accessibility hears that the content changed too. */
    public void onDetach(LayoutNode node) {
        invalidateLayout();
        onSemanticsChange();
    }

    /** The tree changed size or content: measure and draw it again. */
    public final void invalidateLayout() {
        requestLayout();
        invalidate();
    }

    /**
     * A state the tree read while it was measured changed (Compose's OwnerSnapshotObserver, onCommitAffectingMeasure):
     * the tree is measured again.
     */
    private final Function1 onMeasureRead = scope -> {
        root.requestRemeasure();
        return kotlin.Unit.INSTANCE;
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = 0, maxWidth = Constraints.INFINITY, minHeight = 0, maxHeight = Constraints.INFINITY;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec), heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                minWidth = maxWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                maxWidth = widthSize;
                break;
            default:
                break;
        }
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.EXACTLY:
                minHeight = maxHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                maxHeight = heightSize;
                break;
            default:
                break;
        }
        long constraints = Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
        getSnapshotObserver().observeReads(root, onMeasureRead, () -> root.measure(constraints));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        root.placeAsRoot();
        layoutPending = false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (root.measurePending) {
            getSnapshotObserver().observeReads(root, onMeasureRead, () -> root.measure(Constraints.fixed(getWidth(), getHeight())));
            root.placeAsRoot();
        }
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    // ---- pointer input ------------------------------------------------------------------------

    /** The nodes under the pointers since the first went down, root first. */
    private final java.util.ArrayList<LayoutNode> pointerPath = new java.util.ArrayList<>();
    /** The nodes under a hovering pointer, root first. */
    private final java.util.ArrayList<LayoutNode> hoverPath = new java.util.ArrayList<>();
    /** Each pointer's last position (packed floats), down state and time, by id. */
    private final java.util.HashMap<Long, long[]> lastPointers = new java.util.HashMap<>();
    /** The ids of the pointers that went down on each node of {@link #pointerPath}. */
    private final java.util.HashMap<LayoutNode, java.util.Set<Long>> pointerIds = new java.util.HashMap<>();

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        int action = event.getActionMasked();
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            pointerPath.clear();
            pointerIds.clear();
            lastPointers.clear();
        }
        if (action == android.view.MotionEvent.ACTION_DOWN || action == android.view.MotionEvent.ACTION_POINTER_DOWN) {
            // each pointer goes to the nodes under it as it goes down (Compose's hit path per pointer)
            java.util.ArrayList<LayoutNode> hit = new java.util.ArrayList<>();
            root.hitTest(event.getX(event.getActionIndex()), event.getY(event.getActionIndex()), hit,
                    event.getToolType(event.getActionIndex()) == android.view.MotionEvent.TOOL_TYPE_FINGER);
            for (LayoutNode node : hit) {
                if (!pointerIds.containsKey(node)) {
                    pointerPath.add(node);
                }
                pointerIds.computeIfAbsent(node, key -> new java.util.HashSet<>()).add((long) event.getPointerId(event.getActionIndex()));
            }
        }
        boolean handled = false;
        for (LayoutNode node : pointerPath) {
            handled |= node.hasPointerInput();
        }
        if (!pointerPath.isEmpty()) {
            dispatchPointer(event, pointerPath);
        }
        if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
            pointerPath.clear();
            pointerIds.clear();
            lastPointers.clear();
        } else if (action == android.view.MotionEvent.ACTION_POINTER_UP) { // a lifted pointer leaves its nodes, and a node with none left leaves the path
            Long id = (long) event.getPointerId(event.getActionIndex());
            pointerIds.values().forEach(ids -> ids.remove(id));
            pointerPath.removeIf(node -> pointerIds.get(node).isEmpty());
            pointerIds.values().removeIf(java.util.Set::isEmpty);
        }
        return handled || super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchHoverEvent(android.view.MotionEvent event) {
        java.util.ArrayList<LayoutNode> path = new java.util.ArrayList<>();
        if (event.getActionMasked() != android.view.MotionEvent.ACTION_HOVER_EXIT) {
            root.hitTest(event.getX(), event.getY(), path);
        }
        java.util.ArrayList<LayoutNode> left = new java.util.ArrayList<>(hoverPath);
        left.removeAll(path);
        java.util.ArrayList<LayoutNode> entered = new java.util.ArrayList<>(path);
        entered.removeAll(hoverPath);
        if (!left.isEmpty()) {
            android.view.MotionEvent exit = android.view.MotionEvent.obtain(event);
            exit.setAction(android.view.MotionEvent.ACTION_HOVER_EXIT);
            dispatchPointer(exit, left);
            exit.recycle();
        }
        if (!entered.isEmpty()) {
            android.view.MotionEvent enter = android.view.MotionEvent.obtain(event);
            enter.setAction(android.view.MotionEvent.ACTION_HOVER_ENTER);
            dispatchPointer(enter, entered);
            enter.recycle();
        }
        hoverPath.clear();
        hoverPath.addAll(path);
        if (accessibilityDelegate.accessibilityManager.isTouchExplorationEnabled()) {
            // a touch-exploring reader hit-tests as a finger does, small nodes' touch targets too (Compose's hitTestSemantics: isTouchEvent = true)
            java.util.ArrayList<LayoutNode> touched = new java.util.ArrayList<>();
            if (event.getActionMasked() != android.view.MotionEvent.ACTION_HOVER_EXIT) {
                root.hitTest(event.getX(), event.getY(), touched, true);
            }
            ((AccessibilityNodeProviderAdapter) getAccessibilityNodeProvider()).onHover(touched);
        }
        return !path.isEmpty() || super.dispatchHoverEvent(event);
    }

    /**
     * Sends a copy of {@code event} as {@code action} at {@code eventTime} (AndroidComposeView's
     * sendSimulatedEvent): a pointer that went up in it is left out; the buttons are dropped where
     * {@code forceHover}. Hover actions go the hover path, the others to the pointers' nodes.
     */
    public final void dispatchPointer(android.view.MotionEvent event, int action, long eventTime, boolean forceHover) {
        int masked = event.getActionMasked();
        int upIndex = masked == android.view.MotionEvent.ACTION_UP
                ? (action == android.view.MotionEvent.ACTION_HOVER_ENTER || action == android.view.MotionEvent.ACTION_HOVER_EXIT ? -1 : 0)
                : masked == android.view.MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = event.getPointerCount() - (upIndex >= 0 ? 1 : 0);
        if (count == 0) {
            return;
        }
        android.view.MotionEvent.PointerProperties[] properties = new android.view.MotionEvent.PointerProperties[count];
        android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            int source = i + (upIndex < 0 || i < upIndex ? 0 : 1);
            properties[i] = new android.view.MotionEvent.PointerProperties();
            event.getPointerProperties(source, properties[i]);
            coords[i] = new android.view.MotionEvent.PointerCoords();
            event.getPointerCoords(source, coords[i]);
        }
        long downTime = event.getDownTime() == event.getEventTime() ? eventTime : event.getDownTime();
        android.view.MotionEvent simulated = android.view.MotionEvent.obtain(downTime, eventTime, action, count, properties, coords,
                event.getMetaState(), forceHover ? 0 : event.getButtonState(), event.getXPrecision(), event.getYPrecision(),
                event.getDeviceId(), event.getEdgeFlags(), event.getSource(), event.getFlags());
        if (action == android.view.MotionEvent.ACTION_HOVER_ENTER || action == android.view.MotionEvent.ACTION_HOVER_MOVE
                || action == android.view.MotionEvent.ACTION_HOVER_EXIT) {
            dispatchHoverEvent(simulated);
        } else if (!pointerPath.isEmpty()) {
            dispatchPointer(simulated, pointerPath);
        }
        simulated.recycle();
    }

    /** Hands {@code event} to the pointer input of {@code path}'s nodes, the deepest first (Main pass), then back down (Final pass). */
    private void dispatchPointer(android.view.MotionEvent event, java.util.List<LayoutNode> path) {
        int action = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        boolean hover = action == android.view.MotionEvent.ACTION_HOVER_ENTER || action == android.view.MotionEvent.ACTION_HOVER_MOVE
                || action == android.view.MotionEvent.ACTION_HOVER_EXIT;
        java.util.ArrayList<PointerChange> changes = new java.util.ArrayList<>(event.getPointerCount());
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            long position = ((long) Float.floatToRawIntBits(event.getX(i)) << 32) | (Float.floatToRawIntBits(event.getY(i)) & 0xFFFFFFFFL);
            boolean up = action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL
                    || (action == android.view.MotionEvent.ACTION_POINTER_UP && i == actionIndex);
            boolean pressed = !hover && !up;
            long[] last = lastPointers.get(id);
            long previousPosition = last != null ? last[0] : position;
            boolean previousPressed = last != null && last[1] != 0L;
            long previousTime = last != null ? last[2] : event.getEventTime();
            changes.add(new PointerChange(id, event.getEventTime(), position, pressed, previousTime, previousPosition, previousPressed));
            if (!hover) {
                lastPointers.put(id, new long[]{position, pressed ? 1L : 0L, event.getEventTime()});
            }
        }
        java.util.HashSet<Long> consumed = new java.util.HashSet<>();
        for (int i = path.size() - 1; i >= 0; i--) {
            path.get(i).dispatchPointerEvent(event, changesOn(path.get(i), changes), consumed);
        }
        // then the Final pass, outermost first, with what the Main pass consumed (a press learns that a scroll took its drag)
        for (int i = 0; i < path.size() && action != android.view.MotionEvent.ACTION_CANCEL; i++) {
            path.get(i).dispatchPointerEvent(event, changesOn(path.get(i), changes), consumed, PointerEventPass.Final.ordinal());
        }
    }

    /** The changes of the pointers that went down on {@code node} (all of them on a hover path). */
    private java.util.List<PointerChange> changesOn(LayoutNode node, java.util.List<PointerChange> changes) {
        java.util.Set<Long> ids = pointerIds.get(node);
        if (ids == null) {
            return changes;
        }
        java.util.ArrayList<PointerChange> own = new java.util.ArrayList<>(changes);
        own.removeIf(change -> !ids.contains(change.id));
        return own;
    }

    /** The last hover event this view dispatched (Compose's previousMotionEvent); it is sent again after a relayout. */
    public android.view.MotionEvent pendingEvent;
    /** When the tree was last laid out under a hovering pointer (Compose's relayoutTime). */
    public long lastTime;
    /**
     * Sends the last motion event again at {@link #lastTime}, so that the nodes now under the pointer hear
     * of it (Compose's resendMotionEventRunnable: the first commit's {@link DeferredViewTask} kind 0).
     */
    public final Runnable updateRunnable = new DeferredViewTask(this, 0);

    /** The node a hovering pointer is over now (the deepest of the hover path), null when there is none. */
    public static Object resolveHoverHandler(ActionModeHost host) {
        java.util.ArrayList<LayoutNode> path = host.hoverPath;
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The input mode (touch or keyboard) the view's touch-mode listener keeps. */
    public final InputModeHolder inputModeHolder = new InputModeHolder(isInTouchMode() ? 1 : 2);

    /** Where this view was on the screen when its nodes were last told their positions. */
    private final int[] lastScreenPosition = new int[2];

    /**
     * The window was laid out again (the view's global layout listener): if this view moved on the
     * screen, the nodes' position observers hear where they are now (Compose's updatePositionCacheAndDispatch).
     */
    public final void onLayoutChanged() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        if (location[0] != lastScreenPosition[0] || location[1] != lastScreenPosition[1]) {
            lastScreenPosition[0] = location[0];
            lastScreenPosition[1] = location[1];
            root.dispatchPlaced();
        }
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        if (accessibilityProvider == null) {
            accessibilityProvider = new AccessibilityNodeProviderAdapter(this);
        }
        return accessibilityProvider;
    }

    @Override
    public ViewParent getParentForAccessibility() {
        return getParent();
    }

    /** The semantics of a node changed (or a node joined or left): accessibility hears that this view's content changed, and the node provider checks what changed. */
    public final void onSemanticsChange() {
        ((AccessibilityNodeProviderAdapter) getAccessibilityNodeProvider()).onSemanticsChange();
        android.view.ViewParent parent = getParent();
        if (parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(this, this, android.view.accessibility.AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        }
    }

    /** The view's own key dispatch (super.dispatchKeyEvent): the focus owner's fallback for a key it doesn't consume (TaskDispatcher kind 0). */
    public static boolean handleKeyEvent(ActionModeHost host, android.view.KeyEvent event) {
        return host.superDispatchKeyEvent(event);
    }

    private boolean superDispatchKeyEvent(android.view.KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
