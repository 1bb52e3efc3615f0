package app.ui;

/** A child's handle on its parent job (kotlinx's {@code ChildHandle}): tryFail passes the child's failure up. */
public interface FailureHandle {
    /** True when the parent takes the failure (it is cancelled by it or already handles it). */
    boolean tryFail(Throwable cause);
}
