package app.ui;

/** Something shown as checked or not (a lock icon shows it locked). */
public class CheckState {
    public boolean checked;

    public CheckState() {
    }

    public CheckState(boolean checked) {
        this.checked = checked;
    }
}
