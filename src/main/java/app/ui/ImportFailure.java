/*
 * Failure outcome of an import, carrying an error message and compared by that message alone.
 */
package app.ui;

public final class ImportFailure extends ImportResult {
    public final String error;

    public ImportFailure(String error) {
        super();
        // The message goes through Preconditions.checkNotNullParameter before it is stored, and
        // hashCode later calls error.hashCode directly.
        Preconditions.checkNotNullParameter(error, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImportFailure)) {
            return false;
        } else {
            ImportFailure failure;
            failure = (ImportFailure)other;
            if (!Preconditions.areEqual(this.error, failure.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Hashes the same field that equals compares, so equal failures hash alike.
     */
    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form Failure(error=<message>).
        return StringFormatter.appendParts(new StringBuilder("Failure(error="), this.error, ")");
    }
}
