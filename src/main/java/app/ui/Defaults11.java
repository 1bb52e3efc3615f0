package app.ui;

public interface Defaults11 {
    public static final Alignment3 DEFAULT = Alignment3.KIND_24;
}
