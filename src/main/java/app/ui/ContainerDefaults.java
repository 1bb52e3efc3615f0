package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.WeakHashMap;

public abstract class ContainerDefaults {
    public static final float DefaultPadding = 16;

    public static final void ContainerLayout(int i, ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, ContentSlot contentSlot4, SizeProbe g, ContentSlot contentSlot5, Composer composer, int i2) {
        composer.startRestartGroup(-975511942);
        // Change flags: each parameter takes a three-bit field.
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(contentSlot) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(contentSlot2) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedInstance(contentSlot3) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i3 |= composer.changedInstance(contentSlot4) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i3 |= composer.changed(g) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i3 |= composer.changedInstance(contentSlot5) ? 1048576 : 524288;
        }
        if ((i3 & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean changed = (i3 & 896) == 256 | (i3 & 112) == 32 | (i3 & 7168) == 2048
                    | (458752 & i3) == 131072 | (57344 & i3) == 16384 | (i3 & 14) == 4
                    | (3670016 & i3) == 1048576;
            Object remembered = composer.rememberedValue();
            if (changed || remembered == SharedHolder.sharedInstance) {
                ContainerContent content = new ContainerContent(contentSlot, contentSlot3, contentSlot4, i, g, contentSlot5, contentSlot2);
                composer.updateRememberedValue(content);
                remembered = content;
            }
            MeasuredLayout.render(null, (Function2) remembered, composer, 0, 1);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutRestarter(i, contentSlot, contentSlot2, contentSlot3, contentSlot4, g, contentSlot5, i2);
        }
    }

    /** {@link #ContainerLayout} (the scaffold's layout) under the name its restart RenderInvoker calls it by. */
    public static final void render(int fabPosition, ContentSlot topBar, ContentSlot content, ContentSlot snackbar, ContentSlot fab, SizeProbe insets,
                                    ContentSlot bottomBar, Composer composer, int changed) {
        ContainerLayout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, changed);
    }

    /** The scaffold as the main screen calls it: its content insets given as a {@link Pool} (done-by-rws2). */
    public static final void ContainerLayoutWithScope(ChainedElement modifier, ContentSlot topBar, ContentSlot bottomBar, ContentSlot snackbarHost, ContentSlot fab, int fabPosition, long containerColor, long contentColor, Pool insets, ContentSlot content, Composer composer, int changed, int defaults) {
        ContainerSurface(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content, composer, changed, defaults);
    }

    public static final void ContainerSurface(ChainedElement modifier, ContentSlot contentSlot, ContentSlot contentSlot2, ContentSlot contentSlot3, ContentSlot contentSlot4, int i, long j, long j2, SizeProbe g, ContentSlot contentSlot5, Composer composer, int i2, int i3) {
        composer.startRestartGroup(-1219521777);
        int i4 = i3 & 1;
        int i5;
        ChainedElement modifier2;
        if (i4 != 0) {
            i5 = i2 | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i5 = (composer.changed(modifier) ? 4 : 2) | i2;
        }
        int i6 = i3 & 4;
        ContentSlot slot2;
        if (i6 != 0) {
            i5 |= 384;
            slot2 = contentSlot2;
        } else if ((i2 & 384) == 0) {
            slot2 = contentSlot2;
            i5 |= composer.changedInstance(contentSlot2) ? 256 : 128;
        } else {
            slot2 = contentSlot2;
        }
        int i7 = i5 | 224256 | (composer.changed(j) ? 1048576 : 524288) | 4194304;
        int i8;
        SizeProbe probe;
        if ((i3 & 256) == 0) {
            probe = g;
            if (composer.changed(g)) {
                i8 = 67108864;
            } else {
                i8 = 33554432;
            }
        } else {
            probe = g;
            i8 = 33554432;
        }
        int i9 = i7 | i8;
        ContentSlot slot3;
        ContentSlot slot4;
        if ((306783379 & i9) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            slot3 = contentSlot3;
            slot4 = contentSlot4;
        } else {
            composer.startDefaults();
            int i10;
            if ((i2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                slot3 = contentSlot3;
                slot4 = contentSlot4;
                i10 = (256 & i3) != 0 ? i9 & -264241153 : i9 & -29360129;
            } else {
                if (i4 != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if (i6 != 0) {
                    slot2 = DefaultSlots.DEFAULT_ICON;
                }
                slot3 = DefaultSlots.DEFAULT_LABEL;
                slot4 = DefaultSlots.DEFAULT_ACTION;
                j2 = ColorDefaults.contentColorFor(j, composer);
                i10 = i9 & -29360129;
                if ((256 & i3) != 0) {
                    WeakHashMap instances = InsetsHolder.INSTANCES;
                    InsetsHolder holder = SharedState.from(composer);
                    i10 = i9 & -264241153;
                    SystemInsets insets = holder.systemInsets;
                    i = 2;
                    probe = insets;
                } else {
                    i = 2;
                }
            }
            composer.endDefaults();
            int i11 = (234881024 & i10) ^ 100663296;
            boolean probeChanged = i11 > 67108864 && composer.changed(probe) || (i10 & 100663296) == 67108864;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = SharedHolder.sharedInstance;
            if (probeChanged || remembered == empty) {
                remembered = new ProbeState(probe);
                composer.updateRememberedValue(remembered);
            }
            ProbeState state = (ProbeState) remembered;
            boolean stateChanged = composer.changed(state);
            boolean needsUpdate = (i11 > 67108864 && composer.changed(probe) || (i10 & 100663296) == 67108864) | stateChanged;
            Object remembered2 = composer.rememberedValue();
            if (needsUpdate || remembered2 == empty) {
                remembered2 = new ProbeUpdate(state, 8, probe);
                composer.updateRememberedValue(remembered2);
            }
            Function1 update = (Function1) remembered2;
            ValueBox box = ComposableOwner.box;
            SurfaceContainer.surface(Helpers.then(modifier2, new CallbackElement(update, 1)), null, j, j2, 0.0f, 0.0f, null,
                    LambdaFactory.create(-1979205334, new ContainerContent(i, contentSlot, contentSlot5, slot3, slot4, state, slot2), composer), composer, i10 >> 12 & 896 | 12582912,
                    114);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestarter(modifier2, contentSlot, slot2, slot3, slot4, i, j, j2, probe, contentSlot5, i2, i3);
        }
    }
}
