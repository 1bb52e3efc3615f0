package app.ui;

public final class FailureResult2 extends ImportResult {
    public final String error;

    public FailureResult2(String error) {
        super();
        Preconditions.checkNotNullParameter(error, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailureResult2)) {
            return false;
        } else {
            FailureResult2 failure;
            failure = (FailureResult2)other;
            if (!Preconditions.areEqual(this.error, failure.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendParts(new StringBuilder("Failure(error="), this.error, ")");
    }
}
