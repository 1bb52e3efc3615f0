package app.ui;

/** Where a popup is placed (Compose's PopupPositionProvider), as the popup host takes it: a {@link PositionProvider}. */
public interface HostPlacement extends PositionProvider {
}
