package app.ui;

/**
 * The selection a text's pointer gestures change (Compose's selection registrar/manager as
 * {@link PointerInputAdapter} kind 0 hands it to {@link SelectionGesture}; nothing in the app builds
 * that kind).
 */
public interface SelectionState {
}
