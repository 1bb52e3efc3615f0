package app.ui;

import kotlin.Unit;

/**
 * The DAP card's main row's trailing content ({@link ItemRowContent}): the message the DAP effect's last apply gave
 * ({@link ApplyResult#message}), in the row's colour, when it gave one.
 */
public final class ContentRowLambda implements TwoArgFunction {
    public final ProfileConfig config;
    public final int index;
    public final boolean locked;
    public final ApplyResult details;
    public final MutableValue draft;
    public final MutableValue onChange;
    public final MutableValue onCommit;
    public final StateValue2 color;

    public ContentRowLambda(ProfileConfig config, int index, boolean locked, ApplyResult details, MutableValue draft, MutableValue onChange,
            MutableValue onCommit, StateValue2 color) {
        this.config = config;
        this.index = index;
        this.locked = locked;
        this.details = details;
        this.draft = draft;
        this.onChange = onChange;
        this.onCommit = onCommit;
        this.color = color;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.details.message != null && !StringFunctions.isBlank(this.details.message)) {
            ComposeFunctions.Text(this.details.message, null, this.locked ? CompositionValues.unspecified() : ((Color3) this.color.getValue()).value,
                    TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
