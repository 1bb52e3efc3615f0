package app.ui;

/** The kind of data a node holds for autofill and accessibility (Compose's {@code ContentDataType}). */
public final class ContentDataKind {
    public final int dataType;

    public ContentDataKind(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentDataKind && ((ContentDataKind) other).dataType == dataType;
    }

    @Override
    public int hashCode() {
        return dataType;
    }
}
