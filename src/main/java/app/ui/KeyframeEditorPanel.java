/*
 * Draws one of three Compose layouts from a single three-argument callable, chosen by the kind
 * fixed at construction. invoke receives the scope, the Composer and the changed flags, then
 * dispatches. Kind 0 draws an entry with a name, a toggle and detail lines. Kind 1 hands off to
 * renderPanel, which draws a header and a horizontally scrolling row of summary chips built from
 * an AudioAction. Any other kind draws a switch row, an action button and an icon button. The data
 * and content fields are cast differently per kind, and the enabled and previewing flags choose
 * icons, colors and one of two text variants.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Composable content lambda; kind selects which layout invoke() draws.
public final class KeyframeEditorPanel implements TripleFunction {
    /**
     * Fixed at construction and read only by invoke. 0 and 1 are explicit cases, and every other
     * value falls through to the default layout. The first constructor sets it to 0, and the
     * second takes it from its last argument.
     */
    public final int kind;

    public final Object data; // CodeTable for kind 0, AudioAction for kind 1, ValueProvider4 otherwise

    /**
     * Cast on use: to ToggleCallback in kind 0, and to ValueProvider4 in renderPanel and in the
     * default layout. The stored object must implement whichever type its kind casts to, or
     * drawing throws ClassCastException.
     */
    public final kotlin.Function content; // Toggle or click callback

    /**
     * In kind 0 it is the toggle's checked state and picks the highlight or disabled color for the
     * status line. In renderPanel, true selects the muted icon and the accent color, and false
     * adds the header button.
     */
    public final boolean enabled; // Is the panel enabled?

    /**
     * Every text choice that branches on this flag takes its first variant when true. When false,
     * it uses the English literals in the else branches.
     */
    public final boolean previewing; // Whether the Chinese texts are shown


    // Constructor for kind 0.
    public KeyframeEditorPanel(CodeTable data, boolean enabled, boolean previewing, Object content) {
        // Kind 0 constructor. content arrives as Object and is cast to kotlin.Function here, so an
        // argument that is not a Function fails at construction rather than when drawn.
        this.kind = 0;
        this.data = data;
        this.enabled = enabled;
        this.previewing = previewing;
        this.content = (kotlin.Function) content;
    }

    /**
     * General constructor. The kind comes from i, and content is typed ValueProvider4, which
     * matches what kind 1 and the default layout cast it to. data is stored as given and cast only
     * when drawn.
     */
    public KeyframeEditorPanel(Object data, boolean enabled, ValueProvider4 content, boolean previewing, int i) {
        this.kind = i;
        this.data = data;
        this.enabled = enabled;
        this.content = content;
        this.previewing = previewing;
    }

    /**
     * Draws the kind-1 panel: a column holding a header row, an optional description and a
     * scrolling chip row. Each layout node is opened with startNode and closed with endNode in
     * nesting order. Every optional piece sits inside its own startGroup/endGroup pair with a
     * fixed key, so the slot table stays aligned between recompositions whichever AudioAction
     * fields happen to be set.
     */
    public void renderPanel(ComposeScope4 boxScope, Composer composer, int i) {

        // Rejects a null scope before anything else, including before the skip test.
        Preconditions.checkNotNullParameter(boxScope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));

        // Skip test on the changed flags. With i = 16, 16 & 17 = 16, so the body may be skipped if
        // the composer allows it. With i = 17 or i = 0 the masked value is not 16, so the panel is
        // recomposed.
        if ((i & 17) == 16 && composer.getSkipping()) {

            // Skipping keeps the nodes emitted last time, so nothing below runs and data is not
            // read.
            composer.skipToGroupEnd();

        } else {

            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;

            ChainedElement paddedModifier = androidx.compose.foundation.layout.o.ooO(noOpModifier, 12);

            StringDecoders.decode(new byte[]{},
                    new byte[]{});

            ColumnMeasurePolicy columnMeasurePolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);

            StringDecoders.decode(new byte[]{},
                    new byte[]{});

            // Captured before startNode so it identifies the column's position in the composition.
            int columnHash = CompositeKeyHash.getCompositeKeyHash(composer);

            Renderable columnLocals = composer.getCurrentCompositionLocalMap();

            ChainedElement columnModifier = Preconditions.materializeModifier(composer, paddedModifier);

            ComposeNodeApplier.Constructor.getClass();

            DefaultLocal columnFactory = Defaults8.getPrimary();

            StringDecoders.decode(new byte[]{},
                    new byte[]{});

            composer.startNode();

            // Inserting means this position is being composed for the first time, so a new node is
            // built from the factory. Otherwise the node already in this slot is reused.
            if (composer.getInserting()) {

                composer.createNode(columnFactory);

            } else {

                composer.useNode();
            }

            // Applies the measure policy and composition locals, and returns the setter used for
            // the key hash.
            ApplierBlock columnHashSetter = StringFormatter.applyColumnPolicy(composer, columnMeasurePolicy, composer, columnLocals);

            // The hash is written only on insertion or when the remembered value differs, which
            // avoids a write on every recomposition.
            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), columnHash)) {

                StringFormatter.updateCompositeKeyHash(columnHash, composer, columnHash, columnHashSetter);
            }

            // The modifier is applied last, after the policy, the locals and the hash.
            ComposeUpdater.set(composer, Defaults8.getColorStart(), columnModifier);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            // Header row: icon and title on the left, optional button on the right
            VerticalBias verticalBias = ChatHelper.CENTER_VERTICALLY;

            // Space-between on a full-width row pushes the title group to the start and the
            // optional button to the end.
            AlignmentModifier spaceBetween = Shapes.getSpaceBetween();

            ChainedElement fillWidth = androidx.compose.foundation.layout.I.Oo(noOpModifier);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            RowMeasurePolicy headerRowPolicy = RememberCache.rememberState(spaceBetween, verticalBias, composer, 54);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            int headerHash = CompositeKeyHash.getCompositeKeyHash(composer);

            Renderable headerLocals = composer.getCurrentCompositionLocalMap();

            ChainedElement headerModifier = Preconditions.materializeModifier(composer, fillWidth);

            DefaultLocal headerFactory = Defaults8.getPrimary();

            StringDecoders.decode(new byte[]{},
                    new byte[]{});

            composer.startNode();

            if (composer.getInserting()) {

                composer.createNode(headerFactory);

            } else {

                composer.useNode();
            }

            ApplierBlock headerHashSetter = StringFormatter.applyRowPolicy(composer, headerRowPolicy, composer, headerLocals);

            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), headerHash)) {

                StringFormatter.updateCompositeKeyHash(headerHash, composer, headerHash, headerHashSetter);
            }

            ComposeUpdater.set(composer, Defaults8.getColorStart(), headerModifier);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            StringDecoders.decode(new byte[]{}, new byte[]{});

            // Inner row that packs the icon, a gap and the title text together on the left.
            RowMeasurePolicy titleRowPolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, verticalBias, composer, 48);

            StringDecoders.decode(new byte[]{},
                    new byte[]{});

            int titleHash = CompositeKeyHash.getCompositeKeyHash(composer);

            Renderable titleLocals = composer.getCurrentCompositionLocalMap();

            ChainedElement titleModifier = Preconditions.materializeModifier(composer, noOpModifier);

            DefaultLocal titleFactory = Defaults8.getPrimary();

            StringDecoders.decode(new byte[]{},
                    new byte[]{});

            composer.startNode();

            if (composer.getInserting()) {

                composer.createNode(titleFactory);

            } else {

                composer.useNode();
            }

            ApplierBlock titleHashSetter = StringFormatter.applyRowPolicy(composer, titleRowPolicy, composer, titleLocals);

            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), titleHash)) {

                StringFormatter.updateCompositeKeyHash(titleHash, composer, titleHash, titleHashSetter);
            }

            ComposeUpdater.set(composer, Defaults8.getColorStart(), titleModifier);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            // enabled drives the icon, both colors and the title variant below.
            boolean z = this.enabled;

            // enabled true gives the muted icon with the accent color; false gives the volume icon
            // with the muted color.
            HostState imageVector = z ? IconCacheVolume.getMutedIcon() : IconCacheVolume.getVolumeIcon();

            long iconColor = z ? StringFormatter.accentColor(composer, 1055810783, composer) : StringFormatter.mutedColor(composer, 1055811358, composer);

            ComposeUtils.drawBadge(imageVector, null, androidx.compose.foundation.layout.I.ooo(noOpModifier, 16), iconColor, composer, 432, 0);

            // Gap of 6 reused for the icon-to-title space, the description spacer and the chip
            // spacing.
            float f = 6;

            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(noOpModifier, f));

            boolean previewing = this.previewing;

            // Four title variants: enabled picks the pair and previewing picks within it. The text
            // color follows enabled in the same way as the icon color.
            String title = z
                    ? previewing
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : previewing
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{});

            long titleSize = ComposeHelpers.intToLongBits(12);

            FontWeight semiBold = FontWeight.SemiBold;

            FontWeight titleWeight = BandSetFactory.getTitleWeight();

            ComposeFunctions.Text(title, null, z ? StringFormatter.accentColor(composer, 1055830559, composer) : StringFormatter.mutedColor(composer, 1055831134, composer), titleSize, titleWeight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131026);

            // Closes the title row only. The header row stays open so the button lands beside the
            // title.
            composer.endNode();

            // Wraps the conditional button so its presence or absence does not shift slots for the
            // content after it.
            composer.startGroup(-1386209156);

            // The button appears only while the panel is disabled, and content is its click
            // callback.
            if (!z) {

                ContentPadding buttonPadding = androidx.compose.foundation.layout.o.o(8, 2);

                Indication defaultPadding = Buttons.defaultIndication;

                // Button container is the highlight color at 12% alpha, with the full highlight
                // color as the content color.
                LongQuad buttonColors = Buttons.buttonColors(Color3.withAlpha(0.12F, ThemeColors.getHighlight(composer)), ThemeColors.getHighlight(composer), 0L, 0L, composer, 12);

                ChainedElement buttonModifier = androidx.compose.foundation.layout.I.OO(noOpModifier, 28);

                // Label slot built from ContentLambdas kind 4, carrying previewing so the label
                // text follows the same variant.
                ContentSlot buttonLabel = Composables.composableLambda(688321720, new ContentLambdas(4, previewing), composer);

                BaseModifier.ContentButton((ValueProvider4) content, buttonModifier, false, null, buttonColors, null, buttonPadding, null, buttonLabel, composer, 819462192, 300);
            }

            composer.endGroup();

            // Closes the header row. The column remains open for the description and chips.
            composer.endNode();

            composer.startGroup(1850261155);

            // data must be an AudioAction for kind 1. Every chip below reads from this one object.
            AudioAction actionCard = (AudioAction) data;

            // The description line and its spacer appear only when the text is not blank.
            if (!StringFunctions.isBlank(actionCard.description)) {

                BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(noOpModifier, f));

                long descriptionSize = ComposeHelpers.intToLongBits(12);

                long outlineColor = ThemeColors.getOutline(composer);

                FontWeight bodyWeight = BandSetFactory.getBodyWeight();

                ComposeFunctions.Text(actionCard.description, null, outlineColor, descriptionSize, bodyWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            }

            composer.endGroup();

            BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(noOpModifier, 8));

            // Horizontally scrollable row of change summaries
            ChainedElement scrollModifier = UiHelpers2.horizontalScroll(androidx.compose.foundation.layout.I.Oo(noOpModifier), UiHelpers2.rememberScrollState(composer));

            CornerSpec chipSpacing = Shapes.createDefaultCorner(f);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            RowMeasurePolicy chipRowPolicy = RememberCache.rememberState(chipSpacing, ChatHelper.TOP, composer, 6);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            int chipHash = CompositeKeyHash.getCompositeKeyHash(composer);

            Renderable chipLocals = composer.getCurrentCompositionLocalMap();

            ChainedElement chipModifier = Preconditions.materializeModifier(composer, scrollModifier);

            DefaultLocal chipFactory = Defaults8.getPrimary();

            StringDecoders.decode(new byte[]{},
                    new byte[]{});

            composer.startNode();

            if (composer.getInserting()) {

                composer.createNode(chipFactory);

            } else {

                composer.useNode();
            }

            ApplierBlock chipHashSetter = StringFormatter.applyRowPolicy(composer, chipRowPolicy, composer, chipLocals);

            if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), chipHash)) {

                StringFormatter.updateCompositeKeyHash(chipHash, composer, chipHash, chipHashSetter);
            }

            ComposeUpdater.set(composer, Defaults8.getColorStart(), chipModifier);

            StringDecoders.decode(new byte[]{}, new byte[]{});

            // Each chip below is wrapped in its own keyed group for the same slot-alignment reason
            // as the header button.
            composer.startGroup(2059832870);

            String eqMode = actionCard.eqMode;

            // The chip appears only when eqMode is set. Its text depends on whether eqMode
            // contains either of two substrings, ignoring case; a match on either selects the
            // second pair of variants.
            if (eqMode != null) {

                String modeText = !StringFunctions.containsIgnoreCase(eqMode,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}), true) && !StringFunctions.containsIgnoreCase(eqMode,
                        StringDecoders.decode(new byte[]{}, new byte[]{}), true)
                        ? previewing
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : previewing
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{});

                CompositeKeyHash.drawText(IconCacheVolume.getVolumeIcon(), modeText, composer);
            }

            composer.endGroup();

            composer.startGroup(2059846673);

            // Compared with TRUE, so both null and FALSE draw nothing.
            if (Preconditions.areEqual(actionCard.clearAllKeyframes, Boolean.TRUE)) {

                CompositeKeyHash.drawText(BandBuilder.getBandIcon(),
                        previewing
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}), composer);
            }

            composer.endGroup();

            composer.startGroup(2059853669);

            ArrayList deleteKeyframes = actionCard.deleteKeyframes;

            // A null list draws nothing. An empty list still draws the chip, with only the prefix
            // and the percent sign.
            if (deleteKeyframes != null) {

                HostState deleteIcon = ScopeProvider.getIcon();

                String joined;

                String prefix;

                if (previewing) {

                    joined = ListUtils.joinToString(deleteKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}), null,
                            null, null, 62);

                    // Prefix for the previewing variant. The English prefix below is used
                    // otherwise.
                    prefix = "\u5df2\u5220\u9664\u5173\u952e\u5e27: ";

                } else {

                    joined = ListUtils.joinToString(deleteKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}), null,
                            null, null, 62);

                    prefix = "Deleted keyframes: ";
                }

                // The percent sign is appended once after the joined list, not after each item, so
                // it follows only the last entry.
                CompositeKeyHash.drawText(deleteIcon, StringFormatter.concatThree(prefix, joined, "%"), composer);
            }

            composer.endGroup();

            composer.startGroup(2059861401);

            Number deleteKeyframeVolume = actionCard.deleteKeyframeVolume;

            // The value is truncated by intValue, so 72.9 draws as "Deleted 72% keyframe" when not
            // previewing.
            if (deleteKeyframeVolume != null) {

                int volume = deleteKeyframeVolume.intValue();

                HostState volumeIcon = ScopeProvider.getIcon();

                String prefix;

                String suffix;

                if (previewing) {

                    prefix = "";

                    suffix = "";

                } else {

                    prefix = "Deleted ";

                    suffix = "% keyframe";
                }

                CompositeKeyHash.drawText(volumeIcon, HashUtils.concatIntString(volume, prefix, suffix), composer);
            }

            composer.endGroup();

            composer.startGroup(2059867696);

            // Unit.INSTANCE serves as a marker that a chip was drawn. The null-or-Unit locals
            // below pair each primary chip with a fallback that runs only when the primary field
            // was null.
            Unit unit = Unit.INSTANCE;

            Map peqKeyframes = actionCard.multiKeyframesPeq;

            Unit peqShown;

            // No PEQ keyframe map means no chip, and the peqBands fallback below gets its chance.
            if (peqKeyframes == null) {

                peqShown = null;

            } else {

                HostState peqIcon = IconCacheVolume.getVolumeIcon();

                // A map of size 3 reads "Set 3 PEQ keyframes" when not previewing.
                int size = peqKeyframes.size();

                CompositeKeyHash.drawText(peqIcon,
                        previewing ? HashUtils.concatIntString(size, "", "")
                        : HashUtils.concatIntString(size, "Set ", " PEQ keyframes"), composer);

                peqShown = unit;
            }

            composer.endGroup();

            composer.startGroup(2059867511);

            // Read once and shared by the PEQ band fallback and the graphic EQ fallback.
            Boolean saveKeyframe = actionCard.saveKeyframe;

            // The band summary is shown only when multiKeyframesPeq was null.
            if (peqShown == null) {

                List peqBands = actionCard.peqBands;

                if (peqBands != null) {

                    String keyframeLabel;

                    // getKeyframeVolume returning 80 gives the label "80%". A null volume falls
                    // back to one of two fixed texts chosen by previewing.
                    if (actionCard.getKeyframeVolume() != null) {

                        keyframeLabel = actionCard.getKeyframeVolume() + "%";

                    } else if (previewing) {

                        keyframeLabel = StringDecoders.decode(new byte[]{},
                                new byte[]{});

                    } else {

                        keyframeLabel = StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    }

                    // "Not FALSE" covers both null and TRUE, so an unknown save state is treated
                    // as saving.
                    if (!Preconditions.areEqual(saveKeyframe, Boolean.FALSE)) {

                        // Separate group keys for the saving and previewing branches keep their
                        // slots distinct.
                        composer.startGroup(1980584482);

                        HostState savedIcon = IconCacheVolume.getVolumeIcon();

                        int size = peqBands.size();

                        StringBuilder builder;

                        if (previewing) {

                            builder = new StringBuilder("");

                            builder.append(size);

                            builder.append("");

                            builder.append(keyframeLabel);

                            builder.append("");

                        } else {

                            // With 5 bands and label "80%" this builds "5-band saved as 80%
                            // keyframe".
                            builder = new StringBuilder("");

                            builder.append(size);

                            builder.append("-band saved as ");

                            builder.append(keyframeLabel);

                            builder.append(" keyframe");
                        }

                        CompositeKeyHash.drawText(savedIcon, builder.toString(), composer);

                        composer.endGroup();

                    } else {

                        // saveKeyframe is FALSE here. Five bands read "5-band previewing", and the
                        // graphic EQ icon is used instead of the volume icon.
                        composer.startGroup(1980780402);

                        CompositeKeyHash.drawText(UiHelpers4.getGraphicEqIcon(), HashUtils.concatIntString(peqBands.size(), "", previewing ? "" : "-band previewing"),
                                composer);

                        composer.endGroup();
                    }
                }
            }

            composer.endGroup();

            composer.startGroup(2059894471);

            Map volumeKeyframes = actionCard.multiKeyframes;

            Unit volumeShown;

            // No volume keyframe map means no chip, and the eqBands fallback below gets its
            // chance.
            if (volumeKeyframes == null) {

                volumeShown = null;

            } else {

                HostState volumeKeyframesIcon = IconCacheVolume.getVolumeIcon();

                // A map of size 2 reads "Set 2 volume keyframes" when not previewing.
                int size = volumeKeyframes.size();

                CompositeKeyHash.drawText(volumeKeyframesIcon,
                        previewing ? HashUtils.concatIntString(size, "", "")
                        : HashUtils.concatIntString(size, "Set ", " volume keyframes"), composer);

                volumeShown = unit;
            }

            composer.endGroup();

            composer.startGroup(2059894329);

            // The graphic EQ summary is shown only when multiKeyframes was null.
            if (volumeShown == null) {

                boolean notSaving = Preconditions.areEqual(saveKeyframe, Boolean.FALSE);

                ArrayList eqBands = actionCard.eqBands;

                // Saving, meaning saveKeyframe is null or TRUE, with bands present shows only the
                // label. With volume 60 this reads "Saved as 60% keyframe", and the band count is
                // not shown.
                if (!notSaving && eqBands != null) {

                    composer.startGroup(484284971);

                    String keyframeLabel;

                    if (actionCard.getKeyframeVolume() != null) {

                        keyframeLabel = actionCard.getKeyframeVolume() + "%";

                    } else if (previewing) {

                        keyframeLabel = StringDecoders.decode(new byte[]{},
                                new byte[]{});

                    } else {

                        keyframeLabel = StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    }

                    CompositeKeyHash.drawText(IconCacheVolume.getVolumeIcon(),
                            previewing ? StringFormatter.concatThree("", keyframeLabel, "")
                            : StringFormatter.concatThree("Saved as ", keyframeLabel, " keyframe"), composer);

                    composer.endGroup();

                } else if (eqBands != null) {

                    composer.startGroup(484600768);

                    CompositeKeyHash.drawText(UiHelpers4.getGraphicEqIcon(),
                            previewing
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{}), composer);

                    composer.endGroup();

                } else {

                    // The empty group keeps the group structure the same as in the other branches
                    // even when nothing is drawn.
                    composer.startGroup(484735308);

                    composer.endGroup();
                }
            }

            composer.endGroup();

            composer.startGroup(2059919454);

            LimiterAction limiter = actionCard.limiter;

            Unit limiterShown;

            // No limiter means no chip, and the MBC attack fallback below gets its chance.
            if (limiter == null) {

                limiterShown = null;

            } else {

                StringBuilder sb2 = new StringBuilder();

                sb2.append(previewing
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{}));

                // Numbers are printed through floatValue, so a threshold of 4 prints as "4.0".
                Number threshold = limiter.threshold;

                if (threshold != null) {

                    sb2.append(threshold.floatValue() + "");
                }

                Number ratio = limiter.ratio;

                if (ratio != null) {

                    // A ratio of 4 appends "4.0:1 " with a trailing space.
                    sb2.append(ratio.floatValue() + ":1 ");
                }

                String preset = limiter.preset;

                if (preset != null) {

                    sb2.append(StringFormatter.concatTwo(previewing ? "" : "Preset:", preset));
                }

                // Trimming removes the space left by the ratio when no preset follows it.
                String limiterText = StringFunctions.trim(sb2.toString()).toString();

                CompositeKeyHash.drawText(IconCacheVolume.getVolumeIcon(), limiterText, composer);

                limiterShown = unit;
            }

            composer.endGroup();

            composer.startGroup(2059919201);

            // The attack chip is shown only when no limiter chip was drawn. A value of 2.5 reads
            // "Limiter 2.5" when not previewing.
            if (limiterShown == null) {

                Number mbcAttack = actionCard.getMbcAttack();

                composer.startGroup(2059936202);

                if (mbcAttack != null) {

                    float value = mbcAttack.floatValue();

                    CompositeKeyHash.drawText(IconCacheVolume.getVolumeIcon(),
                            (previewing ? new StringBuilder("") : new StringBuilder("Limiter "))
                            .append(value).append("").toString(), composer);
                }

                composer.endGroup();
            }

            composer.endGroup();

            composer.startGroup(2059943584);

            // Priority inside this chip runs bands, then the ratio field shown as a preset, then
            // the enabled flag. Only the first non-null one is used.
            MbcAction mbcAction = actionCard.eqExtra;

            Unit mbcShown;

            if (mbcAction == null) {

                mbcShown = null;

            } else {

                List bands = mbcAction.bands;

                String mbcText;

                if (bands != null) {

                    // A list of 4 bands reads "4-band tuned" when not previewing.
                    mbcText = HashUtils.concatIntString(bands.size(), "", previewing ? "" : "-band tuned");

                } else {

                    String mbcPreset = mbcAction.ratio;

                    if (mbcPreset != null) {

                        mbcText = StringFormatter.concatTwo(previewing ? "" : "MBC Preset: ", mbcPreset);

                    } else {

                        Boolean mbcEnabled = mbcAction.enabled;

                        // A null enabled flag still draws a chip, using the third pair of
                        // variants.
                        mbcText = mbcEnabled != null
                                ? mbcEnabled.booleanValue()
                                ? previewing
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : previewing
                                ? StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : previewing
                                ? StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{});
                    }
                }

                CompositeKeyHash.drawText(IconCacheVolume.getVolumeIcon(), mbcText, composer);

                mbcShown = unit;
            }

            composer.endGroup();

            composer.startGroup(2059943475);

            // The EQ on/off chip is shown only when eqExtra was null.
            if (mbcShown == null) {

                Boolean extraEqEnabled = actionCard.getEqEnabled();

                composer.startGroup(2059964196);

                // A null value draws nothing. true and false each pick their own pair of variants.
                if (extraEqEnabled != null) {

                    boolean eqOn = extraEqEnabled;

                    CompositeKeyHash.drawText(IconCacheVolume.getVolumeIcon(),
                            eqOn
                            ? previewing
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : previewing
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{}), composer);
                }

                composer.endGroup();
            }

            composer.endGroup();

            // Closes the chip row, and the next endNode closes the outer column, matching the four
            // startNode calls above.
            composer.endNode();

            composer.endNode();
        }
    }

    /**
     * Called by Compose with the scope, the Composer and the changed flags. It dispatches on kind
     * and returns Unit in every case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (this.kind) {

            // Kind 0 converts the changed flags but never tests them, so it has no skip path and
            // redraws on each call.
            case 0:
            {

                Marker6 boxScope = (Marker6) obj;

                Composer composer = (Composer) obj2;

                ((Number) obj3).intValue();

                Preconditions.checkNotNullParameter(boxScope, StringDecoders.decode(new byte[]{}, new byte[]{}));

                StringDecoders.decode(new byte[]{},
                        new byte[]{});

                NoOpModifier noOpModifier = NoOpModifier.INSTANCE;

                ColumnMeasurePolicy columnMeasurePolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);

                StringDecoders.decode(new byte[]{},
                        new byte[]{});

                // Read before startNode so the hash identifies the column's position.
                int currentHash = composer.compoundKeyHash;

                Renderable columnLocals = composer.getCurrentCompositionLocalMap();

                ChainedElement columnModifier = Preconditions.materializeModifier(composer, noOpModifier);

                ComposeNodeApplier.Constructor.getClass();

                DefaultLocal nodeFactory = Defaults8.primary;

                StringDecoders.decode(new byte[]{}, new byte[]{});

                composer.startNode();

                if (composer.inserting) {

                    composer.createNode(nodeFactory);

                } else {

                    composer.useNode();
                }

                // These setters are fetched once and reused for both the column and the row. On
                // each node they apply policy, locals, hash and then modifier, in that order.
                ApplierBlock policySetter = Defaults8.colorPressed;

                ComposeUpdater.set(composer, policySetter, columnMeasurePolicy);

                ApplierBlock localsSetter = Defaults8.colorEnd;

                ComposeUpdater.set(composer, localsSetter, columnLocals);

                ApplierBlock hashSetter = Defaults8.colorDisabled;

                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentHash)) {

                    StringFormatter.updateCompositeKeyHash(currentHash, composer, currentHash, hashSetter);
                }

                ApplierBlock modifierSetter = Defaults8.colorStart;

                ComposeUpdater.set(composer, modifierSetter, columnModifier);

                StringDecoders.decode(new byte[]{}, new byte[]{});

                // Spacers of 10 above and below the divider.
                float f = 10;

                BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(noOpModifier, f));

                LocalKey colorSchemeKey = ThemeLocals.localColorScheme;

                // Divider 0.5 thick in the primary color at 12% alpha.
                Preconditions.drawDivider(null, (float) 0.5, Color3.withAlpha(0.12F, ((AppStrings) composer.consume(colorSchemeKey)).primaryColor), composer, 48, 1);

                BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(noOpModifier, f));

                ChainedElement fullWidth = androidx.compose.foundation.layout.I.oO(noOpModifier, 1.0F);

                AlignmentModifier spaceBetween = Shapes.SPACE_BETWEEN;

                VerticalBias verticalBias = ChatHelper.CENTER_VERTICALLY;

                StringDecoders.decode(new byte[]{}, new byte[]{});

                // Space-between row puts the weighted name at the start and the toggle at the end.
                RowMeasurePolicy rowMeasurePolicy = RememberCache.rememberState(spaceBetween, verticalBias, composer, 54);

                StringDecoders.decode(new byte[]{},
                        new byte[]{});

                int rowHash = composer.compoundKeyHash;

                Renderable rowLocals = composer.getCurrentCompositionLocalMap();

                ChainedElement rowModifier = Preconditions.materializeModifier(composer, fullWidth);

                StringDecoders.decode(new byte[]{}, new byte[]{});

                composer.startNode();

                if (composer.inserting) {

                    composer.createNode(nodeFactory);

                } else {

                    composer.useNode();
                }

                ComposeUpdater.set(composer, policySetter, rowMeasurePolicy);

                ComposeUpdater.set(composer, localsSetter, rowLocals);

                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowHash)) {

                    StringFormatter.updateCompositeKeyHash(rowHash, composer, rowHash, hashSetter);
                }

                ComposeUpdater.set(composer, modifierSetter, rowModifier);

                StringDecoders.decode(new byte[]{}, new byte[]{});

                // data must be a CodeTable for kind 0.
                CodeTable eqItem = (CodeTable) data;

                String eqName = eqItem.name;

                long titleSize = ComposeHelpers.intToLongBits(12);

                FontWeight fontWeight = FontWeight.Medium;

                long titleColor = ((AppStrings) composer.consume(colorSchemeKey)).primaryColor;

                // The constant weight 1.0 passes this positivity check, so the failure branch is
                // not taken.
                if (!(1.0F > 0.0)) {

                    FailureChecks.failArgument("invalid weight; must be greater than zero");
                }

                // Weight 1.0 with fill makes the name take all leftover width, which pushes the
                // toggle to the row's end.
                ComposeFunctions.Text(eqName, new LayoutWeightElement(1.0F, true), titleColor, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131024);

                boolean enabled = this.enabled;

                // The toggle's checked state is enabled, and content is cast to ToggleCallback as
                // its change callback.
                BaseModifier.ContentToggle(enabled, (ToggleCallback) content, null, false, null, null, composer, 0, 124);

                // Closes the row node, so the details and status lines stack below it in the
                // column.
                composer.end(true);

                long detailSize = ComposeHelpers.intToLongBits(10);

                long detailColor = ThemeColors.getOnSurfaceDisabled(composer);

                ChainedElement detailModifier = androidx.compose.foundation.layout.o.OoO(noOpModifier, 0.0F, 2, 0.0F, 0.0F, 13);

                ComposeFunctions.Text(eqItem.details, detailModifier, detailColor, detailSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);

                BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.OO(noOpModifier, 4));

                boolean previewing = this.previewing;

                // Four status variants: enabled picks the pair and previewing picks within it.
                String desc = enabled
                        ? previewing
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{})
                        : previewing
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{});

                long descSize = ComposeHelpers.intToLongBits(10);

                long descColor;

                // Different group keys per branch keep the two color lookups in separate slots.
                // end(false) then closes whichever group was opened.
                if (enabled) {

                    composer.startGroup(1703921231);

                    descColor = ThemeColors.getHighlight(composer);

                } else {

                    composer.startGroup(1703921807);

                    descColor = ThemeColors.getOnSurfaceDisabled(composer);
                }

                composer.end(false);

                ComposeFunctions.Text(desc, null, descColor, descSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);

                // Closes the outer column opened above.
                composer.end(true);

                return Unit.INSTANCE;
            }

            // The flags are passed through so renderPanel can run its own skip test.
            case 1:

                renderPanel((ComposeScope4) obj, (Composer) obj2, ((Number) obj3).intValue());

                return Unit.INSTANCE;

            // Any kind other than 0 or 1 lands here.
            default:
            {

                WeightModifier weightScope = (WeightModifier) obj;

                Composer composer = (Composer) obj2;

                int changed = ((Number) obj3).intValue();

                Preconditions.checkNotNullParameter(weightScope,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));

                // Same skip test as renderPanel: flags of 16 allow skipping, and 17 or 0 force a
                // redraw.
                if ((changed & 17) == 16 && composer.getSkipping()) {

                    composer.skipToGroupEnd();

                } else {

                    // data is cast to ValueProvider4 for the switch row, in Standard mode and
                    // gated by enabled.
                    UiHelpers4.switchRow(EditMode.Standard, (ValueProvider4) data, this.enabled, null, composer, 6);

                    ComposeSectionsKt.ActionButton(0, 1, composer, false);

                    // Icon label slot built from TextContent kind 2, carrying previewing so its
                    // text follows the same variant.
                    ContentSlot iconContent = Composables.composableLambda(478053755, new TextContent(2, this.previewing), composer);

                    // content is cast to ValueProvider4 and serves as the icon button's click
                    // callback.
                    BaseModifier.ContentIcon((ValueProvider4) content, null, false, null, null, null, null, iconContent, composer, 805306368, 510);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
