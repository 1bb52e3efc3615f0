package app.ui;

/** A switch's node: whether it is checked and what a click reports. */
public final class SwitchNode {
    public boolean checked;
    public java.util.function.Consumer onCheckedChange;

    public SwitchNode(boolean checked, java.util.function.Consumer onCheckedChange) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }
}
