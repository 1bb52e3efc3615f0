package app.ui;

import kotlin.Unit;

/** The label of a reverb preset chip: the preset's name, brighter while it is the chosen one. */
public final class ConfigChipLabel implements TripleFunction {
    public final EnvironmentalReverbConfig option;
    public final EntryContext entryContext;
    public final boolean selected;
    public final int kind;

    public ConfigChipLabel(EnvironmentalReverbConfig option, EntryContext entryContext, boolean selected, int kind) {
        this.option = option;
        this.entryContext = entryContext;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeFunctions.Text(this.option.activePresetName, null, this.selected ? ThemeColors.onSurface(c) : ThemeColors.onSurfaceVariant(c), 0L, null, null, 0L,
                null, 0L, 0, false, 1, 0, null, c, 0, 0, 122874);
        return Unit.INSTANCE;
    }
}
