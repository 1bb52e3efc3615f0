package app.ui;

/** Something laid out along one axis. */
public class OrientationHolder {
    public Orientation orientation;

    public OrientationHolder(Orientation orientation) {
        this.orientation = orientation;
    }
}
