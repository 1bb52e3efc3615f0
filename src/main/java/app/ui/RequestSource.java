package app.ui;

/** Where a RequestEntry comes from (TaskDispatcher kind 15). */
public final class RequestSource {
}
