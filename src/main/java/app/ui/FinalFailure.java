/*
 * Result that wraps a non-null throwable, which is checked before it is stored in cause.
 */
package app.ui;

public final class FinalFailure extends ResultBase {
    public final Throwable cause;
    public FinalFailure( Throwable finalException) {
        super();
        ArgumentChecks.requireNotNull(finalException, "finalException");
        this.cause = finalException;
    }
}
