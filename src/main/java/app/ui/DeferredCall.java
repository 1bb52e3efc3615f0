/*
 * Task that, when executed, deselects one object in a SelectionSet; the set, the object and an id
 * are fixed at construction and never change.
 */
package app.ui;

public final class DeferredCall implements Task2 {
    public final int id;
    public final Object selected;
    public final SelectionSet selection;

    public DeferredCall(SelectionSet selection, Object selected, int id) {
        this.id = id;
        this.selection = selection;
        this.selected = selected;
    }

    @Override
    public final void execute() {
        // Every id, zero or any other, ends in the same setSelected(selected, false) call on the
        // stored set.
        switch (this.id) {
            case 0:
                SelectionSet selectionSet = this.selection;
                Object value = this.selected;
                selectionSet.setSelected(value, false);
                break;
            default:
                SelectionSet selectionSet2 = this.selection;
                Object value2 = this.selected;
                selectionSet2.setSelected(value2, false);
                break;
        }
    }
}
