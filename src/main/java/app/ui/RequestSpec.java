package app.ui;

/** What a RequestEntry asks for (TaskDispatcher kind 15). */
public final class RequestSpec {
}
