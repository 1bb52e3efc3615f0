package app.ui;

/** The semantics keys of text selection. */
public final class SelectionKeys {
    /** Where a selection handle is and which one it is (a SelectionHandleInfo). */
    public static final SemanticsKey handleInfo = SemanticsKeyFactory.create("SelectionHandleInfo");

    private SelectionKeys() {
    }
}
