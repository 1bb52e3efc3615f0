package app.ui;

/**
 * The texts of the text-size setting ({@link WeightedRowContent}): its title, its description and
 * the names of the four sizes it offers (0.85×, 0.92×, 1×, 1.1×).
 */
public final class ScaleLabels {
    public final String title;
    public final String name;
    public final String small;
    public final String medium;
    public final String large;
    public final String xlarge;

    public ScaleLabels(String title, String name, String small, String medium, String large, String xlarge) {
        this.title = title;
        this.name = name;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.xlarge = xlarge;
    }
}
