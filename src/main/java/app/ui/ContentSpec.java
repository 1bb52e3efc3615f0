package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The subcomposition state of a subcompose layout: which slot ids were composed into which child nodes
 * during the current measure pass, the nodes kept for reuse, and the scopes measure lambdas run in.
 */
public final class ContentSpec {
    /** The layout node the slots are composed under (also read as the config of its lookahead). */
    public final LayoutNode root;
    public final LayoutNode config;
    /** The scope of the measure pass (layout direction, density and font scale copied in each pass). */
    public final SubcomposeScope measurer = new SubcomposeScope(this);
    /** The scope of the approach (post-lookahead) pass. */
    public final MeasureScopeDelegate lookaheadScope;
    /** Slot id to the node its content was composed into. */
    public final HashMap slots = new HashMap();
    /** Slot id to the precomposed content kept for it. */
    public final HashMap slotTable = new HashMap();
    /** Nodes that approach passes have composed, by slot id. */
    public final GapBuffer reusable = new GapBuffer();
    /** Slot ids composed in the current approach pass, in order. */
    public final SortedEntryList approachSlotIds = new SortedEntryList(new Object[16], 0);
    public int approachIndex;
    public int reusableCount;
    public int passCount;
    public int lookaheadCount;
    /** The composition the slots' compositions join (Compose's compositionContext); set before the layout measures. */
    public ParentContext compositionContext;
    /** Slot id to the composition its content is composed in, and to the content last composed there. */
    public final HashMap compositions = new HashMap();
    public final HashMap contents = new HashMap();

    public ContentSpec(LayoutNode root) {
        this.root = root;
        this.config = root;
        this.lookaheadScope = new MeasureScopeDelegate(this);
    }

    /**
     * Composes {@code content} as slot {@code slotId} in the measure pass (Compose's
     * {@code LayoutNodeSubcompositionsState.subcompose}): the slot's node is made under {@link #root} at
     * the pass's next index ({@link #passCount}) the first time, its composition composes the content
     * again when it changed, and the node is handed out to be measured and placed.
     */
    public final List subcompose(Object slotId, Function2 content) {
        LayoutNode node = (LayoutNode) this.slots.get(slotId);
        if (node == null) {
            node = new LayoutNode();
            node.setMeasurePolicy(BoxFactory.boxMeasurePolicy(ChatHelper.TOP_START, false));
            this.root.insertAt(Math.min(this.passCount, this.root.getChildren().size()), node);
            this.slots.put(slotId, node);
        }
        this.passCount++;
        CompositionImpl composition = (CompositionImpl) this.compositions.get(slotId);
        if (composition == null) {
            ParentContext context = this.compositionContext;
            if (context == null) {
                throw new IllegalStateException("parent composition reference not set");
            }
            composition = context.createComposition(new ComposeView.LayoutNodeApplier(node));
            this.compositions.put(slotId, composition);
        }
        if (this.contents.get(slotId) != content) {
            this.contents.put(slotId, content);
            composition.setContent(content);
        }
        return Collections.singletonList(node);
    }

    /** Keeps {@code content} as the composable of {@code slotId}; it is composed when the slot is measured. */
    public final ContentSlot createSlot(Object slotId, Function2 content) {
        ContentSlot slot = new ContentSlot(slotId != null ? slotId.hashCode() : 0, content, true);
        this.slotTable.put(slotId, slot);
        return slot;
    }
}
