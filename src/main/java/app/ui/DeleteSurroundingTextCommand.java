/*
 * Edit command that removes up to lengthBeforeCursor characters before the selection start and up
 * to lengthAfterCursor characters after the selection end, leaving the selected text in place.
 * Both counts are checked to be non-negative on construction, and equality and hashing use just
 * those two counts.
 */
package app.ui;

public final class DeleteSurroundingTextCommand implements TextEditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // A negative count is reported through Checks.checkArgument with both values in the
        // message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Checks.checkArgument(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                            + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively."
            );
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) other;
        return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public int hashCode() {
        // Equal commands give equal hashes, e.g. (2, 3) hashes to 2*31+3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override // app.ui.TextEditCommand
    public void apply(Log2 buffer) {
        int end = buffer.selectionEnd;
        int after = this.lengthAfterCursor;
        int newEnd = end + after;
        TextBuffer text = buffer.text;
        // on int overflow the deletion runs to the end of the text
        int limit = ((end ^ newEnd) & (after ^ newEnd)) < 0 ? text.length() : newEnd;
        // The end is clamped to the text length, so with end 5, after 10 and an 8-character text
        // the range 5 to 8 is removed. Deleting after the cursor first leaves every position
        // before selectionEnd where it was for the second step.
        buffer.delete(buffer.selectionEnd, Math.min(limit, text.length()));
        int start = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        int newStart = start - before;
        // on int overflow the deletion starts at the beginning of the text
        buffer.delete(Math.max(0, ((start ^ newStart) & (before ^ start)) < 0 ? 0 : newStart), buffer.selectionStart);
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
                .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }

}
