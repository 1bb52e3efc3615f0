package app.ui;

import kotlin.jvm.functions.Function2;

/** A node setter (an {@link ApplierBlock}) under the name one chart file gives it. */
public interface setItemTouchHelper extends Function2 {
}
