package app.ui;

import kotlin.Unit;

public final class ToggleContent extends LambdaBase implements TwoArgFunction {
    public final boolean selected;
    public final Interaction modifier;
    public final Colors fontFamily;
    public final ShapeSpec option;

    public ToggleContent(boolean z, Interaction interaction, Colors colors, ShapeSpec shapeSpec) {
        super(2);
        this.selected = z;
        this.modifier = interaction;
        this.fontFamily = colors;
        this.option = shapeSpec;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ButtonDefaults2.instance.animatedIcon(this.selected, this.modifier, this.fontFamily, this.option, composer, 114822144);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
