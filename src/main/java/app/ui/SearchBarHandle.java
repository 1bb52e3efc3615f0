package app.ui;

/** A search bar's handle, what an effect disposes of when it leaves. */
public interface SearchBarHandle {
}
