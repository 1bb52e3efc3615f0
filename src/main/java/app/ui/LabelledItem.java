package app.ui;

/** An item of a numbered markdown list: its label (the number) and its text. */
public final class LabelledItem implements ParagraphSource {
    private final String label;
    private final String text;

    public LabelledItem(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}
