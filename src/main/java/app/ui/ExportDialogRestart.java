package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Recomposes ExportDialogKt2.exportTextField with the arguments it last had. */
public final class ExportDialogRestart implements TwoArgFunction {
    public final String text;
    public final Function1 onValueChange;
    public final ChainedElement modifier;
    public final boolean enabled;
    public final TextStyle border;
    public final KeyboardOptions2 keyboardOptions;
    public final Holder holder;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Mapper mapper;
    public final Direction direction;
    public final Interaction interaction;
    public final SolidBrush brush;
    public final ContentSlot content;
    public final int changed;

    public ExportDialogRestart(String text, Function1 onValueChange, ChainedElement modifier, boolean enabled, TextStyle border, KeyboardOptions2 keyboardOptions, Holder holder, boolean singleLine, int maxLines, int minLines, Mapper mapper, Direction direction, Interaction interaction, SolidBrush brush, ContentSlot content, int changed) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.border = border;
        this.keyboardOptions = keyboardOptions;
        this.holder = holder;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.mapper = mapper;
        this.direction = direction;
        this.interaction = interaction;
        this.brush = brush;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        ExportDialogKt2.exportTextField(text, onValueChange, modifier, enabled, border, keyboardOptions, holder, singleLine, maxLines, minLines, mapper, direction, interaction, brush, content, (Composer) composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
