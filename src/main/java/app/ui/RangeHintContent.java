/*
 * Draws one of four small text blocks, chosen by kind, as a two-argument composable body that
 * takes the composer and its change flags. Kinds 0 and 1 and the default case read a mode to
 * choose between primary and secondary wording for a font name, a language code or a value range.
 * Kind 2, which the second constructor always sets, shows an install or repair status built from
 * two mutable values. Each body is skipped when the flags report no change and the composer allows
 * skipping.
 */
package app.ui;

import kotlin.Unit;

public final class RangeHintContent implements TwoArgFunction {
    /**
     * Selects the body in apply2: 0 is the font label, 1 the language label, 2 the status line,
     * and any other value the range block.
     */
    public final int kind;
    /**
     * Holds the case's subject, cast according to kind: a FontConfig, a LanguageCode, the
     * installed-flag holder, or an ItemMode.
     */
    public final Object data;
    /**
     * Is a Mode for kinds 0 and 1 and the default case, but the repair-report holder for kind 2,
     * which is why it is typed Object.
     */
    public final Object mode;
    /**
     * Changes the weight, color or wording, depending on the kind; see each case.
     */
    public final boolean enabled;

    /**
     * Stores the caller's kind as given, so any value other than 0, 1 or 2 reaches the range-block
     * default.
     */
    public RangeHintContent(Object data, Mode mode, boolean enabled, int kind) {
        this.kind = kind;
        this.data = data;
        this.mode = mode;
        this.enabled = enabled;
    }

    /**
     * Always builds the status variant, with data as the installed flag and mode as the
     * repair-report holder.
     */
    public RangeHintContent(boolean enabled, MutableValue data, MutableValue mode) {
        this.kind = 2;
        this.enabled = enabled;
        this.data = data;
        this.mode = mode;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // Under the Compose convention, the low two bits of the change flags equal 2 when
                // no parameter changed; if the composer also allows skipping, the previous output
                // is kept through skipToGroupEnd. For example, changed 6 gives 6 & 3 = 2, so the
                // body is skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    FontConfig config = (FontConfig) this.data;
                    String modeName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    Mode mode = (Mode) this.mode;
                    // Fails on a null mode before it is compared with PRIMARY.
                    Preconditions.checkNotNull(mode, modeName);
                    // Any mode other than PRIMARY takes the secondary wording in the cases below.
                    boolean primary = mode == Mode.PRIMARY;
                    String activeFontName = config.activeFontName;
                    // Known values are replaced by a label that depends on the mode.
                    switch (activeFontName.hashCode()) {
                        case -228280811:
                            if (activeFontName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                activeFontName = primary
                                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        case 23465956:
                            if (activeFontName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                activeFontName = primary
                                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        case 32707929:
                            if (activeFontName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                activeFontName = primary
                                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        case 813592870:
                            if (activeFontName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                activeFontName = primary
                                        ? StringDecoders.decode(new byte[]{58, 22, -47, -50, -119, -26, 22, -34, 107, 110, -3, -90}, new byte[]{})
                                        : StringDecoders.decode(new byte[]{0, 99, -67, -38, 51, 49, -105, -54, 38, 106, -82, -52}, new byte[]{});
                            }
                            break;
                        case 863019368:
                            if (activeFontName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                activeFontName = primary
                                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        case 1178835131:
                            if (activeFontName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                activeFontName = primary
                                        ? StringDecoders.decode(new byte[]{76, 1, 121, 14, 101, -20, -125, -75, 2, 123, 68, 111}, new byte[]{})
                                        : StringDecoders.decode(new byte[]{-109, 71, 28, 26, 93, -96, -27, 67, -104, 73, 30, 21}, new byte[]{});
                            }
                            break;
                        case 1246446996:
                            if (activeFontName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                activeFontName = primary
                                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        default:
                            break;
                    }
                    // Shows the resulting name with font size 11, bold when enabled and normal
                    // otherwise.
                    ComposeFunctions.Text(activeFontName, null, 0L, ComposeHelpers.intToLongBits(11), this.enabled ? FontWeight.Bold : FontWeight.Normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    String str;
                    // The language code carries both names, and the mode chooses which one is
                    // shown.
                    LanguageCode field = (LanguageCode) this.data;
                    String modeName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    Mode mode = (Mode) this.mode;
                    Preconditions.checkNotNull(mode, modeName);
                    if (mode == Mode.PRIMARY) {
                        str = field.primaryName;
                    } else {
                        str = field.secondaryName;
                    }
                    long fontSize = ComposeHelpers.intToLongBits(10);
                    FontWeight fontWeight = FontWeight.Medium;
                    long color;
                    if (this.enabled) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // two color lookups apart across recompositions. The shared end(false)
                        // after the if closes whichever group was opened.
                        composer.startGroup(-243974889);
                        color = AudioAttributesFactory.getActiveColor(composer);
                    } else {
                        composer.startGroup(-243974375);
                        color = ColorSchemeKt.getOnSurfaceDisabled(composer);
                    }
                    composer.end(false);
                    // Text at size 10 with Medium weight in the chosen color, using the modifier
                    // built from NoOpModifier with 6 and 2.
                    ComposeFunctions.Text(str, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 6, 2), color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    String status;
                    MutableValue isInstalled = (MutableValue) this.data;
                    // Installed takes priority over any repair report, and its wording depends
                    // only on enabled.
                    boolean installed = ((Boolean) isInstalled.getValue()).booleanValue();
                    MutableValue reportState = (MutableValue) this.mode;
                    boolean enabled = this.enabled;
                    if (installed) {
                        status = enabled
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{});
                    } else {
                        RepairReport error = (RepairReport) reportState.getValue();
                        // A report that exists but is not a success selects the failure wording; a
                        // null report falls through to the branch below.
                        if (error != null && !error.isSuccess) {
                            status = enabled
                                    ? StringDecoders.decode(new byte[]{17, 63, -102, 50, 71, 85, 87, -123, 82, 89, -100, 91, 41, 91, 33}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{-111, -106, 106, -76, 4, 98, 68, 27, -85, -106, 97, -92, 30, 45, 75}, new byte[]{});
                        } else {
                            // Reaching here means the report is null or successful. A non-null
                            // report gives one enabled/disabled pair of texts and a null report
                            // gives another.
                            status = (RepairReport) reportState.getValue() != null
                                    ? enabled
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : enabled
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{});
                        }
                    }
                    long color;
                    // The color follows the same three-way priority as the text, but it reads the
                    // mutable values again rather than reusing the earlier results. Installed
                    // takes its color from groupedColor.
                    if (((Boolean) isInstalled.getValue()).booleanValue()) {
                        color = StringFormatter.groupedColor(composer, 1510648509, composer, false);
                    } else {
                        RepairReport error2 = (RepairReport) reportState.getValue();
                        if (error2 != null && !error2.isSuccess) {
                            // Each remaining color branch is wrapped in its own keyed group that
                            // is closed right away, so the three lookups stay distinct in the
                            // composer.
                            composer.startGroup(1510650915);
                            color = ColorSchemeKt.getHighlight(composer);
                            composer.end(false);
                        } else if ((RepairReport) reportState.getValue() != null) {
                            composer.startGroup(1510653122);
                            color = ColorSchemeKt.getOnBackground(composer);
                            composer.end(false);
                        } else {
                            composer.startGroup(1510654787);
                            color = ColorSchemeKt.getOnSurfaceDisabled(composer);
                            composer.end(false);
                        }
                    }
                    // Status text at size 12, semi-bold, in the chosen color, using the modifier
                    // built with 10 and 4.
                    ComposeFunctions.Text(status, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 10, 4), color, ComposeHelpers.intToLongBits(12), FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    String label;
                    // Builds the column's measure policy from a corner spec of 4 and the default
                    // alignment; the policy is written onto the node below.
                    CornerSpec corner = Shapes.createDefaultCorner(4);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    ColumnMeasurePolicy policy = LayoutPolicies.column(corner, LayoutDefaults.alignment, composer, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Emit the node that holds the label and the range text.
                    int keyHash = composer.compoundKeyHash;
                    Renderable locals = composer.getCurrentCompositionLocalMap();
                    ChainedElement resolved = Preconditions.resolveModifier(composer, modifier);
                    DefaultLocal factory = NodeKeys.create;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    // A node is created only while inserting new content. Otherwise the existing
                    // node at this position is reused and only its properties are rewritten.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    LayoutNodes.write(composer, NodeKeys.setPolicy, policy);
                    LayoutNodes.write(composer, NodeKeys.setLocals, locals);
                    ApplierBlock setKeyHash = NodeKeys.setKeyHash;
                    // The key hash is applied when the node is new or when the remembered value
                    // differs from it, so an unchanged hash is not rewritten on each
                    // recomposition.
                    if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    LayoutNodes.write(composer, NodeKeys.setModifier, resolved);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ItemMode valueRange = (ItemMode) this.data;
                    String modeName = StringDecoders.decode(new byte[]{}, new byte[]{});
                    Mode mode = (Mode) this.mode;
                    Preconditions.checkNotNull(mode, modeName);
                    // PRIMARY shows primaryLabel, and every other mode shows secondaryLabel.
                    if (mode == Mode.PRIMARY) {
                        label = valueRange.primaryLabel;
                    } else {
                        label = valueRange.secondaryLabel;
                    }
                    // Title line at size 17, bold, in the onSurface color.
                    ComposeFunctions.Text(label, null, ColorSchemeKt.getOnSurface(composer), ComposeHelpers.intToLongBits(17), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // The range text also depends on the mode and is produced by
                    // ItemMode.rangeText.
                    String range = valueRange.rangeText(mode);
                    long fontSize = ComposeHelpers.intToLongBits(11);
                    // The prefix passed to concat is empty when enabled and "Valid Range: "
                    // otherwise, and the line uses size 11 in the disabled color.
                    ComposeFunctions.Text(StringFormatter.concat(this.enabled ? "" : "Valid Range: ", range), null, ColorSchemeKt.getOnSurfaceDisabled(composer), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // end(true) closes the reusable node opened by startReusableNode, after both
                    // Text children are emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
