package app.ui;

import kotlin.Unit;

/**
 * The cards of the setup steps. Each card shows the step's position ("n/count"), its title and hint
 * (hidden texts) and whether it is done; tapping a card runs its action.
 */
public final class StepCards {
    private StepCards() {
    }

    /** What one step card shows. */
    private static final class StepContent extends LambdaBase implements TwoArgFunction {
        final String position;
        final boolean done;

        StepContent(String position, boolean done) {
            super(2);
            this.position = position;
            this.done = done;
        }

        @Override
        public Object apply2(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            long accent = this.done ? ThemeColors.positive(composer) : ThemeColors.primary(composer);
            if (this.position != null) {
                ComposeFunctions.Text(this.position, null, accent, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
            }
            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            return Unit.INSTANCE;
        }
    }

    private static void card(int key, String position, boolean done, ValueProvider4 onClick, Object modifier, Composer composer) {
        composer.startReplaceGroup(key);
        long container = done ? Color3.withAlpha(0.12f, ThemeColors.positive(composer)) : ThemeColors.cardContainer(composer);
        Object content = Composables.composableLambda(key, new StepContent(position, done), composer);
        if (onClick != null) {
            Cards.surface(modifier, null, container, 0L, 0.0f, 0.0f, null, null, true, onClick, content, composer, 0, 0, 0);
        } else {
            Cards.card(modifier, null, Buttons.buttonColors(container, ThemeColors.onSurface(composer), 0L, 0L, composer, 12), null, null, content, composer, 0, 24);
        }
        composer.endGroup();
    }

    private static String position(int index, int count) {
        return (index + 1) + "/" + count;
    }

    public static void headerCard(boolean enabled, Object modifier, Composer composer, int changed) {
        card(-1602231519, null, enabled, null, modifier, composer);
    }

    public static void emptyMarker2Card(boolean checked, ValueProvider4 onClick, int index, int count, Object modifier, Composer composer, int changed) {
        card(-1602231520, position(index, count), checked, onClick, modifier, composer);
    }

    public static void emptyMarker3Card(boolean checked, ValueProvider4 onClick, int index, int count, Object modifier, Composer composer, int changed) {
        card(-1602231521, position(index, count), checked, onClick, modifier, composer);
    }

    public static void emptyMarker4Card(boolean checked, ValueProvider4 onClick, int index, int count, Object modifier, Composer composer, int changed) {
        card(-1602231522, position(index, count), checked, onClick, modifier, composer);
    }

    public static void toolbarItemCard(boolean checked, ValueProvider4 onClick, int index, int count, Object modifier, Composer composer, int changed) {
        card(-1602231523, position(index, count), checked, onClick, modifier, composer);
    }

    public static void linkStepCard(ValueProvider4 onClick, int index, int count, Object modifier, Composer composer, int changed) {
        card(-1602231524, position(index, count), false, onClick, modifier, composer);
    }

    /** The step with two toggles: done once both are on; a tap opens the setting. */
    public static void dualToggleStepCard(boolean hidden, boolean active, Object onChange, ValueProvider4 onClick, int index, int count, Object modifier, Composer composer, int changed) {
        card(-1602231525, position(index, count), !hidden && active, onClick, modifier, composer);
    }

    public static void unspecifiedSpecCard(int index, int count, Object modifier, Composer composer, int changed) {
        card(-1602231526, position(index, count), false, null, modifier, composer);
    }

    /** The summary: done when every step is. */
    public static void summaryCard(Boolean visible, Boolean expanded, Boolean selected, Boolean pinned, Boolean hidden, Boolean active, boolean enabled, Object modifier, Composer composer, int changed) {
        boolean done = Boolean.TRUE.equals(visible) && Boolean.TRUE.equals(expanded) && Boolean.TRUE.equals(selected)
                && Boolean.TRUE.equals(pinned) && !Boolean.TRUE.equals(hidden) && Boolean.TRUE.equals(active);
        card(-1602231527, null, done && enabled, null, modifier, composer);
    }
}
