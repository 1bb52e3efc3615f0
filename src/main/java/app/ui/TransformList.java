package app.ui;

import java.util.ArrayList;

/** The transformations applied, in order, to a text (each a function of a {@link TextBuilder}). */
public final class TransformList extends ArrayList<Object> {
}
