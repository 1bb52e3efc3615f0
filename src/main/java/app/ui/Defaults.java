package app.ui;

public abstract class Defaults {
    public static final SlotFactory defaults = new SlotFactory(DefaultLocal.nullDefaultD);
    /** SharingStarted.Eagerly: how the view model's stateIn calls start. */
    public static final DataStoreProvider dispatcher = new DataStoreProvider(25);
}
