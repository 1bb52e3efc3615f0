package app.ui;

public final class IntHolder {
    public Integer value;
}
