package app.ui;

/**
 * The prefetch state a lazy list's nested prefetch queue ({@link EventQueue}) schedules against: the
 * owner that runs the prefetch requests (none while the list is not attached) and the id of the
 * list they come from.
 */
public class EventSource {
    public StartupManager owner;
    public Object id;
}
