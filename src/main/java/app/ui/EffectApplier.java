package app.ui;

import java.util.Collections;

/**
 * The semantics properties as a block sets them (Compose's {@code SemanticsPropertiesKt}): each setter puts
 * one {@link SemanticsProperties} key on the receiver's configuration. {@link #NODES} (also under the other
 * names the files read) is the table of the delegated properties, in their declaration order: 1 progress
 * range, 2 pane title, 9 traversal index, 14/15 text substitution, 20 selected, 23 toggleable state, 26
 * custom actions…
 */
public final class EffectApplier {
    public static final AudioNode[] NODES = {
            SemanticsProperties.StateDescription, SemanticsProperties.ProgressBarRangeInfo, SemanticsProperties.PaneTitle,
            SemanticsProperties.LiveRegion, SemanticsProperties.Focused, SemanticsProperties.IsContainer,
            SemanticsProperties.IsTraversalGroup, SemanticsProperties.ContentType, SemanticsProperties.ContentDataType,
            SemanticsProperties.TraversalIndex, SemanticsProperties.HorizontalScrollAxisRange,
            SemanticsProperties.VerticalScrollAxisRange, SemanticsProperties.Role, SemanticsProperties.TestTag,
            SemanticsProperties.TextSubstitution, SemanticsProperties.IsShowingTextSubstitution, SemanticsProperties.InputText,
            SemanticsProperties.EditableText, SemanticsProperties.TextSelectionRange, SemanticsProperties.ImeAction,
            SemanticsProperties.Selected, SemanticsProperties.CollectionInfo, SemanticsProperties.CollectionItemInfo,
            SemanticsProperties.ToggleableState, SemanticsProperties.IsEditable, SemanticsProperties.MaxTextLength,
            EventType.ACTIONS};
    public static final AudioNode[] nodes = NODES;
    public static final AudioNode[] ENTRIES = NODES;
    public static final AudioNode[] PROPERTIES = NODES;
    public static final AudioNode[] properties = NODES;
    public static final AudioNode[] table = NODES;
    public static final AudioNode[] handlers = NODES;

    private EffectApplier() {
    }

    /** {@code contentDescription = value}. */
    public static void setText(SemanticsConfig receiver, String value) {
        receiver.set(SemanticsProperties.ContentDescription, Collections.singletonList(value));
    }

    /** {@code text = value}. */
    public static void setText(SemanticsConfig receiver, AnnotatedText value) {
        setAnnotatedText(receiver, value);
    }

    public static void setAnnotatedText(SemanticsConfig receiver, AnnotatedText value) {
        receiver.set(SemanticsProperties.Text, Collections.singletonList(value));
    }

    /** {@code testTag = value}. */
    public static void setTag(SemanticsConfig receiver, String value) {
        receiver.set(SemanticsProperties.TestTag, value);
    }

    /** {@code heading()}. */
    public static void mark(SemanticsConfig receiver) {
        receiver.set(SemanticsProperties.Heading, kotlin.Unit.INSTANCE);
    }

    /** {@code disabled()}. */
    public static void disable(SemanticsConfig receiver) {
        receiver.set(SemanticsProperties.Disabled, kotlin.Unit.INSTANCE);
    }

    /** {@code stateDescription = value}. */
    public static void setDescription(SemanticsConfig receiver, String value) {
        receiver.set(SemanticsProperties.StateDescription, value);
    }

    /** {@code stateDescription = value} (the animated state's description). */
    public static void apply(SemanticsConfig receiver, String value) {
        setDescription(receiver, value);
    }

    /** {@code contentDescription = value} under the names the prompt and media blocks call. */
    public static void applyEffect(SemanticsConfig receiver, String value) {
        setText(receiver, value);
    }

    public static void applyTo(SemanticsConfig receiver, String value) {
        setText(receiver, value);
    }

    public static void applyLabel(SemanticsReceiver receiver, String value) {
        setText((SemanticsConfig) receiver, value);
    }

    /** {@code stateDescription = value}. */
    public static void applyStatus(SemanticsReceiver receiver, String value) {
        setDescription((SemanticsConfig) receiver, value);
    }

    /** {@code role = Role(value)} (5 is an image). */
    public static void applyLevel(SemanticsReceiver receiver, int role) {
        ((SemanticsConfig) receiver).set(SemanticsProperties.Role, role);
    }

    /** {@code getTextLayoutResult(action = …)}. */
    public static void setTextLayoutAction(SemanticsConfig receiver, kotlin.Function action) {
        receiver.set(SemanticsActions.GetTextLayoutResult, new AccessibilityAction(null, action));
    }
}
