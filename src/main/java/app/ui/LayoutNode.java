package app.ui;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A node of the layout tree that a composition emits (Compose's {@code LayoutNode}). It holds its
 * children, the measure policy that sizes and places them, and the nodes of its modifier chain:
 * layout nodes ({@link LayoutModifier}) wrap its measuring from the outside in, draw nodes
 * ({@link Consumer}, {@link ContentDrawer}) draw around its content, and semantics nodes
 * ({@link SemanticsProvider}) describe it to accessibility. Its {@link #owner} view measures,
 * lays out and draws the tree from the root.
 */
public class LayoutNode extends TreeNode {
    /** The companion, read by callers before they take the node constructor. */
    public static final Object COMPANION = new Object();
    public static final Object Companion = COMPANION;
    /** The factory that creates a layout node (the companion's Constructor), as the composables emit it. */
    public static final DefaultLocal Constructor = NodeKeys.CONSTRUCTOR;
    /** Orders siblings by z-index, then by the order they were placed in. */
    public static final Comparator COMPARATOR = (a, b) -> {
        LayoutNode first = (LayoutNode) a, second = (LayoutNode) b;
        int byZ = Float.compare(first.outer.zIndex, second.outer.zIndex);
        return byZ != 0 ? byZ : Integer.compare(first.placeOrder, second.placeOrder);
    };
    private static int nextSemanticsId = 1;

    public final int semanticsId;
    public LayoutNode parent;
    public ActionModeHost owner;
    /** The owner's view configuration (touch slop, timeouts) the pointer-input handlers read; null while detached. */
    public Object configuration;
    public int depth;
    final ArrayList<LayoutNode> childList = new ArrayList<>();

    /** A node never given a policy fails when measured (Compose's ErrorMeasurePolicy: the first commit's UndefinedMeasurePolicy, kind 1). */
    public IntrinsicMeasurePolicy measurePolicy = ERROR_POLICY;
    static final UndefinedMeasurePolicy ERROR_POLICY = new UndefinedMeasurePolicy(1, "Undefined intrinsics block and it is required");
    public ChainedElement modifier = NoOpModifier.INSTANCE;
    public Renderable compositionLocalMap;
    public int compositeKeyHash;
    public DensityConverter density = new SimpleDensity(1.0f, 1.0f);
    /** The density the node's coordinators measure with: {@link #density}, under the name a magnifier node reads. */
    public DensityConverter coordinator = density;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    /** {@link #layoutDirection} under the name the lazy list's beyond-bounds node reads (kept with it). */
    public LayoutDirection2 direction = layoutDirection;
    public LayoutPhase phase = LayoutPhase.Idle;
    /** The root of the lookahead scope the node is in (Compose's lookaheadRoot): this layout runs no lookahead pass, so none. */
    public LayoutNode lookahead;
    /** The node's layout state (Compose's layout delegate): its phase (kept with {@link #phase}) and measure pass. */
    public final LayoutState layoutState = new LayoutState(this);

    /** The modifier elements that made {@link #chainNodes}, one node each. */
    final ArrayList<Object> elements = new ArrayList<>();
    final ArrayList<DelegatingBase> chainNodes = new ArrayList<>();
    /** The end of the modifier chain, attached while the node is (the innermost coordinator's node). */
    final TailNode tail = (TailNode) chain.tail;
    /** The measuring chain: the outermost layout node's wrapper first, the node's own last. */
    Wrapper outer = new Wrapper(null);
    /**
     * The node's measure pass and its placement under the names the z-order comparator (SortComparator 3) reads:
     * the node itself, and its outermost wrapper ({@link #outer}, kept with it), whose zIndex it was placed with.
     */
    public final LayoutNode placeable = this;
    public Wrapper placement = outer;
    final Scope scope = new Scope();

    public boolean measurePending = true;
    public boolean placed;
    int placeOrder;
    /** Position in the root, in pixels, packed (x high); valid once placed. */
    public long positionInRoot;

    public LayoutNode() {
        super(new TailNode());
        this.semanticsId = nextSemanticsId++;
    }

    public LayoutNode(int semanticsId) {
        super(new TailNode());
        this.semanticsId = semanticsId;
    }

    // ---- tree ---------------------------------------------------------------------------

    /** The children, in order, as a vector. */
    public final SortedEntryList children() {
        return new SortedEntryList(childList.toArray(), childList.size());
    }

    public final SortedEntryList childVector() {
        return children();
    }

    @Override
    public final ChildList getChildren() {
        return new ChildList(children());
    }

    @Override
    public final boolean isMeasurePending() {
        return measurePending;
    }

    @Override
    public final void requestRemeasure(boolean forced) {
        if (forced) {
            measurePending = false;
        }
        requestRemeasure();
    }

    /** The children in drawing order: by z-index, then by the order they were placed in. */
    public final SortedEntryList getZOrderChildren() {
        Object[] sorted = childList.toArray();
        java.util.Arrays.sort(sorted, COMPARATOR);
        return new SortedEntryList(sorted, sorted.length);
    }

    public final LayoutNode getParent() {
        return parent;
    }

    public final LayoutNode parent() {
        return parent;
    }

    /** {@link #parent()} under the name the traversal helpers (UiHelpers3) call it by. */
    public final LayoutNode parentNode() {
        return parent();
    }

    public final LayoutNode getParentNode() {
        return parent;
    }

    public final int getPlaceOrder() {
        return placeOrder;
    }

    public final boolean isPlaced() {
        return placed;
    }

    public final boolean isAttached() {
        return owner != null;
    }

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        childList.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = childList.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public void removeAll() {
        removeAt(0, childList.size());
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        ArrayList<LayoutNode> moved = new ArrayList<>(childList.subList(from, from + count));
        childList.subList(from, from + count).clear();
        int target = from > to ? to : to - count;
        childList.addAll(target, moved);
        requestRemeasure();
    }

    /** {@link #insertAt} under the applier's name. */
    public void insert(int index, LayoutNode child) {
        insertAt(index, child);
    }

    /** {@link #removeAt} under the applier's name. */
    public void removeRange(int index, int count) {
        removeAt(index, count);
    }

    /** {@link #move} under the applier's name. */
    public void moveRange(int from, int to, int count) {
        move(from, to, count);
    }

    /** Removes all the children (the applier clears the root). */
    public void reset() {
        removeAll();
    }

    /** The applier finished a batch of changes: the tree is measured and drawn again. */
    public void finishChanges() {
        requestRemeasure();
        invalidateLayer();
    }

    /** Joins {@code owner}'s tree: the node's modifier nodes are attached and its children follow. */
    public void attach(ActionModeHost owner) {
        this.owner = owner;
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.density = providedDensity(owner.getDensityConverter());
        this.coordinator = this.density;
        this.layoutDirection = owner.getLayoutDirectionValue();
        this.direction = this.layoutDirection;
        this.configuration = owner.getViewConfiguration();
        for (DelegatingBase node : chainNodes) {
            if (!node.attached) {
                node.markAsAttached(this);
            }
        }
        tail.markAsAttached(this);
        setWrappersAttached(true);
        for (LayoutNode child : childList) {
            child.attach(owner);
        }
        owner.onAttach(this);
    }

    /** The owner's layout direction changed: this node and its children measure and place in it. */
    final void setLayoutDirection(LayoutDirection2 direction) {
        if (layoutDirection != direction) {
            layoutDirection = direction;
            this.direction = direction;
            requestRemeasure();
        }
        for (LayoutNode child : childList) {
            child.setLayoutDirection(direction);
        }
    }

    public void detach() {
        for (LayoutNode child : childList) {
            child.detach();
        }
        for (DelegatingBase node : chainNodes) {
            if (node.attached) {
                node.markAsDetached();
            }
        }
        if (tail.attached) {
            tail.markAsDetached();
        }
        setWrappersAttached(false);
        if (owner != null) {
            owner.onDetach(this);
        }
        owner = null;
        configuration = null;
        placed = false;
    }

    private void setWrappersAttached(boolean attached) {
        for (Wrapper w = outer; w != null; w = w.wrapped) {
            w.isAttached = attached;
        }
    }

    // ---- what the composition sets ------------------------------------------------------

    public void setMeasurePolicy(IntrinsicMeasurePolicy policy) {
        if (measurePolicy != policy) {
            measurePolicy = policy;
            requestRemeasure();
        }
    }

    public void setCompositionLocalMap(Renderable locals) {
        this.compositionLocalMap = locals;
        DensityConverter provided = providedDensity(density);
        if (provided != density) {
            density = coordinator = provided;
            requestRemeasure();
        }
    }

    /** The density the node's locals provide (Compose's layout node takes LocalDensity from them), else {@code fallback}. */
    private DensityConverter providedDensity(DensityConverter fallback) {
        return compositionLocalMap instanceof LocalValueMap && ((LocalValueMap) compositionLocalMap).contains(LocalProviders.LocalDensity)
                ? (DensityConverter) LocalValueMap.read(compositionLocalMap, LocalProviders.LocalDensity) : fallback;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }

    /** Rebuilds the modifier chain: nodes of unchanged elements are kept, changed ones updated. */
    public void setModifier(ChainedElement modifier) {
        this.modifier = modifier;
        ArrayList<Object> next = new ArrayList<>();
        modifier.foldIn(next, new CollectElements());
        ArrayList<DelegatingBase> nodes = new ArrayList<>(next.size());
        int from = 0;
        for (int i = 0; i < next.size(); i++) {
            Object element = next.get(i);
            DelegatingBase node = null;
            if (element instanceof DelegatingBase) {
                node = (DelegatingBase) element;
            } else {
                // the next previous element of its class, past the last one matched, keeps its node (nearer Compose's diff of the
                // chains than by index: an element taken out leaves the others' nodes, and their state, as they were, and so does
                // one put in unless its class stands further on, whose node it then takes, those between losing theirs)
                for (int k = from; k < elements.size() && node == null; k++) {
                    Object previous = elements.get(k);
                    if (previous.getClass() == element.getClass()) {
                        node = chainNodes.get(k);
                        from = k + 1;
                        if (!previous.equals(element)) {
                            ((StateHolder) element).setState(node);
                        }
                    }
                }
                if (node == null) {
                    node = ((StateHolder) element).getState();
                }
            }
            node.kindSet |= NodeKinds.kindsOf(node);
            nodes.add(node);
        }
        for (int i = 0; i < chainNodes.size(); i++) {
            DelegatingBase old = chainNodes.get(i);
            if (!nodes.contains(old) && old.attached) {
                old.markAsDetached();
            }
        }
        elements.clear();
        elements.addAll(next);
        chainNodes.clear();
        chainNodes.addAll(nodes);
        int childKinds = tail.kindSet;
        tail.parent = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        tail.aggregateFlags = childKinds;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            DelegatingBase node = nodes.get(i);
            node.parent = i > 0 ? nodes.get(i - 1) : null;
            node.child = i + 1 < nodes.size() ? nodes.get(i + 1) : tail;
            childKinds |= node.kindSet;
            node.childKindSet = childKinds;
            node.aggregateFlags = childKinds;
            if (owner != null && !node.attached) {
                node.markAsAttached(this);
            }
        }
        chain.update(nodes.isEmpty() ? tail : nodes.get(0), tail);
        rebuildWrappers();
        requestRemeasure();
        if (owner != null && (childKinds & NodeKinds.SEMANTICS) != 0) {
            owner.onSemanticsChange();
        }
    }

    /** Collects the node elements of a modifier, outermost first; a node that is its own element counts too. */
    static final class CollectElements implements TwoArgFunction {
        @Override
        public Object apply2(Object list, Object element) {
            if (element instanceof StateHolder || element instanceof DelegatingBase) {
                ((ArrayList<Object>) list).add(element);
            }
            return list;
        }
    }

    private void rebuildWrappers() {
        Wrapper inner = new Wrapper(null);
        for (int i = chainNodes.size() - 1; i >= 0; i--) {
            DelegatingBase node = chainNodes.get(i);
            if (node instanceof LayoutModifier) {
                Wrapper wrapper = new Wrapper((LayoutModifier) node);
                wrapper.wrapped = inner;
                wrapper.layoutNode = inner;
                inner = wrapper;
            }
        }
        outer = inner;
        placement = inner;
        for (DelegatingBase node : chainNodes) {
            node.coordinator = coordinatorOf(node);
        }
    }

    // ---- measuring and placing ------------------------------------------------------------

    public final void requestRemeasure() {
        for (LayoutNode node = this; node != null && !node.measurePending; node = node.parent) {
            node.measurePending = true;
        }
        if (owner != null) {
            owner.invalidateLayout();
        }
    }

    public final void setNeedsRemeasure(boolean needed) {
        if (needed) {
            requestRemeasure();
        }
    }

    public static void scheduleRemeasure(LayoutNode node, boolean forced, int defaults) {
        node.requestRemeasure();
    }

    public static void scheduleRelayout(LayoutNode node, boolean forced, int defaults) {
        node.requestRemeasure();
    }

    public static void markDirty$default(LayoutNode node, boolean forced, int defaults) {
        node.requestRemeasure();
    }

    public final void invalidateLayer() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    public final void invalidateDraw() {
        invalidateLayer();
    }

    /** Redraws the node (an embedded view's holder asks it when the view drew itself anew: ViewBlockAction 0). */
    public final void invalidateLayout() {
        invalidateLayer();
    }

    public final void markChildrenUnsorted() {
        invalidateLayer();
    }

    /** The children as their parent's measure policy measures them. */
    public final List getChildMeasurables() {
        ArrayList<IntAccessor> measurables = new ArrayList<>(childList.size());
        for (LayoutNode child : childList) {
            measurables.add(child.outer);
        }
        return measurables;
    }

    /** The children as measurables ({@link #getChildMeasurables()}), as a subcomposition hands them out. */
    public final List getChildList() {
        return getChildMeasurables();
    }

    /** Measures the node within {@code constraints}; returns what its parent places. */
    public final IntPair measure(long constraints) {
        phase = layoutState.phase = LayoutPhase.Measuring;
        try {
            outer.readChunk(constraints);
        } finally {
            phase = layoutState.phase = LayoutPhase.Idle;
        }
        measurePending = false;
        return outer;
    }

    public final int getWidth() {
        return outer.width;
    }

    public final int getHeight() {
        return outer.height;
    }

    /** The measuring of one link of the chain: a layout modifier node, or the node's policy when null. */
    final class Wrapper extends LayoutCoordinator implements MeasurableChild {
        final LayoutModifier modifier;
        Wrapper wrapped;
        MeasureResult result;
        /** Where this wrapper sits in the one outside it (or in the parent, for the outermost). */
        long position;
        float zIndex;

        Wrapper(LayoutModifier modifier) {
            super(LayoutNode.this);
            this.modifier = modifier;
            this.isAttached = owner != null;
        }

        @Override
        public DelegatingBase getNode() {
            return modifier != null ? (DelegatingBase) modifier : tail;
        }

        @Override
        protected LayoutCoordinates view() {
            return new Coordinates(this);
        }

        LayoutNode node() {
            return LayoutNode.this;
        }

        /** Measures within {@code constraints} (as the first commit's measure policies call a child). */
        @Override
        public IntPair measure(long constraints) {
            return readChunk(constraints);
        }

        @Override
        public IntPair readChunk(long constraints) {
            setMeasurementConstraints(constraints);
            MeasureResult measured = modifier != null
                    ? modifier.measure(scope, wrapped, constraints)
                    : measurePolicy.measure(scope, getChildMeasurables(), constraints);
            result = measured;
            setMeasuredSize(((long) measured.getWidth() << 32) | (measured.getHeight() & 0xFFFFFFFFL));
            return this;
        }

        @Override
        public void placeAt(long position, float zIndex, Function1 layerBlock) {
            this.position = position;
            this.zIndex = zIndex;
            this.layerBlock = layerBlock;
            if (this == outer) {
                placed = true;
                placeOrder = parent != null ? parent.nextPlaceOrder++ : 0;
            }
            MeasureResult measured = result;
            if (measured instanceof Scope.Result) {
                ((Scope.Result) measured).placeChildren(width, layoutDirection);
            } else if (measured != null) {
                measured.place();
            }
        }

        /** The parent data the node's modifiers give it, folded from the innermost to the outermost. */
        @Override
        public Object getParentData() {
            Object data = null;
            for (int i = chainNodes.size() - 1; i >= 0; i--) {
                DelegatingBase node = chainNodes.get(i);
                if (node instanceof ParentDataProvider) {
                    data = ((ParentDataProvider) node).self(scope, data);
                }
            }
            return data;
        }

        /** This wrapper's top-left in the root, in pixels (packed ints); valid once placed. */
        long rootPosition;
        /** The block that sets the properties of the layer the wrapper was placed in, or null. */
        Function1 layerBlock;

        /** Applies the wrapper's layer (alpha, transforms about its centre, clip) to the canvas. */
        void applyLayer(Canvas canvas) {
            Function1 block = layerBlock;
            if (block == null) {
                return;
            }
            Layer layer = new Layer(density);
            block.invoke(layer);
            if (layer.translationX != 0.0f || layer.translationY != 0.0f) {
                canvas.translate(layer.translationX, layer.translationY);
            }
            float centerX = width / 2.0f, centerY = height / 2.0f;
            if (layer.rotationZ != 0.0f || layer.scaleX != 1.0f || layer.scaleY != 1.0f) {
                canvas.translate(centerX, centerY);
                canvas.rotate(layer.rotationZ);
                canvas.scale(layer.scaleX, layer.scaleY);
                canvas.translate(-centerX, -centerY);
            }
            if (layer.alpha < 1.0f) {
                canvas.saveLayerAlpha(0.0f, 0.0f, width, height, Math.round(Math.max(0.0f, layer.alpha) * 255));
            }
            if (layer.clip) {
                if (layer.shape instanceof ShapeSpec) {
                    long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
                    ComposeSupport outline = ((ShapeSpec) layer.shape).createOutline(size, layoutDirection, density);
                    new NodeDrawScope(LayoutNode.this, canvas, 0, this).clipOutline(outline);
                } else {
                    canvas.clipRect(0.0f, 0.0f, width, height);
                }
            }
        }

        @Override
        public Object getBuffer() {
            return getParentData();
        }

        @Override
        public int convertIndexA(int width) {
            return modifier != null ? modifier.maxIntrinsicHeight(scope, wrapped, width)
                    : measurePolicy.maxIntrinsicHeight(scope, getChildMeasurables(), width);
        }

        @Override
        public int convertIndexB(int width) {
            return modifier != null ? modifier.minIntrinsicHeight(scope, wrapped, width)
                    : measurePolicy.minIntrinsicHeight(scope, getChildMeasurables(), width);
        }

        @Override
        public int convertIndexC(int height) {
            return modifier != null ? modifier.minIntrinsicWidth(scope, wrapped, height)
                    : measurePolicy.minIntrinsicWidth(scope, getChildMeasurables(), height);
        }

        @Override
        public int convertIndexD(int height) {
            return modifier != null ? modifier.maxIntrinsicWidth(scope, wrapped, height)
                    : measurePolicy.maxIntrinsicWidth(scope, getChildMeasurables(), height);
        }

        @Override
        public int mapIndex(int height) {
            return convertIndexC(height);
        }

        @Override
        public int mapOffset(int height) {
            return convertIndexD(height);
        }

        @Override
        public int mapPosition(int width) {
            return convertIndexB(width);
        }

        @Override
        public int mapValue(int width) {
            return convertIndexA(width);
        }
    }

    int nextPlaceOrder;

    /** The density and direction measuring runs in, and the results it makes. */
    final class Scope extends ModifierMeasureScope implements MeasureScope3, ScaleContext, NodeMeasureScope {
        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }

        @Override
        public LayoutDirection2 getLayoutDirection() {
            return layoutDirection;
        }

        @Override
        public MeasureResult createWith(int width, int height, Map alignmentLines, Function1 placementBlock) {
            return new Result(width, height, alignmentLines, placementBlock);
        }

        /** A measured size with the block that places the children. */
        final class Result implements MeasureResult {
            final int width, height;
            final Map lines;
            final Function1 block;

            Result(int width, int height, Map lines, Function1 block) {
                this.width = width;
                this.height = height;
                this.lines = lines == null ? Collections.emptyMap() : lines;
                this.block = block;
            }

            void placeChildren(int parentWidth, LayoutDirection2 direction) {
                nextPlaceOrder = 0;
                Placeable placementScope = new Placeable(parentWidth, direction);
                Scope.this.placementScope = placementScope;
                Scope.this.placed = true;
                if (block != null) {
                    block.invoke(placementScope);
                }
            }

            @Override
            public void place() {
                placeChildren(width, layoutDirection);
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map alignmentLines() {
                return lines;
            }
        }
    }

    /** Places the node as the root of its owner, at the origin. */
    public final void placeAsRoot() {
        outer.placeAt(0L, 0.0f, null);
        updatePositions(0L);
        dispatchPlaced();
    }

    /** Works out where each placed node sits in the root, from the wrappers' positions. */
    final void updatePositions(long origin) {
        long position = origin;
        for (Wrapper w = outer; w != null; w = w.wrapped) {
            position = plus(position, w.position);
            w.rootPosition = position;
        }
        positionInRoot = plus(origin, outer.position);
        long content = position;
        for (LayoutNode child : childList) {
            if (child.placed) {
                child.updatePositions(content);
            }
        }
    }

    /** The offset of the node's content (inside its layout modifiers) from its own origin. */
    final long contentOffset() {
        long offset = 0L;
        for (Wrapper w = outer.wrapped; w != null; w = w.wrapped) {
            offset = plus(offset, w.position);
        }
        return offset;
    }

    static long plus(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 0xFFFFFFFFL);
    }

    // ---- drawing ------------------------------------------------------------------------------

    /** Draws the node and its children on {@code canvas}, whose origin is the node's parent's content. */
    public void draw(Canvas canvas) {
        if (!placed) {
            return;
        }
        int save = canvas.save();
        canvas.translate((int) (outer.position >> 32), (int) outer.position);
        outer.applyLayer(canvas);
        drawChain(canvas, 0, outer);
        canvas.restoreToCount(save);
    }

    /**
     * Draws the chain from {@code index} on in the space of {@code current}: the wrapper of the first
     * layout node at or after {@code index} (draw nodes draw in the space of the layout node after them).
     */
    final void drawChain(Canvas canvas, int index, Wrapper current) {
        for (int i = index; i < chainNodes.size(); i++) {
            DelegatingBase node = chainNodes.get(i);
            if (node instanceof Consumer || node instanceof ContentDrawer) {
                NodeDrawScope scope = new NodeDrawScope(this, canvas, i, current);
                if (node instanceof Consumer) {
                    ((Consumer) node).draw(scope);
                } else {
                    ((ContentDrawer) node).draw(scope);
                }
                return;
            }
            if (node instanceof LayoutModifier && current.modifier == node) {
                drawAfter(canvas, i, current);
                return;
            }
        }
        drawContent(canvas);
    }

    /** Draws what comes after the node at {@code index}: inside its wrapper when it is a layout node. */
    final void drawAfter(Canvas canvas, int index, Wrapper current) {
        DelegatingBase node = chainNodes.get(index);
        if (node instanceof LayoutModifier && current.modifier == node && current.wrapped != null) {
            Wrapper inner = current.wrapped;
            int save = canvas.save();
            canvas.translate((int) (inner.position >> 32), (int) inner.position);
            inner.applyLayer(canvas);
            drawChain(canvas, index + 1, inner);
            canvas.restoreToCount(save);
        } else {
            drawChain(canvas, index + 1, current);
        }
    }

    /** Draws the children; the canvas is at the node's content (inside its layout modifiers). */
    final void drawContent(Canvas canvas) {
        SortedEntryList children = getZOrderChildren();
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.content[i]).draw(canvas);
        }
    }

    /** The wrapper whose space the chain node {@code node} works in (see {@link #drawChain}). */
    final Wrapper coordinatorOf(DelegatingBase node) {
        Wrapper current = outer;
        for (int i = 0; i < chainNodes.size(); i++) {
            DelegatingBase at = chainNodes.get(i);
            if (at == node) {
                return current;
            }
            if (at instanceof LayoutModifier && current.modifier == at && current.wrapped != null) {
                current = current.wrapped;
            }
        }
        return current;
    }

    /** The size of {@code node}'s wrapper, packed ints (width high). */
    public final long sizeOf(DelegatingBase node) {
        Wrapper wrapper = coordinatorOf(node);
        return ((long) wrapper.width << 32) | (wrapper.height & 0xFFFFFFFFL);
    }

    /** The coordinates of {@code node}'s wrapper (Compose's {@code LayoutCoordinates}). */
    public final Coordinates coordinatesOf(DelegatingBase node) {
        return new Coordinates(coordinatorOf(node));
    }

    /** Tells the node's position and size observers where it is now; then its children's. */
    final void dispatchPlaced() {
        for (DelegatingBase node : chainNodes) {
            if (node instanceof OnSizeChangedNode) {
                ((OnSizeChangedNode) node).onRemeasured(sizeOf(node));
            }
            if (node instanceof OnGloballyPositionedNode) {
                ((OnGloballyPositionedNode) node).onGloballyPositioned(coordinatesOf(node));
            }
        }
        for (LayoutNode child : childList) {
            if (child.placed) {
                child.dispatchPlaced();
            }
        }
    }

    // ---- semantics ------------------------------------------------------------------------------

    /**
     * The semantics the node's modifiers give it, or null when it has none; a node that merges its
     * descendants takes in theirs (up to the next node that merges its own).
     */
    public PromptSink collectSemantics() {
        PromptSink config = ownSemantics();
        if (config != null && config.isMergingSemanticsOfDescendants && !config.excluded) {
            mergeDescendants(config, this);
        }
        return config;
    }

    private static void mergeDescendants(PromptSink into, LayoutNode node) {
        for (LayoutNode child : node.childList) {
            PromptSink childConfig = child.ownSemantics();
            if (childConfig != null && childConfig.isMergingSemanticsOfDescendants) {
                continue;
            }
            if (childConfig != null) {
                into.mergeChild(childConfig);
                if (childConfig.excluded) {
                    continue;
                }
            }
            mergeDescendants(into, child);
        }
    }

    /**
     * The wrapper the node's semantics are placed by (Compose's findCoordinatorToGetBounds): that of its
     * outermost semantics modifier that merges its descendants, else of its outermost one; the node's own (outermost) for none.
     */
    final Wrapper semanticsCoordinator() {
        DelegatingBase outermost = null;
        for (DelegatingBase node : chainNodes) {
            boolean merging = node instanceof SemanticsProvider ? ((SemanticsProvider) node).getShouldMergeDescendantSemantics()
                    : node instanceof ComposeRoot && ((ComposeRoot) node).mergesDescendants();
            if (merging) {
                return coordinatorOf(node);
            }
            outermost = outermost == null && (node instanceof SemanticsProvider || node instanceof ComposeRoot) ? node : outermost;
        }
        return outermost == null ? outer : coordinatorOf(outermost);
    }

    /** The semantics the node's own modifiers set. */
    final PromptSink ownSemantics() {
        PromptSink config = null;
        for (DelegatingBase node : chainNodes) {
            if (node instanceof SemanticsProvider) {
                if (config == null) {
                    config = new PromptSink();
                }
                SemanticsProvider provider = (SemanticsProvider) node;
                provider.applySemantics(config);
                if (provider.getShouldMergeDescendantSemantics()) {
                    config.isMergingSemanticsOfDescendants = true;
                }
            } else if (node instanceof ComposeRoot) {
                if (config == null) {
                    config = new PromptSink();
                }
                ComposeRoot root = (ComposeRoot) node;
                root.applySemantics(config);
                if (root.mergesDescendants()) {
                    config.isMergingSemanticsOfDescendants = true;
                }
                if (root.clearsDescendants()) {
                    config.excluded = true;
                }
            }
        }
        return config;
    }

    // ---- pointer input ----------------------------------------------------------------------------

    /** Adds to {@code path} the nodes under {@code x, y} (root pixels), this one first, down the topmost children. */
    public final boolean hitTest(float x, float y, List<LayoutNode> path) {
        return hitTest(x, y, path, false);
    }

    /** {@link #hitTest(float, float, List)}; a {@code touch} (a finger's) also hits a pointer node smaller than the minimum touch target within that target (Compose's hitNear). */
    public final boolean hitTest(float x, float y, List<LayoutNode> path, boolean touch) {
        float minimum = touch ? density.getDensity() * MinimumInteractiveNode.MINIMUM_SIZE_DP : 0;
        if (!placed || !contains(x, y) && nearDistance(x, y, minimum) == Float.POSITIVE_INFINITY) {
            return false;
        }
        int at = path.size();
        SortedEntryList children = getZOrderChildren();
        // a scroll container clips its content to its bounds along its axis: content scrolled out of them is not hit (as Compose's)
        boolean clipped = false;
        for (DelegatingBase node : chainNodes) {
            Wrapper w = node instanceof VerticalScrollModifier.Node ? coordinatorOf(node) : null;
            boolean vertical = w != null && ((VerticalScrollModifier.Node) node).vertical;
            float along = vertical ? y - (int) w.rootPosition : x - (w == null ? 0 : (int) (w.rootPosition >> 32));
            clipped |= w != null && (along < 0 || along >= (vertical ? w.height : w.width));
        }
        // a child under the point first; else the child whose small pointer node's touch target is nearest (Compose's hitNear)
        LayoutNode nearest = null;
        float nearestDistance = Float.POSITIVE_INFINITY;
        for (int i = children.size - 1; !clipped && i >= 0; i--) {
            LayoutNode child = (LayoutNode) children.content[i];
            float distance = child.contains(x, y) || !child.placed ? Float.POSITIVE_INFINITY : child.nearDistance(x, y, minimum);
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            } else if (child.contains(x, y) && child.hitTest(x, y, path, touch)) {
                nearest = null;
                break;
            }
        }
        if (nearest != null) {
            nearest.hitTest(x, y, path, touch);
        }
        // pointer input is hit in the bounds of its place in the chain (a padding before it is outside), or over a child hit (as Compose's)
        boolean inPointerBounds = !hasPointerInput(), near = nearDistance(x, y, minimum) < Float.POSITIVE_INFINITY;
        for (DelegatingBase node : chainNodes) {
            Wrapper w = node instanceof PointerInputNode ? coordinatorOf(node) : null;
            float left = w == null ? 0 : (int) (w.rootPosition >> 32), top = w == null ? 0 : (int) w.rootPosition;
            inPointerBounds |= w != null && x >= left && y >= top && x < left + w.width && y < top + w.height;
        }
        if (inPointerBounds || path.size() > at || near) {
            path.add(at, this);
        }
        return true;
    }

    /** How far a touch at {@code x, y} is off a pointer node smaller than the {@code minimum} touch target, within that target centred on it (as Compose's); infinite elsewhere. */
    private float nearDistance(float x, float y, float minimum) {
        float best = Float.POSITIVE_INFINITY;
        for (DelegatingBase node : chainNodes) {
            Wrapper w = node instanceof PointerInputNode ? coordinatorOf(node) : null;
            if (w == null) {
                continue;
            }
            float left = (int) (w.rootPosition >> 32), top = (int) w.rootPosition;
            float padX = Math.max(0, (minimum - w.width) / 2), padY = Math.max(0, (minimum - w.height) / 2);
            float dx = Math.max(0, Math.max(left - x, x - left - w.width)), dy = Math.max(0, Math.max(top - y, y - top - w.height));
            best = (padX > 0 || padY > 0) && dx <= padX && dy <= padY ? Math.min(best, Math.max(dx, dy)) : best;
        }
        return best;
    }

    /** Whether any of the node's modifiers takes pointer input. */
    public final boolean hasPointerInput() {
        for (DelegatingBase node : chainNodes) {
            if (node instanceof PointerInputNode) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands a pointer event to the node's pointer input nodes, innermost first, each with the changes
     * in its own coordinates; a change one of them consumed comes consumed to the next
     * ({@code consumed} collects the ids across nodes).
     */
    public final void dispatchPointerEvent(android.view.MotionEvent motionEvent, List<PointerChange> rootChanges, java.util.Set<Long> consumed) {
        dispatchPointerEvent(motionEvent, rootChanges, consumed, PointerEventPass.Main.ordinal());
    }

    /**
     * {@link #dispatchPointerEvent(android.view.MotionEvent, List, java.util.Set)} for one {@code pass} (a {@link PointerEventPass}
     * ordinal); the Final pass goes down the chain instead, the outermost node first (as Compose's).
     */
    public final void dispatchPointerEvent(android.view.MotionEvent motionEvent, List<PointerChange> rootChanges, java.util.Set<Long> consumed, int pass) {
        boolean outerFirst = pass == PointerEventPass.Final.ordinal();
        for (int k = 0; k < chainNodes.size(); k++) {
            DelegatingBase node = chainNodes.get(outerFirst ? k : chainNodes.size() - 1 - k);
            if (!(node instanceof PointerInputNode) || !node.attached) { // a node that left the tree gets no more events (Compose's removeDetachedPointerInputNodes)
                continue;
            }
            Wrapper wrapper = coordinatorOf(node);
            long origin = wrapper.rootPosition;
            long offset = ((long) Float.floatToRawIntBits((int) (origin >> 32)) << 32) | (Float.floatToRawIntBits((int) origin) & 0xFFFFFFFFL);
            ArrayList<PointerChange> local = new ArrayList<>(rootChanges.size());
            for (PointerChange change : rootChanges) {
                PointerChange moved = new PointerChange(change.id, change.uptimeMillis, Offset.minus(change.position, offset), change.pressed,
                        change.previousUptimeMillis, Offset.minus(change.previousPosition, offset), change.previousPressed);
                if (consumed.contains(change.id)) {
                    moved.consume();
                }
                local.add(moved);
            }
            PointerInputNode target = (PointerInputNode) node;
            if (motionEvent.getActionMasked() == android.view.MotionEvent.ACTION_CANCEL) {
                target.onCancelPointerInput();
                continue;
            }
            long size = ((long) wrapper.width << 32) | (wrapper.height & 0xFFFFFFFFL);
            target.onPointerEvent(new PointerEventData(local, motionEvent), pass, size);
            for (PointerChange change : local) {
                if (change.isConsumed()) {
                    consumed.add(change.id);
                }
            }
        }
    }

    /** Whether {@code x, y} (root pixels) falls on the node. */
    public final boolean contains(float x, float y) {
        float left = (int) (positionInRoot >> 32), top = (int) positionInRoot;
        return x >= left && y >= top && x < left + getWidth() && y < top + getHeight();
    }

    @Override
    public String toString() {
        return "LayoutNode#" + semanticsId + " children: " + childList.size() + " measurePolicy: " + measurePolicy;
    }

    /**
     * The scope a draw node draws in: the size of the wrapper it works in, the node's density over
     * an android canvas, drawing colours, brushes, paths, images and texts itself, and the rest of the
     * chain for {@link #drawContent}.
     */
    static final class NodeDrawScope extends Animator {
        final LayoutNode node;
        final Canvas canvas;
        final int index;
        final Wrapper current;
        final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        /** The app's canvas over {@link #canvas}, for drawing code that takes one. */
        final AndroidCanvas graphicsLayer = new AndroidCanvas();

        NodeDrawScope(LayoutNode node, Canvas canvas, int index, Wrapper current) {
            super(new Counter(), null);
            this.node = node;
            this.canvas = canvas;
            this.index = index;
            this.current = current;
            this.graphicsLayer.canvas = canvas;
            counter.bind(node.density, node.layoutDirection, graphicsLayer, getSize());
        }

        @Override
        public void drawContent() {
            node.drawAfter(canvas, index, current);
        }

        @Override
        public float getDensity() {
            return node.density.getDensity();
        }

        @Override
        public float getFontScale() {
            return node.density.getFontScale();
        }

        @Override
        public LayoutDirection2 getLayoutDirection() {
            return node.layoutDirection;
        }

        /** The size of the area drawn in, as two floats (width high). */
        @Override
        public long getSize() {
            return ((long) Float.floatToRawIntBits(current.width) << 32)
                    | (Float.floatToRawIntBits(current.height) & 0xFFFFFFFFL);
        }

        /** The size again: {@link PaintScope#getCenter} is the draw size, unhalved (its default and every caller read it so). */
        @Override
        public long getCenter() {
            return getSize();
        }

        /** The centre, half the size. */
        @Override
        public long getCenterFromSize() {
            return ((long) Float.floatToRawIntBits(current.width / 2.0f) << 32)
                    | (Float.floatToRawIntBits(current.height / 2.0f) & 0xFFFFFFFFL);
        }

        @Override
        public StartupManager getDrawContext() {
            return counter.drawContext;
        }

        public Canvas getCanvas() {
            return canvas;
        }

        public GraphicsLayer getGraphicsLayer() {
            return graphicsLayer;
        }

        private static float x(long packed) {
            return Float.intBitsToFloat((int) (packed >> 32));
        }

        private static float y(long packed) {
            return Float.intBitsToFloat((int) packed);
        }

        /** Sets the paint's style: fill, or the stroke a {@link OverlayStyle} gives (another style: a hairline). */
        private void style(android.graphics.Paint target, LayoutNodeBase style) {
            if (style instanceof OverlayStyle) {
                OverlayStyle stroke = (OverlayStyle) style;
                target.setStyle(android.graphics.Paint.Style.STROKE);
                target.setStrokeWidth(stroke.width);
                target.setStrokeMiter(stroke.miter);
                target.setStrokeCap(stroke.cap == 1 ? android.graphics.Paint.Cap.ROUND : stroke.cap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
                target.setStrokeJoin(stroke.join == 1 ? android.graphics.Paint.Join.ROUND : stroke.join == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
                target.setPathEffect(stroke.pathEffect != null ? stroke.pathEffect.effect : null);
            } else if (style != null && style != EmptyComposition.INSTANCE) {
                target.setStyle(android.graphics.Paint.Style.STROKE);
                target.setStrokeWidth(0.0f);
            } else {
                target.setStyle(android.graphics.Paint.Style.FILL);
            }
        }

        private android.graphics.Paint paint(long color, LayoutNodeBase style) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color3.toArgb(color));
            style(paint, style);
            return paint;
        }

        /** A paint with {@code brush} over an area of {@code size} (packed floats), at {@code alpha}. */
        private android.graphics.Paint paint(ShaderHolder brush, long size, float alpha, LayoutNodeBase style) {
            paint.reset();
            paint.setAntiAlias(true);
            if (brush != null) {
                brush.applyTo(alpha, size, new PaintWrapper(paint));
            } else {
                paint.setAlpha(Math.round(alpha * 255));
            }
            style(paint, style);
            return paint;
        }

        @Override
        public void drawRoundRect(long color, float radiusX, float radiusY, long topLeft, long size, LayoutNodeBase style) {
            canvas.drawRoundRect(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), radiusX, radiusY, paint(color, style));
        }

        @Override
        public void drawRectRaw(long color, long topLeft, long size, long cornerRadius, LayoutNodeBase style) {
            float left = x(topLeft), top = y(topLeft);
            if (cornerRadius != 0L) {
                canvas.drawRoundRect(left, top, left + x(size), top + y(size), x(cornerRadius), y(cornerRadius), paint(color, style));
            } else {
                canvas.drawRect(left, top, left + x(size), top + y(size), paint(color, style));
            }
        }

        @Override
        public void drawCircleRaw(long color, float radius, long center, LayoutNodeBase style) {
            canvas.drawCircle(x(center), y(center), radius, paint(color, style));
        }

        @Override
        public void drawOvalRaw(long color, long topLeft, long size, float alpha, int blendMode) {
            android.graphics.Paint p = paint(color, null);
            p.setAlpha(Math.round(alpha * p.getAlpha()));
            canvas.drawOval(x(topLeft), y(topLeft), x(topLeft) + x(size), y(topLeft) + y(size), p);
        }

        @Override
        public void drawLineRaw(long color, long start, long end, float strokeWidth, int cap, DashPathHolder pathEffect) {
            android.graphics.Paint p = paint(color, null);
            p.setStrokeWidth(strokeWidth);
            p.setStrokeCap(cap == 1 ? android.graphics.Paint.Cap.ROUND : cap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
            p.setPathEffect(pathEffect != null ? pathEffect.effect : null);
            canvas.drawLine(x(start), y(start), x(end), y(end), p);
        }

        @Override
        public void drawImageRaw(AndroidImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, BlendColorFilter colorFilter, int filterQuality) {
            android.graphics.Bitmap bitmap = image.bitmap;
            android.graphics.Rect src = new android.graphics.Rect((int) (srcOffset >> 32), (int) srcOffset,
                    (int) (srcOffset >> 32) + (int) (srcSize >> 32), (int) srcOffset + (int) srcSize);
            android.graphics.Rect dst = new android.graphics.Rect((int) (dstOffset >> 32), (int) dstOffset,
                    (int) (dstOffset >> 32) + (int) (dstSize >> 32), (int) dstOffset + (int) dstSize);
            paint.reset();
            paint.setFilterBitmap(filterQuality != 0);
            paint.setAlpha(Math.round(alpha * 255));
            canvas.drawBitmap(bitmap, src, dst, paint);
        }

        /** Fills or strokes {@code path} with {@code brush}. */
        @Override
        public void drawPainter(GraphicsPath path, ShaderHolder brush, float alpha, LayoutNodeBase style, int blendMode) {
            android.graphics.Path nativePath = ((Path2) path).path;
            android.graphics.RectF bounds = new android.graphics.RectF();
            nativePath.computeBounds(bounds, true);
            long size = ((long) Float.floatToRawIntBits(bounds.right) << 32) | (Float.floatToRawIntBits(bounds.bottom) & 0xFFFFFFFFL);
            canvas.drawPath(nativePath, paint(brush, size, alpha, style));
        }

        /** A rounded rectangle with {@code brush}. */
        @Override
        public void drawPathRaw(ShaderHolder brush, long topLeft, long size, long cornerRadius, float alpha, LayoutNodeBase style) {
            float left = x(topLeft), top = y(topLeft);
            canvas.drawRoundRect(left, top, left + x(size), top + y(size), x(cornerRadius), y(cornerRadius), paint(brush, size, alpha, style));
        }

        /** A rectangle with {@code brush}. */
        @Override
        public void drawPathWithAlpha(ShaderHolder brush, long topLeft, long size, float alpha, LayoutNodeBase style, int blendMode) {
            float left = x(topLeft), top = y(topLeft);
            canvas.drawRect(left, top, left + x(size), top + y(size), paint(brush, size, alpha, style));
        }

        /** A line with {@code brush}. */
        @Override
        public void drawPathWithStroke(ShaderHolder brush, long start, long end, float strokeWidth, DashPathHolder pathEffect, float alpha) {
            android.graphics.Paint p = paint(brush, getSize(), alpha, null);
            p.setStrokeWidth(strokeWidth);
            p.setPathEffect(pathEffect != null ? pathEffect.effect : null);
            canvas.drawLine(x(start), y(start), x(end), y(end), p);
        }

        /** Fills or strokes a path in {@code color}. */
        @Override
        public void drawShape(ShapeHolder shape, long color, LayoutNodeBase style) {
            canvas.drawPath(((Path2) (Object) shape).path, paint(color, style));
        }

        /** Draws a laid-out text at the origin. */
        @Override
        public void drawTextRaw(LaidOutText textLayout, float alpha, LayoutNodeBase style) {
            if (textLayout instanceof TextLayoutResult) {
                int save = canvas.saveLayerAlpha(null, Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255));
                ((TextLayoutResult) textLayout).paint(graphicsLayer, Color3.UNSPECIFIED, style);
                canvas.restoreToCount(save);
            }
        }

        /** Fills ({@code strokeWidth} 0) or strokes an outline in a colour or a brush, at {@code alpha}. */
        void drawOutline(ComposeSupport outline, long color, ShaderHolder brush, float alpha, float strokeWidth) {
            android.graphics.Paint p = brush != null ? paint(brush, getSize(), alpha, null) : paint(color, null);
            if (brush == null) {
                p.setAlpha(Math.round(alpha * p.getAlpha()));
            }
            if (strokeWidth > 0.0f) {
                p.setStyle(android.graphics.Paint.Style.STROKE);
                p.setStrokeWidth(strokeWidth);
            }
            float inset = strokeWidth / 2.0f;
            if (outline instanceof KeyWrapper) {
                AudioSessionMetrics r = ((KeyWrapper) outline).value;
                canvas.drawRect(r.left + inset, r.top + inset, r.right - inset, r.bottom - inset, p);
            } else if (outline instanceof BoundsWrapper) {
                RoundRect r = ((BoundsWrapper) outline).bounds;
                android.graphics.Path path = new android.graphics.Path();
                float[] radii = radii(r, inset);
                path.addRoundRect(r.left + inset, r.top + inset, r.right - inset, r.bottom - inset, radii, android.graphics.Path.Direction.CW);
                canvas.drawPath(path, p);
            } else if (outline instanceof PageSourceAdapter) {
                canvas.drawPath(((PageSourceAdapter) outline).source.path, p);
            }
        }

        /** The shadow an outline casts at {@code elevation} pixels (the outline itself is not filled). */
        void drawShadow(ComposeSupport outline, float elevation) {
            android.graphics.Paint p = paint(Color3.TRANSPARENT, null);
            p.setShadowLayer(elevation, 0.0f, elevation / 2.0f, 0x40000000);
            if (outline instanceof KeyWrapper) {
                AudioSessionMetrics r = ((KeyWrapper) outline).value;
                canvas.drawRect(r.left, r.top, r.right, r.bottom, p);
            } else if (outline instanceof BoundsWrapper) {
                RoundRect r = ((BoundsWrapper) outline).bounds;
                android.graphics.Path path = new android.graphics.Path();
                path.addRoundRect(r.left, r.top, r.right, r.bottom, radii(r, 0.0f), android.graphics.Path.Direction.CW);
                canvas.drawPath(path, p);
            } else if (outline instanceof PageSourceAdapter) {
                canvas.drawPath(((PageSourceAdapter) outline).source.path, p);
            }
        }

        /** Clips the canvas to an outline. */
        void clipOutline(ComposeSupport outline) {
            if (outline instanceof KeyWrapper) {
                AudioSessionMetrics r = ((KeyWrapper) outline).value;
                canvas.clipRect(r.left, r.top, r.right, r.bottom);
            } else if (outline instanceof BoundsWrapper) {
                RoundRect r = ((BoundsWrapper) outline).bounds;
                android.graphics.Path path = new android.graphics.Path();
                path.addRoundRect(r.left, r.top, r.right, r.bottom, radii(r, 0.0f), android.graphics.Path.Direction.CW);
                canvas.clipPath(path);
            } else if (outline instanceof PageSourceAdapter) {
                canvas.clipPath(((PageSourceAdapter) outline).source.path);
            }
        }

        private static float[] radii(RoundRect r, float inset) {
            long[] corners = {r.radii, r.topRight, r.bottomRight, r.bottomLeft};
            float[] radii = new float[8];
            for (int i = 0; i < 4; i++) {
                radii[i * 2] = Math.max(0.0f, x(corners[i]) - inset);
                radii[i * 2 + 1] = Math.max(0.0f, y(corners[i]) - inset);
            }
            return radii;
        }
    }

    /** The properties a layer block sets (Compose's {@code GraphicsLayerScope}). */
    static final class Layer implements LayerScope {
        final DensityConverter density;
        float alpha = 1.0f;
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        float translationX;
        float translationY;
        float rotationZ;
        Object shape;
        boolean clip;

        Layer(DensityConverter density) {
            this.density = density;
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }

        @Override
        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        @Override
        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }

        @Override
        public void setTranslationX(float translationX) {
            this.translationX = translationX;
        }

        @Override
        public void setTranslationY(float translationY) {
            this.translationY = translationY;
        }

        @Override
        public void setRotationZ(float rotationZ) {
            this.rotationZ = rotationZ;
        }

        @Override
        public void setShape(Object shape) {
            this.shape = shape;
        }

        @Override
        public void setClip(boolean clip) {
            this.clip = clip;
        }
    }

    /**
     * Where a wrapper of this node is (Compose's {@code LayoutCoordinates}): its size, its position in
     * the root, the window and the screen, and positions and boxes of other coordinates in it.
     */
    public final class Coordinates implements LayoutCoordinates {
        final Wrapper wrapper;

        Coordinates(Wrapper wrapper) {
            this.wrapper = wrapper;
        }

        public LayoutNode getLayoutNode() {
            return LayoutNode.this;
        }

        private long rootOffset() {
            long p = wrapper.rootPosition;
            return ((long) Float.floatToRawIntBits((int) (p >> 32)) << 32) | (Float.floatToRawIntBits((int) p) & 0xFFFFFFFFL);
        }

        private long windowOffset() {
            int[] location = new int[2];
            if (owner != null) {
                owner.getLocationInWindow(location);
            }
            return Offset.plus(rootOffset(), ((long) Float.floatToRawIntBits(location[0]) << 32) | (Float.floatToRawIntBits(location[1]) & 0xFFFFFFFFL));
        }

        private long screenOffset() {
            int[] location = new int[2];
            if (owner != null) {
                owner.getLocationOnScreen(location);
            }
            return Offset.plus(rootOffset(), ((long) Float.floatToRawIntBits(location[0]) << 32) | (Float.floatToRawIntBits(location[1]) & 0xFFFFFFFFL));
        }

        /** The box of {@code other} in these coordinates. */
        @Override
        public AudioSessionMetrics adaptTo(ColorSpace2 other, boolean clipBounds) {
            long topLeft = convertFrom(other, 0L);
            long size = other.getWhitePoint();
            float left = Float.intBitsToFloat((int) (topLeft >> 32)), top = Float.intBitsToFloat((int) topLeft);
            return new AudioSessionMetrics(left, top, left + (int) (size >> 32), top + (int) size);
        }

        /** A position in {@code other} (packed floats) in these coordinates. */
        @Override
        public long convertFrom(ColorSpace2 other, long position) {
            return Offset.minus(other.toSrgbLong(position), rootOffset());
        }

        /** The coordinates of the parent node's content. */
        @Override
        public ColorSpace2 duplicate() {
            if (wrapper != outer) {
                Wrapper parentWrapper = outer;
                while (parentWrapper.wrapped != null && parentWrapper.wrapped != wrapper) {
                    parentWrapper = parentWrapper.wrapped;
                }
                return new Coordinates(parentWrapper);
            }
            if (parent == null) {
                return null;
            }
            Wrapper inner = parent.outer;
            while (inner.wrapped != null) {
                inner = inner.wrapped;
            }
            return parent.new Coordinates(inner);
        }

        /** The matrix that takes these coordinates to the screen's (a translation). */
        @Override
        public void encode(float[] matrix) {
            setTranslation(matrix, screenOffset());
        }

        /** A window position in these coordinates. */
        @Override
        public long decodeLong(long position) {
            return Offset.minus(position, windowOffset());
        }

        /** A screen position in these coordinates. */
        @Override
        public long encodeLong(long position) {
            return Offset.minus(position, screenOffset());
        }

        /** The size, packed ints (width high). */
        @Override
        public long getWhitePoint() {
            return ((long) wrapper.width << 32) | (wrapper.height & 0xFFFFFFFFL);
        }

        /** Whether the node is in a tree. */
        @Override
        public boolean isLinear() {
            return owner != null;
        }

        /** A position here in the window. */
        @Override
        public long toLinearLong(long position) {
            return Offset.plus(position, windowOffset());
        }

        /** A position here in the root. */
        @Override
        public long toSrgbLong(long position) {
            return Offset.plus(position, rootOffset());
        }

        /** The matrix that takes {@code other}'s coordinates to these (a translation). */
        @Override
        public void transform(ColorSpace2 other, float[] matrix) {
            setTranslation(matrix, convertFrom(other, 0L));
        }

        /** A position here on the screen. */
        @Override
        public long toXyzLong(long position) {
            return Offset.plus(position, screenOffset());
        }

        private void setTranslation(float[] matrix, long offset) {
            java.util.Arrays.fill(matrix, 0.0f);
            matrix[0] = 1.0f;
            matrix[5] = 1.0f;
            matrix[10] = 1.0f;
            matrix[15] = 1.0f;
            matrix[12] = Float.intBitsToFloat((int) (offset >> 32));
            matrix[13] = Float.intBitsToFloat((int) offset);
        }
    }
}
