/*
 * Four-value outcome: none, cancelled, redirected, or redirect cancelled.
 */
package app.ui;

public enum RedirectResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

    RedirectResult() {
    }
}
