package app.ui;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/** The arguments of the accessibility action that sets a view's text: the new text. */
public final class ViewAction {
    public Bundle arguments;

    public void setBundle(Bundle arguments) {
        this.arguments = arguments;
    }

    public CharSequence getText() {
        return arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE);
    }
}
