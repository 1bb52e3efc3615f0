package app.ui;

/** A set of objects in a scatter table (MutableScatterSet): the {@link ObjectSet} under the name the graphics layers use. */
public class SlotSet extends ObjectSet {
    public SlotSet() {
        super();
    }

    public final boolean addAll(ObjectSet other) {
        return addAllFrom(other);
    }
}
