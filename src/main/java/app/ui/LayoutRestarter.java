package app.ui;

import kotlin.Unit;

/** Recomposes {@link ContainerDefaults#ContainerLayout}. */
public final class LayoutRestarter extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final ContentSlot content;
    public final ContentSlot content2;
    public final ContentSlot content3;
    public final ContentSlot content4;
    public final SizeProbe probe;
    public final ContentSlot content5;
    public final int changed;

    public LayoutRestarter(int kind, ContentSlot content, ContentSlot content2, ContentSlot content3, ContentSlot content4, SizeProbe probe, ContentSlot content5, int changed) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.probe = probe;
        this.content5 = content5;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ContainerDefaults.ContainerLayout(kind, content, content2, content3, content4, probe, content5, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
