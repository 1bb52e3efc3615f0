package app.ui;

/** A frame around content (ComposableLambda2 restarts it): the content in a box clipped to the shape, tapped through onClick. */
public final class FrameContent {
    private FrameContent() {
    }

    public static void compose(ValueProvider4 onClick, FrameSpec spec, ShapeSpec shape, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(-1537391127);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(spec) ? 32 : 16)
                | (composer.changed(shape) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement modifier = ClipModifiers.clip(NoOpModifier.INSTANCE, shape);
            if (onClick != null) {
                modifier = androidx.compose.foundation.o.oO(modifier, true, null, null, onClick, 6);
            }
            UiHelpers.composeContent(modifier, content, composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda2(onClick, spec, shape, content, changed, 4);
        }
    }
}
