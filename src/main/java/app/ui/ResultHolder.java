package app.ui;

public final class ResultHolder {
    public final Content result;
    public final boolean isLoading;
    public final boolean isFinal;

    public ResultHolder(Content content, boolean z, boolean z2) {
        this.result = content;
        this.isLoading = z;
        this.isFinal = z2;
    }

}
