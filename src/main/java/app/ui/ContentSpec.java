package app.ui;

import java.util.HashMap;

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
    public final Measurer2 measurer = new Measurer2();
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

    public ContentSpec(LayoutNode root) {
        this.root = root;
        this.config = root;
        this.lookaheadScope = new MeasureScopeDelegate(this);
    }

    /** Keeps {@code content} as the composable of {@code slotId}; it is composed when the slot is measured. */
    public final ContentSlot createSlot(Object slotId, Function2 content) {
        ContentSlot slot = new ContentSlot(slotId != null ? slotId.hashCode() : 0, content, true);
        this.slotTable.put(slotId, slot);
        return slot;
    }
}
