/*
 * Edit command that marks a range of the buffer text as the composing region. apply first clears
 * any existing composition and clamps both ends into the text length. It then sets the region with
 * its ends in ascending order; ends that coincide after clamping leave no composition.
 */
package app.ui;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetComposingRegionCommand)) return false;
        SetComposingRegionCommand u = (SetComposingRegionCommand) o;
        int start = u.start;
        if (this.start != start) return false;
        return end == u.end;
    }

    @Override
    public final int hashCode() {
        return (start * 31) + end;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        if (buffer.composeStart != -1) {
            buffer.composeStart = -1;
            buffer.composeEnd = -1;
        }
        EditableText text = (EditableText) buffer.text;
        int length = text.length();
        // Example: on text of length 5, start 7 and end 2 clamp to 5 and 2, giving composition 2
        // to 5. Start -1 and end 0 both clamp to 0, so nothing is set.
        int startClamped = MathUtils.coerceInInt(start, 0, length);
        int length1 = text.length();
        int endClamped = MathUtils.coerceInInt(end, 0, length1);
        if (startClamped != endClamped) {
            if (startClamped < endClamped) {
                buffer.setComposition(startClamped, endClamped);
            } else {
                buffer.setComposition(endClamped, startClamped);
            }
        }
    }

    @Override
    public final String toString() {
        return StringFormatter.appendEnd(new StringBuilder("SetComposingRegionCommand(start=").append(start).append(", end="), end, ')');
    }
}
