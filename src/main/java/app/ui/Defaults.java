package app.ui;

public abstract class Defaults {
    public static final SlotFactory defaults = new SlotFactory(DefaultLocal.nullDefaultD);
}
