package app.ui;

/** A set of objects observed as dependencies ({@link ObjectSet} under the name its users give it). */
public class SlotSet extends ObjectSet {
    public SlotSet() {
        super();
    }

    public SlotSet(int initialCapacity) {
        super(initialCapacity);
    }

    /** Adds every element of {@code other}; whether any was new. */
    public final boolean addAll(ObjectSet other) {
        return addAllFrom(other);
    }
}
