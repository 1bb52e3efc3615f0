/*
 * Immutable carrier of a LayoutNode and two flags, all set once in the constructor.
 */
package app.ui;

public final class ResultHolder {
    public final LayoutNode result;
    public final boolean isLoading;
    public final boolean isFinal;

    public ResultHolder(LayoutNode content, boolean z, boolean z2) {
        this.result = content;
        this.isLoading = z;
        this.isFinal = z2;
    }

}
