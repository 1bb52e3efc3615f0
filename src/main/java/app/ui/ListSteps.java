package app.ui;

/** Loops that fill a list of floats. */
public final class ListSteps {
    private ListSteps() {
    }

    public static int addAndNext(float value, java.util.ArrayList list, int index, int step) {
        return StringFormatter.addFloat(value, list, index, step);
    }
}
