package app.ui;

/** A section of a percentage list: its title. */
public final class SectionInfo {
    public final String title;

    public SectionInfo(String title) {
        this.title = title;
    }
}
