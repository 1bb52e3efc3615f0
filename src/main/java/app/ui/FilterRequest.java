package app.ui;

/**
 * What an iterator of a linked map is told about when an entry leaves the map ({@link FilterBase#apply}):
 * the removed entry ({@link LinkedEntry}), so that the iterator steps past it.
 */
public interface FilterRequest {
}
