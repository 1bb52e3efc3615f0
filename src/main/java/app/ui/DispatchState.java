/*
 * Three-valued dispatch flag: Unknown, next to the two definite states Dispatching and
 * NotDispatching.
 */
package app.ui;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching
}
