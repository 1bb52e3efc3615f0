package app.ui;

/** A colour space of the palette, by its id ({@link #level}), which keys the transforms between two spaces. */
public final class PaletteColor {
    public final int level;
    public final String name;

    public PaletteColor(String name, int level) {
        this.name = name;
        this.level = level;
    }

    @Override
    public String toString() {
        return name + " (id=" + level + ")";
    }
}
