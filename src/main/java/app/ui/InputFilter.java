package app.ui;

import kotlin.jvm.functions.Function1;

/** Whether a drag may start on a pointer change (Compose's draggable {@code canDrag} function). */
public interface InputFilter extends Function1 {
}
