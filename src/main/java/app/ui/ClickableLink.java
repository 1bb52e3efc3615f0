/*
 * A value object for a clickable link annotation that pairs a tag string with an optional style
 * holder. Equality and hashing use both fields, while toString shows only the tag.
 */
package app.ui;

public final class ClickableLink extends DelegatingHolder {
    public final String tag;
    public final FourStateHolder style;

    public ClickableLink(String str, FourStateHolder stateHolder) {
        this.tag = str;
        this.style = stateHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLink)) {
            return false;
        }
        ClickableLink clickableLink = (ClickableLink) obj;
        return Preconditions.areEqual(this.tag, clickableLink.tag) && Preconditions.areEqual(this.style, clickableLink.style);
    }

    public final FourStateHolder getSource() {
        return this.style;
    }

    public final int hashCode() {
        int hashCode = this.tag.hashCode() * 31;
        FourStateHolder stateHolder = this.style;
        // The hash is (tag hash * 31 + style hash) * 31, with 0 used for a null style. A null
        // style is allowed, but the tag must not be null.
        return (hashCode + (stateHolder == null ? 0 : stateHolder.hashCode())) * 31;
    }

    public final String toString() {
        return "LinkAnnotation.Clickable(tag=" + this.tag + ")";
    }
}
