/*
 * Mirrors the view's touch mode into the owner's input-mode state: touch mode becomes InputSource
 * 1 and any other mode becomes 2. A new InputSource is written on each change.
 */
package app.ui;

import android.view.ViewTreeObserver;

// TouchModeListener（OnTouchModeChangeListener）
public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final ActionModeHost owner;

    public TouchModeListener(ActionModeHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        ActionModeHost owner = this.owner;
        int mode = isInTouchMode ? 1 : 2;
        InputModeHolder holder = owner.inputModeHolder;
        InputSource source = new InputSource(mode);
        holder.mode.setValue(source);
    }
}
