package app.ui;

/**
 * Reads the states the main screen's sections are drawn from: each reader takes the state's current
 * value as the type the section shows.
 */
public final class StateAccess {
    private StateAccess() {
    }

    /** The appearance settings (the main flow's UiAppearance) as the sections' visibility reads them. */
    public static UiAppearance itemsStatus(StateValue2 state) {
        return (UiAppearance) state.getValue();
    }

    public static ContentState expandedItems(StateValue2 state) {
        return (ContentState) state.getValue();
    }

    public static ContentState collapsedItems(StateValue2 state) {
        return (ContentState) state.getValue();
    }

    public static ContentState readContentState(StateValue2 state) {
        return (ContentState) state.getValue();
    }

    public static void spacer(Composer composer, ChainedElement modifier) {
        BandSetFactory.Spacer(composer, modifier);
    }

    public static boolean isFooterShown(StateValue2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean isPanelActive(StateValue2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean isDialogShown(StateValue2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static boolean isSheetShown(StateValue2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static int readCount(StateValue2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static Integer readRefresh(StateValue2 state) {
        return (Integer) state.getValue();
    }

    public static String readLabel(StateValue2 state) {
        return (String) state.getValue();
    }

    public static String readDialogText(StateValue2 state) {
        return (String) state.getValue();
    }

    /** A new source of press and hover interactions. */
    public static Interaction newInteractionSource() {
        return new Interaction();
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(StateValue2 state) {
        return (T) state.getValue();
    }

    public static <T> T readPrimary(StateValue2 state) {
        return read(state);
    }

    public static <T> T readSecondary(StateValue2 state) {
        return read(state);
    }

    public static <T> T readMenu(StateValue2 state) {
        return read(state);
    }

    public static <T> T readTertiary(StateValue2 state) {
        return read(state);
    }

    public static <T> T readTertiaryOptions(StateValue2 state) {
        return read(state);
    }

    public static <T> T readTertiaryExtras(StateValue2 state) {
        return read(state);
    }

    public static <T> T readListModel(StateValue2 state) {
        return read(state);
    }

    public static <T> T readPager(StateValue2 state) {
        return read(state);
    }

    public static <T> T readPagerItems(StateValue2 state) {
        return read(state);
    }

    public static <T> T readPagerOptions(StateValue2 state) {
        return read(state);
    }

    public static DetailModel readDetail(StateValue2 state) {
        return (DetailModel) state.getValue();
    }

    public static SummaryModel readSummary(StateValue2 state) {
        return (SummaryModel) state.getValue();
    }
}
