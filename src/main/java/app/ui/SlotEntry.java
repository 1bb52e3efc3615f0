package app.ui;

public final class SlotEntry {

    public final ComposerScope owner;

    public final int index;

    public Object payload;

    public SlotEntry(ComposerScope owner, int index, Object payload) {
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }
}
