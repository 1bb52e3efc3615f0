package app.ui;

/** A configuration record; id is -1 until the record is one of the stored ones. */
public final class ConfigData {
    public int id;
}
