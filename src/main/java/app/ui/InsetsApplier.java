package app.ui;

import android.view.View;

/** Listens to the window insets a view is given. */
public interface InsetsApplier extends View.OnApplyWindowInsetsListener {
}
