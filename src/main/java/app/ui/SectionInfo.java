package app.ui;

/** A section of a percentage list: its title and its entries (null when it has none listed). */
public final class SectionInfo {
    public final String title;
    public final java.util.List entries;

    public SectionInfo(String title) {
        this(title, null);
    }

    public SectionInfo(String title, java.util.List entries) {
        this.title = title;
        this.entries = entries;
    }
}
