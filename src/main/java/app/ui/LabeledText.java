/*
 * Pairs a name with a text value; toString returns only the text, never the name.
 */
package app.ui;

public final class LabeledText extends FontFamilies {
    public final String name;
    public final String text;

    public LabeledText(String str, String text) {
        this.name = str;
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
