package app.ui;

import java.util.ArrayList;

/** Fills lists step by step (what the band list builders' loops call). */
public final class ListFill {
    private ListFill() {
    }

    /** Appends {@code value} to {@code list} and returns the next index, {@code index + step}. */
    public static int addAndStep(float value, ArrayList<Float> list, int index, int step) {
        list.add(value);
        return index + step;
    }
}
