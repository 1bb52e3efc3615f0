package app.ui;

public final class IntHolder {
    public Integer value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
