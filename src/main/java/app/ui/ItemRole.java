package app.ui;

/** The accessibility role of a node (button 0, checkbox 1, switch 2, radio button 3, tab 4, image 5, drop-down 6). */
public final class ItemRole {
    public static final int BUTTON = 0;
    public static final int CHECKBOX = 1;
    public static final int SWITCH = 2;
    public static final int RADIO_BUTTON = 3;
    public static final int TAB = 4;
    public static final int IMAGE = 5;
    public static final int DROPDOWN_LIST = 6;

    public final int value;

    public ItemRole(int value) {
        this.value = value;
    }

    public static ItemRole of(int value) {
        return new ItemRole(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemRole && ((ItemRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case BUTTON: return "Button";
            case CHECKBOX: return "Checkbox";
            case SWITCH: return "Switch";
            case RADIO_BUTTON: return "RadioButton";
            case TAB: return "Tab";
            case IMAGE: return "Image";
            case DROPDOWN_LIST: return "DropdownList";
            default: return "Unknown";
        }
    }
}
