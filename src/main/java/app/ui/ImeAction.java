package app.ui;

import kotlin.jvm.functions.Function1;

/** Maps a matrix from a text field's coordinates to the root's (applied to the matrix it is given). */
public interface ImeAction extends Function1 {
}
