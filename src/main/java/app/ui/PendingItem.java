package app.ui;

/** An item waiting to be collected while a collection is suspended ({@link CollectState}). */
public interface PendingItem {
}
