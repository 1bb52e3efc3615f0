package app.ui;

/** A choice in the image card's option list: a label and a description, each in the app's two languages. */
public final class Option {
    public final String chineseLabel;
    public final String englishLabel;
    public final String chineseDescription;
    public final String englishDescription;

    public Option(String chineseLabel, String englishLabel, String chineseDescription, String englishDescription) {
        this.chineseLabel = chineseLabel;
        this.englishLabel = englishLabel;
        this.chineseDescription = chineseDescription;
        this.englishDescription = englishDescription;
    }

    public final String primaryLabel(Mode mode) {
        return mode == Mode.CHINESE ? chineseLabel : englishLabel;
    }

    public final String secondaryLabel(Mode mode) {
        return mode == Mode.CHINESE ? chineseDescription : englishDescription;
    }
}
