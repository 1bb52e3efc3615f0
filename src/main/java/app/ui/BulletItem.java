package app.ui;

public final class BulletItem implements ParagraphSource {
    public final String text;

    public BulletItem(String text) {
        Preconditions.checkParameter(text, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletItem)) {
            return false;
        }
        BulletItem d = (BulletItem) other;
        if (!Preconditions.areEqual(this.text, d.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(new StringBuilder("BulletItem(text="), this.text, ")");
    }
}
