package app.ui;

import android.os.Bundle;

/** The arguments of the accessibility action that scrolls a list to a row and column. */
public final class ScrollToPositionAction {
    public Bundle bundle;

    public final int getRow() {
        return this.bundle.getInt("android.view.accessibility.action.ARGUMENT_ROW_INT");
    }

    public final int getColumn() {
        return this.bundle.getInt("android.view.accessibility.action.ARGUMENT_COLUMN_INT");
    }
}
