package app.ui;

public interface Defaults14 {

    public static final Defaults12 defaults = Defaults12.INSTANCE;
}
