package app.ui;

/** The receiver of a slider row's content (a column's scope). */
public interface SlotScope {
}
