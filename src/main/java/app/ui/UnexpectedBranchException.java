package app.ui;

import kotlin.NoWhenBranchMatchedException;

/** A {@code when} over an enum met a value it has no branch for. */
public final class UnexpectedBranchException extends NoWhenBranchMatchedException {
    public UnexpectedBranchException() {
    }

    /** The same, from code that passes the number of the {@code when}; the number is unused. */
    public UnexpectedBranchException(int unused) {
    }
}
