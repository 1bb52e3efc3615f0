package app.ui;

import kotlin.Unit;

/** Recomposes {@link ContainerDefaults#ContainerSurface}. */
public final class SurfaceRestarter extends LambdaBase implements TwoArgFunction {
    public final ChainedElement modifier;
    public final ContentSlot content;
    public final ContentSlot content2;
    public final ContentSlot content3;
    public final ContentSlot content4;
    public final int shape;
    public final long color;
    public final long contentColor;
    public final SizeProbe probe;
    public final ContentSlot content5;
    public final int changed;
    public final int changed1;

    public SurfaceRestarter(ChainedElement modifier, ContentSlot content, ContentSlot content2, ContentSlot content3, ContentSlot content4, int shape, long color, long contentColor, SizeProbe probe, ContentSlot content5, int changed, int changed1) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.probe = probe;
        this.content5 = content5;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ContainerDefaults.ContainerSurface(modifier, content, content2, content3, content4, shape, color, contentColor, probe, content5, c, ChangeFlags.update(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
