/*
 * Two composable panels that follow the restart-group protocol. Each one builds dirty bits from
 * how its arguments changed and skips its body when nothing changed. It ends by registering a
 * restart lambda that re-invokes it with the same arguments. DefaultSurface emits its modifier
 * chained with a fixed sigma/radius pair. ColoredPanel wraps a surface around a box, with
 * semantics remembered per source.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class PanelDefaults {
    public static final float RADIUS_DP;
    public static final float SIGMA_DP;

    static {
        RADIUS_DP = 25;
        // Derived from the radius: 25 × 2 / 2.4142137 ≈ 20.71 dp.
        SIGMA_DP = RADIUS_DP * 2.0F / 2.4142137F;
    }

    public static final void DefaultSurface(int changed, int defaults, Composer composer, ChainedElement modifier) {
        composer.startRestartGroup(694251107);
        // Bit 0 of defaults means the caller omitted modifier. It is then marked as changed (6),
        // and NoOpModifier replaces it below.
        int defaultMask = defaults & 1;
        int dirty;
        if (defaultMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller passed no change state for modifier (bits 1–2 zero), the composer
            // compares it: 4 means changed, 2 means the same.
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 3 equals 2, meaning modifier is unchanged and no
        // forced run is requested.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (defaultMask != 0) {
                modifier = NoOpModifier.INSTANCE;
            }
            BandSetFactory.emit(composer, Preconditions.chainWith(androidx.compose.foundation.layout.I.ooO(modifier, SIGMA_DP, RADIUS_DP), ComposeLambda.DEFAULT));
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the possibly replaced modifier, so a recomposition
            // reuses NoOpModifier rather than the omitted argument.
            endRestartGroup.block = new UpdateScopeLambda(changed, defaults, modifier);
        }
    }

    public static final void ColoredPanel(LongSource source, ChainedElement modifier, long minSize, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // Source uses bits 1–3 (4 changed, 2 same), modifier uses bits 4–6 (32/16), and 0x80 marks
        // minSize. Masking with 0x93 and comparing with 146 skips only when both are unchanged and
        // bit 0 is clear.
        int dirty = (composer.changed(source) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirty2;
            // Only on a restart with valid defaults does the passed minSize survive. On every
            // other call it is reset to SizeValue.UNSPECIFIED.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
            } else {
                dirty2 = dirty & ~0x380;
                minSize = SizeValue.UNSPECIFIED;
            }
            composer.endDefaults();
            int sourceBits = dirty2 & 0xe;
            int sourceChanged = sourceBits != 4 ? 0 : one;
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt when source is marked changed (bits equal 4) or when
            // nothing is remembered yet. Otherwise the cached one is reused.
            if (sourceChanged != 0 || remembered == SharedHolder.sharedInstance) {
                remembered = new ContentLambda(2, source);
                composer.updateRememberedValue(remembered);
            }
            ChainedElement semanticsModifier = SemanticsExt.appendSemantics(modifier, false, (Function1) remembered);
            CompositeKeyHash.surface(source, SurfaceDefaults.DEFAULT, Composables.composableLambda(-1653527038, new BoxLambda2(0, minSize, semanticsModifier), composer), composer, sourceBits | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ColoredPanelRestart updateScopeLambda2 = new ColoredPanelRestart(source, modifier, minSize, changed);
            endRestartGroup.block = updateScopeLambda2;
        }
    }
}
