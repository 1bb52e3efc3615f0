package app.ui;

/** What a clickable element is to accessibility (Compose's Role): a button, a switch, a tab… */
public final class MarkerSource {
    public static final MarkerSource BUTTON = new MarkerSource(0);
    public static final MarkerSource CHECKBOX = new MarkerSource(1);
    public static final MarkerSource SWITCH = new MarkerSource(2);
    public static final MarkerSource RADIO_BUTTON = new MarkerSource(3);
    public static final MarkerSource TAB = new MarkerSource(4);
    public static final MarkerSource IMAGE = new MarkerSource(5);
    public static final MarkerSource DROPDOWN_LIST = new MarkerSource(6);

    public final int value;

    public MarkerSource(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerSource && ((MarkerSource) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 0: return "Button";
            case 1: return "Checkbox";
            case 2: return "Switch";
            case 3: return "RadioButton";
            case 4: return "Tab";
            case 5: return "Image";
            case 6: return "DropdownList";
            default: return "Unknown";
        }
    }
}
