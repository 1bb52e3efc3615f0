package app.ui;

import android.text.StaticLayout;

import kotlin.jvm.functions.Function1;

/**
 * Compose's TextFieldSelectionManager, the part its callers use: where the selection handles and
 * the cursor handle stand, and what a tap (or a lost focus) does to a selection. Its text field
 * sets {@link #state}, {@link #value}, {@link #onValueChange} and {@link #offsetMapping} as it composes.
 */
public class SelectionCallback {
    /** The field's state (LegacyTextFieldState): its layout and its handle state. */
    public ScrollController state;
    public AnnotatedString value = new AnnotatedString("", 0L, 3);
    public Function1 onValueChange;
    /** OffsetMapping.Identity until the field sets its own (DataStoreProvider maps each offset to itself). */
    public ImeOptions offsetMapping = new DataStoreProvider(0);

    /** Where the start (or end) handle of the selection stands: the bottom of its line, unspecified without a layout. */
    public long getPosition(boolean isStartHandle) {
        long selection = value.selection;
        return positionOf(isStartHandle ? TextRangeValue.start(selection) : TextRangeValue.end(selection));
    }

    /** Where the cursor handle stands: below the selection's start. */
    public long getCursorPosition() {
        return positionOf(TextRangeValue.start(value.selection));
    }

    private long positionOf(int offset) {
        TextLayoutResult layoutResult = state == null ? null : state.getLayoutResult();
        if (layoutResult == null) {
            return PackedVector2.UNSPECIFIED;
        }
        StaticLayout layout = layoutResult.paragraph.layout;
        int shown = Math.max(0, Math.min(offsetMapping.mapIndex(offset), layout.getText().length()));
        float x = layout.getPrimaryHorizontal(shown);
        float y = layout.getLineBottom(layout.getLineForOffset(shown));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A tap while a selection shows: collapses it (onto the tapped offset, else its end). */
    public void onSelection(Offset position) {
        clearSelection(position);
    }

    /**
     * deselect(position): a selection collapses onto the offset at {@code position} (its end when
     * there is none); the field then shows its cursor handle if a position was given, else none.
     */
    public void clearSelection(Offset position) {
        long selection = value.selection;
        if (!TextRangeValue.isCollapsed(selection)) {
            TextLayoutResult layoutResult = state == null ? null : state.getLayoutResult();
            int cursor = position != null && layoutResult != null
                    ? offsetMapping.mapOffset(layoutResult.getOffsetForPosition(position.packedValue, true))
                    : TextRangeValue.max(selection);
            AnnotatedString collapsed = AnnotatedString.copy(value, null, TextRangeValue.pack(cursor, cursor), 5);
            if (onValueChange != null) {
                onValueChange.invoke(collapsed);
            }
        }
        if (state != null) {
            state.selectionState.setValue(position != null && value.getText().length() > 0 ? SelectionMode.Cursor : SelectionMode.None);
        }
    }
}
