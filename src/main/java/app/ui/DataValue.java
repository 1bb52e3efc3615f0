package app.ui;

/** A data store's state once its data is read: the value, with the version it was read at. */
public final class DataValue extends ResultBase {
    public final Object value;
    public final int version;

    public DataValue(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
