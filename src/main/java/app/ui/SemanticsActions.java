package app.ui;

/** The semantics keys of the actions accessibility can perform on a node. */
public final class SemanticsActions {
    public static final SemanticsKey OnClick = SemanticsKeyFactory.create("OnClick");
    /** Scrolls a scrollable node by (x, y) pixels (Compose's ScrollBy). */
    public static final SemanticsKey ScrollBy = SemanticsKeyFactory.create("ScrollBy");
    public static final SemanticsKey GetTextLayoutResult = SemanticsKeyFactory.create("GetTextLayoutResult");
    public static final SemanticsKey SetText = SemanticsKeyFactory.create("SetText");
    public static final SemanticsKey InsertTextAtCursor = SemanticsKeyFactory.create("InsertTextAtCursor");
    public static final SemanticsKey SetSelection = SemanticsKeyFactory.create("SetSelection");
    public static final SemanticsKey CopyText = SemanticsKeyFactory.create("CopyText");
    public static final SemanticsKey CutText = SemanticsKeyFactory.create("CutText");
    public static final SemanticsKey PasteText = SemanticsKeyFactory.create("PasteText");
    public static final SemanticsKey PastePlainText = SemanticsKeyFactory.create("PastePlainText");
    public static final SemanticsKey PasteRtfText = SemanticsKeyFactory.create("PasteRtfText");
    public static final SemanticsKey SET_SUBSTITUTION = SemanticsKeyFactory.create("SetTextSubstitution");
    public static final SemanticsKey SHOW_SUBSTITUTION = SemanticsKeyFactory.create("ShowTextSubstitution");
    public static final SemanticsKey CLEAR_SUBSTITUTION = SemanticsKeyFactory.create("ClearTextSubstitution");

    private SemanticsActions() {
    }
}
