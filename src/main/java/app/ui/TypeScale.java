package app.ui;

/** The app's type scale: Material's typography, with the title, body and caption styles the screens name. */
public final class TypeScale extends Typography {
    /** The style of a dialog's title. */
    public final TextStyle titleStyle;

    public TypeScale() {
        super();
        this.titleStyle = this.titleLarge;
    }

    public final TextStyle body() {
        return this.bodyMedium;
    }

    public final TextStyle caption() {
        return this.bodySmall;
    }
}
