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
public class LayoutNode {
    /** The companion, read by callers before they take the node constructor. */
    public static final Object COMPANION = new Object();
    public static final Object Companion = COMPANION;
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
    public int depth;
    final ArrayList<LayoutNode> childList = new ArrayList<>();

    public IntrinsicMeasurePolicy measurePolicy = ErrorPolicy.INSTANCE;
    public ChainedElement modifier = NoOpModifier.INSTANCE;
    public Renderable compositionLocalMap;
    public int compositeKeyHash;
    public DensityConverter density = new SimpleDensity(1.0f, 1.0f);
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    public LayoutPhase phase = LayoutPhase.Idle;

    /** The modifier elements that made {@link #chainNodes}, one node each. */
    final ArrayList<Object> elements = new ArrayList<>();
    final ArrayList<DelegatingBase> chainNodes = new ArrayList<>();
    /** The measuring chain: the outermost layout node's wrapper first, the node's own last. */
    Wrapper outer = new Wrapper(null);
    final Scope scope = new Scope();

    public boolean measurePending = true;
    public boolean placed;
    int placeOrder;
    /** Position in the root, in pixels, packed (x high); valid once placed. */
    public long positionInRoot;

    public LayoutNode() {
        this.semanticsId = nextSemanticsId++;
    }

    public LayoutNode(int semanticsId) {
        this.semanticsId = semanticsId;
    }

    // ---- tree ---------------------------------------------------------------------------

    /** The children, in order, as a vector. */
    public final SortedEntryList children() {
        return new SortedEntryList(childList.toArray(), childList.size());
    }

    public final SortedEntryList getChildren() {
        return children();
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

    /** Joins {@code owner}'s tree: the node's modifier nodes are attached and its children follow. */
    public void attach(ActionModeHost owner) {
        this.owner = owner;
        this.depth = parent == null ? 0 : parent.depth + 1;
        this.density = owner.getDensityConverter();
        this.layoutDirection = owner.getLayoutDirectionValue();
        for (DelegatingBase node : chainNodes) {
            if (!node.attached) {
                node.markAsAttached(this);
            }
        }
        for (LayoutNode child : childList) {
            child.attach(owner);
        }
        owner.onAttach(this);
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
        if (owner != null) {
            owner.onDetach(this);
        }
        owner = null;
        placed = false;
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
        for (int i = 0; i < next.size(); i++) {
            Object element = next.get(i);
            DelegatingBase node = null;
            if (element instanceof DelegatingBase) {
                node = (DelegatingBase) element;
            } else {
                Object previous = i < elements.size() ? elements.get(i) : null;
                if (previous != null && previous.getClass() == element.getClass()) {
                    node = chainNodes.get(i);
                    if (!previous.equals(element)) {
                        ((StateHolder) element).setState(node);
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
        int childKinds = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            DelegatingBase node = nodes.get(i);
            node.parent = i > 0 ? nodes.get(i - 1) : null;
            node.child = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            childKinds |= node.kindSet;
            node.childKindSet = childKinds;
            if (owner != null && !node.attached) {
                node.markAsAttached(this);
            }
        }
        rebuildWrappers();
        requestRemeasure();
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
                inner = wrapper;
            }
        }
        outer = inner;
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

    /** Measures the node within {@code constraints}; returns what its parent places. */
    public final IntPair measure(long constraints) {
        phase = LayoutPhase.Measuring;
        try {
            outer.readChunk(constraints);
        } finally {
            phase = LayoutPhase.Idle;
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
    final class Wrapper extends IntPair implements Constraints2 {
        final LayoutModifier modifier;
        Wrapper wrapped;
        MeasureResult result;
        /** Where this wrapper sits in the one outside it (or in the parent, for the outermost). */
        long position;
        float zIndex;

        Wrapper(LayoutModifier modifier) {
            this.modifier = modifier;
        }

        LayoutNode node() {
            return LayoutNode.this;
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

        @Override
        public Object getParentData() {
            return null;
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
    final class Scope extends Measurable2 implements ContentFactory2 {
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
    }

    /** Works out where each placed node sits in the root, from the wrappers' positions. */
    final void updatePositions(long origin) {
        long position = origin;
        for (Wrapper w = outer; w != null; w = w.wrapped) {
            position = plus(position, w.position);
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
        drawChain(canvas, 0);
        canvas.restoreToCount(save);
    }

    /** Draws the draw nodes from {@code index} on around the content. */
    final void drawChain(Canvas canvas, int index) {
        for (int i = index; i < chainNodes.size(); i++) {
            DelegatingBase node = chainNodes.get(i);
            if (node instanceof Consumer || node instanceof ContentDrawer) {
                NodeDrawScope scope = new NodeDrawScope(this, canvas, i + 1);
                if (node instanceof Consumer) {
                    ((Consumer) node).draw(scope);
                } else {
                    ((ContentDrawer) node).draw(scope);
                }
                return;
            }
        }
        drawContent(canvas);
    }

    /** Draws the children, inside the node's layout modifiers. */
    final void drawContent(Canvas canvas) {
        long offset = contentOffset();
        int save = canvas.save();
        canvas.translate((int) (offset >> 32), (int) offset);
        SortedEntryList children = getZOrderChildren();
        for (int i = 0; i < children.size; i++) {
            ((LayoutNode) children.content[i]).draw(canvas);
        }
        canvas.restoreToCount(save);
    }

    // ---- semantics ------------------------------------------------------------------------------

    /** The semantics the node's modifiers give it, or null when it has none. */
    public PromptSink collectSemantics() {
        PromptSink config = null;
        for (DelegatingBase node : chainNodes) {
            if (node instanceof SemanticsProvider) {
                if (config == null) {
                    config = new PromptSink();
                }
                ((SemanticsProvider) node).applySemantics(config);
            }
        }
        return config;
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

    /** The policy of a node that was never given one. */
    static final class ErrorPolicy implements IntrinsicMeasurePolicy {
        static final ErrorPolicy INSTANCE = new ErrorPolicy();

        @Override
        public MeasureResult measure(ContentFactory2 scope, List measurables, long constraints) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
    }

    /**
     * The scope a draw node draws in: the node's size and density over an android canvas, drawing
     * solid colours, images and outlines itself, and the rest of the chain for {@link #drawContent}.
     */
    static final class NodeDrawScope extends Animator {
        final LayoutNode node;
        final Canvas canvas;
        final int next;
        final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

        NodeDrawScope(LayoutNode node, Canvas canvas, int next) {
            super(null, null);
            this.node = node;
            this.canvas = canvas;
            this.next = next;
        }

        @Override
        public void drawContent() {
            node.drawChain(canvas, next);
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

        /** The size of the node, as two floats (width high). */
        public long getSize() {
            return ((long) Float.floatToRawIntBits(node.getWidth()) << 32)
                    | (Float.floatToRawIntBits(node.getHeight()) & 0xFFFFFFFFL);
        }

        @Override
        public long getCenter() {
            return ((long) Float.floatToRawIntBits(node.getWidth() / 2.0f) << 32)
                    | (Float.floatToRawIntBits(node.getHeight() / 2.0f) & 0xFFFFFFFFL);
        }

        @Override
        public long getCenterFromSize() {
            return getCenter();
        }

        @Override
        public StartupManager getDrawContext() {
            return null;
        }

        public Canvas getCanvas() {
            return canvas;
        }

        private static float x(long packed) {
            return Float.intBitsToFloat((int) (packed >> 32));
        }

        private static float y(long packed) {
            return Float.intBitsToFloat((int) packed);
        }

        private android.graphics.Paint paint(long color, LayoutNodeBase style) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color3.toArgb(color));
            boolean stroke = style != null && style != EmptyComposition.INSTANCE;
            paint.setStyle(stroke ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
            if (stroke) {
                paint.setStrokeWidth(getDensity());
            }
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
            canvas.drawLine(x(start), y(start), x(end), y(end), p);
        }

        @Override
        public void drawImageRaw(Icon2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, W9 colorFilter, int filterQuality) {
            android.graphics.Bitmap bitmap = image.bitmap;
            android.graphics.Rect src = new android.graphics.Rect((int) (srcOffset >> 32), (int) srcOffset,
                    (int) (srcOffset >> 32) + (int) (srcSize >> 32), (int) srcOffset + (int) srcSize);
            android.graphics.Rect dst = new android.graphics.Rect((int) (dstOffset >> 32), (int) dstOffset,
                    (int) (dstOffset >> 32) + (int) (dstSize >> 32), (int) dstOffset + (int) dstSize);
            paint.reset();
            paint.setAlpha(Math.round(alpha * 255));
            canvas.drawBitmap(bitmap, src, dst, paint);
        }

        /** Brushes, painters, shapes and text layouts draw themselves through the canvas. */
        @Override
        public void drawPainter(OL painter, ShaderHolder brush, float alpha, LayoutNodeBase style, int blendMode) {
        }

        @Override
        public void drawPathRaw(ShaderHolder brush, long topLeft, long size, long cornerRadius, float alpha, LayoutNodeBase style) {
        }

        @Override
        public void drawPathWithAlpha(ShaderHolder brush, long topLeft, long size, float alpha, LayoutNodeBase style, int blendMode) {
        }

        @Override
        public void drawPathWithStroke(ShaderHolder brush, long start, long end, float strokeWidth, DashPathHolder pathEffect, float alpha) {
        }

        @Override
        public void drawShape(ShapeHolder shape, long color, LayoutNodeBase style) {
        }

        @Override
        public void drawTextRaw(wP textLayout, float alpha, LayoutNodeBase style) {
        }
    }
}
