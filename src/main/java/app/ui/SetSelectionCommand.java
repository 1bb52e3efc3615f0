/*
 * Edit command that sets the buffer's selection to its range, clamped to the text length and
 * reordered so the smaller index comes first. equals and hashCode use only start and end.
 */
package app.ui;

public final class SetSelectionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start != setSelectionCommand.start ? false : this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 give 2 * 31 + 5 = 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        int length = ((PartialText) buffer.text).length();
        // Both ends are clamped to the range 0 to length; for example, with length 5, start 7 and
        // end 2 become 5 and 2, and the selection is set to 2 to 5.
        int clampedStart = MathUtils.coerceIn(this.start, 0, length);
        length = ((PartialText) buffer.text).length();
        int clampedEnd = MathUtils.coerceIn(this.end, 0, length);
        if (clampedStart < clampedEnd) {
            buffer.setSelection(clampedStart, clampedEnd);
            return;
        }
        // Equal ends also land here, which gives a collapsed selection at that index.
        buffer.setSelection(clampedEnd, clampedStart);
    }

    @Override
    public final String toString() {
        return StringFormatter.finish(new StringBuilder("SetSelectionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
