package app.ui;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/** The arguments of the accessibility action that moves a window: where to, in pixels. */
public final class MoveWindowAction {
    public Bundle arguments;

    public void setBundle(Bundle arguments) {
        this.arguments = arguments;
    }

    public int getX() {
        return arguments.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVE_WINDOW_X);
    }

    public int getY() {
        return arguments.getInt(AccessibilityNodeInfo.ACTION_ARGUMENT_MOVE_WINDOW_Y);
    }
}
