package app.ui;

public interface EqualityCheck {
    boolean matches(Object queueBackground, Object screenBackground);
}
