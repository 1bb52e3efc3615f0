package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The parts of the haptics preferences row: its slider, the picker of the output device and the test button. */
public final class PrefsRowParts {
    private PrefsRowParts() {
    }

    /** Whether the effect is running now (the row's active state holds a Boolean). */
    public static boolean isActive(MutableValue activeState) {
        Object value = activeState.getValue();
        return value instanceof Boolean && (Boolean) value;
    }

    public static void PrefsSliderRow(String label, float value, FloatRange range, Function1 onChange, ValueProvider4 onFinished, Function1 formatter,
                                      long color, Composer composer) {
        Controls.sliderRow(label, value, range, onChange, onFinished, formatter, color, null, true, false, false, composer, 0, 0);
    }

    /**
     * The picker's closed row: {@code label} (the chosen entry; {@code selected} is its session, null
     * when none is chosen), which opens the list on a click while the row is {@code enabled}.
     */
    public static void PrefsDropdownRow(boolean chinese, long textColor, boolean expanded, Integer selected, String label, boolean enabled,
                                        ValueProvider4 onClick, Composer composer) {
        composer.startReplaceGroup(-1403257705);
        Controls.textButton(onClick, NoOpModifier.INSTANCE, enabled && !expanded, null, null, null, null,
                text(label, textColor, composer), composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** The open list: one entry per playing session ({@link PlaybackSession}); a pick hands its session and label to {@code onSelected}, then the list closes. */
    public static void PrefsItemList(boolean chinese, long textColor, List items, Integer selected, boolean expanded, ValueProvider4 onDismiss,
                                     TwoArgFunction onSelected, Composer composer) {
        composer.startReplaceGroup(-1403257704);
        if (expanded) {
            for (int i = 0; i < items.size(); i++) {
                composer.startMovableGroup(-1403257703, Integer.valueOf(i));
                final PlaybackSession session = (PlaybackSession) items.get(i);
                ValueProvider4 pick = () -> {
                    onSelected.apply2(Integer.valueOf(session.sessionId), session.appLabel);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                boolean isSelected = selected != null && selected == session.sessionId;
                Controls.textButton(pick, NoOpModifier.INSTANCE, !isSelected, null, null, null, null,
                        Lambdas.composable(-1403257700, new ReverbInfoPanel(0, session, isSelected), composer), composer, 0, 0);
                composer.endMovableGroup();
            }
        }
        composer.endReplaceGroup();
    }

    /** The card's button, which runs {@code onClick}; it waits while {@code isLoading}. */
    public static void PrefsActionButton(boolean chinese, long textColor, boolean isLoading, ValueProvider4 onClick, Composer composer) {
        composer.startReplaceGroup(-1403257702);
        String label = StringDecoders.decode(new byte[]{}, new byte[]{});
        Controls.textButton(onClick, NoOpModifier.INSTANCE, !isLoading, null, null, null, null, text(label, textColor, composer), composer, 0, 0);
        composer.endReplaceGroup();
    }

    private static ContentSlot text(String text, long color, Composer composer) {
        return Composables.composableLambda(-1403257701, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            ComposeFunctions.Text(text, null, color, TextUnit.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131066);
            return Unit.INSTANCE;
        }, composer);
    }
}
