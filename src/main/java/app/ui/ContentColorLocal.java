package app.ui;

/** The third local that the Material theme provides (its ripple colours); null where none is. */
public final class ContentColorLocal {
    public static final SlotFactory provider = new SlotFactory(DefaultLocal.nullDefaultA);

    private ContentColorLocal() {
    }
}
