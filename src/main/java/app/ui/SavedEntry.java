package app.ui;

import java.io.Serializable;

/** One exported profile: its label and its stored form. */
public final class SavedEntry implements Serializable {
    public final String label;
    public final Object value;

    public SavedEntry(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return "SavedEntry(label=" + label + ", value=" + value + ")";
    }
}
