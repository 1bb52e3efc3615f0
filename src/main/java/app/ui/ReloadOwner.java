package app.ui;

/** Something a reload task asks to load its content again. */
public interface ReloadOwner {
    void reload();
}
