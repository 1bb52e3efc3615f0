package app.ui;

import kotlin.Unit;

/**
 * The details of a tuning skill, shown under its card when expanded: its description, tuning
 * philosophy, the author's comment, the device it was tuned on and its version.
 */
public final class DetailsContent implements TripleFunction {
    public final Endpoint skill;
    public final boolean expanded;
    public final Mode mode;

    public DetailsContent(Endpoint skill, boolean expanded, Mode mode) {
        this.skill = skill;
        this.expanded = expanded;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        long body = ColorSchemeKt.getOnSurface(composer);
        long muted = ColorSchemeKt.getOutline(composer);
        line(composer, skill.getDescription(mode), body, 13);
        line(composer, skill.tuningPhilosophy, body, 12);
        line(composer, skill.authorComment, muted, 12);
        line(composer, skill.targetDevice, muted, 11);
        line(composer, skill.version, muted, 11);
        return Unit.INSTANCE;
    }

    private static void line(Composer composer, String text, long color, int sizeSp) {
        composer.startReplaceGroup(-1306290531);
        if (text != null && !text.isEmpty()) {
            ComposeFunctions.Text(text, null, color, TextUnit.sp(sizeSp), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        composer.endReplaceGroup();
    }
}
