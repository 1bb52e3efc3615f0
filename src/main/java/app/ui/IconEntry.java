package app.ui;

/** An icon of the effect catalogue: its type, name, group and vector. */
public abstract class IconEntry {
    public final int type;
    public final String name;
    public final String groupName;
    public final ParagraphStyleKey icon;

    protected IconEntry(int type, String name, String groupName, ParagraphStyleKey icon) {
        this.type = type;
        this.name = name;
        this.groupName = groupName;
        this.icon = icon;
    }
}
