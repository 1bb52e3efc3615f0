package app.ui;

/** {@link UnsafeAccess} (protobuf's {@code UnsafeUtil}) under the name the lite list schema (ListMerger) uses. */
public final class UnsafeHolder extends UnsafeAccess {
    private UnsafeHolder() {
    }
}
