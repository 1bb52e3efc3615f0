package app.ui;

/** A label of a chart scale to measure: its text, the label it stands for, and whether it only holds a place. */
public class MeasureInput {
    public final String text;
    public final String label;
    public final boolean isPlaceholder;

    public MeasureInput(String text, String label, boolean isPlaceholder) {
        this.text = text;
        this.label = label;
        this.isPlaceholder = isPlaceholder;
    }
}
