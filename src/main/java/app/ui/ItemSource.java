package app.ui;

import java.util.List;

/** The items a row of chips is built from, in order. */
public interface ItemSource extends List {
}
