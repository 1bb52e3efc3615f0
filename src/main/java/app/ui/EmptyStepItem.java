package app.ui;

/** The list item that stands for an empty step (an entry the user has not filled yet). */
public final class EmptyStepItem {
    public static final EmptyStepItem INSTANCE = new EmptyStepItem();

    private EmptyStepItem() {
    }

    @Override
    public String toString() {
        return "EmptyStepItem";
    }
}
