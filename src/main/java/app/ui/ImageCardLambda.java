/*
 * A composable lambda whose variant picks one of two bodies. Variant 0 draws an attachment card: a
 * row holding a video icon, an audio icon, or a decoded bitmap preview with an icon fallback,
 * followed by a spacer, a column with a type label and the attachment name, another spacer and a
 * button. Any other variant draws a column with an option's primary label, highlighted when that
 * option is the current selection, and its secondary label. Each node follows the same sequence:
 * start a reusable node, create it or reuse it, set the measure policy, locals, key hash and
 * modifier, emit its children, and then end it.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public final class ImageCardLambda implements TwoArgFunction {
    /**
     * Selects the body in apply2: 0 gives the attachment card, and any other value gives the
     * option column.
     */
    public final int variant;

    /**
     * Variant 0 reads subject as a ChatAttachment, host as a Context and extra as the button's
     * ValueProvider4; the other variant reads subject as an Option, extra as a Mode and host as
     * the MutableValue holding the selection.
     */
    public final Object subject;
    public final Object host;

    public final Object extra;

    public ImageCardLambda(Object subject, Object extra, Object host, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.extra = extra;
        this.host = host;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedFlags) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the low two bits of changedFlags equal 2 and the
                // composer reports that it may skip; in every other case the card is emitted in
                // full.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    VerticalBias centerAlignment = ChatHelper.CENTER_VERTICALLY;
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    float spacing = 4;
                    // spacing is also reused for the spacer that comes before the button.
                    ChainedElement paddedModifier = androidx.compose.foundation.layout.o.oOo(modifier, 8, spacing);
                    Context context = (Context) this.host;
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    RowMeasurePolicy rowPolicy = Remember.remember(Shapes.SPRING_HIGH, centerAlignment, composer, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The key hash, the locals and the materialised modifier are gathered first
                    // and applied to the node right after it is created or reused.
                    int compositeKeyHash = composer.compoundKeyHash;
                    Renderable localValueMap = composer.getCurrentCompositionLocalMap();
                    ChainedElement materializedModifier = CoreUtils.materializeModifier(composer, paddedModifier);
                    DefaultLocal nodeFactory = ComposeNodeApplier.constructor;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    // While inserting, a new node is built from the factory; on recomposition the
                    // existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeApplier.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, ComposeNodeApplier.setCompositionLocalMap, localValueMap);
                    ApplierBlock keyHashSetter = ComposeNodeApplier.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, which avoids a redundant update on every
                    // recomposition.
                    if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        StringFormatter.updateNode(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, ComposeNodeApplier.setModifier, materializedModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ChatAttachment mediaInfo = (ChatAttachment) this.subject;
                    boolean isVideo = mediaInfo.isVideo;
                    boolean isAudio = mediaInfo.isAudio;
                    // Video wins over audio when both flags are set, and each branch has its own
                    // group key, so switching branches replaces slots rather than mixing them.
                    if (isVideo) {
                        composer.startReplaceableGroup(1749878924);
                        ParagraphStyleKey videoIcon = PlatformUtils.getFilledVideoLibraryIcon();
                        long highlight = ThemeColors.getHighlight(composer);
                        ComposeUtils.Icon(videoIcon, null, androidx.compose.foundation.layout.I.ooo(modifier, 24), highlight, composer, 432, 0);
                        composer.end(false);
                    } else if (isAudio) {
                        composer.startReplaceableGroup(1750163504);
                        ParagraphStyleKey graphicEqIcon = GraphicIcons.getGraphicEqIcon();
                        long onBackground = ThemeColors.getOnBackground(composer);
                        ComposeUtils.Icon(graphicEqIcon, null, androidx.compose.foundation.layout.I.ooo(modifier, 24), onBackground, composer, 432, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1750449727);
                        // Inner group that holds the bitmap remembered for this uri.
                        composer.startReplaceableGroup(5004770);
                        String uriString = mediaInfo.uriString;
                        boolean changed = composer.changed(uriString);
                        Object rememberedValue = composer.rememberedValue();
                        // Decoding runs only when uriString changed or the slot still holds
                        // SharedHolder.sharedInstance, which means nothing has been remembered
                        // yet; otherwise the remembered bitmap, possibly null, is reused.
                        if (changed || rememberedValue == SharedHolder.sharedInstance) {
                            // Decode a downsampled preview; any failure leaves the preview empty.
                            Object decodeResult;
                            decoded: {
                                Throwable failure;
                                failed: {
                                    InputStream openInputStream;
                                    try {
                                        // A null stream from the resolver ends decoding with no
                                        // bitmap and no failure.
                                        openInputStream = context.getContentResolver().openInputStream(Uri.parse(uriString));
                                        if (openInputStream == null) {
                                            decodeResult = null;
                                            break decoded;
                                        }
                                    } catch (Throwable th) {
                                        failure = th;
                                        break failed;
                                    }
                                    try {
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // An inSampleSize of 4 decodes at a quarter of each
                                        // dimension, so a 4000×3000 image becomes 1000×750, one
                                        // sixteenth of the pixels.
                                        options.inSampleSize = 4;
                                        decodeResult = BitmapFactory.decodeStream(openInputStream, null, options);
                                    } catch (Throwable th2) {
                                        try {
                                            throw th2;
                                        } catch (Throwable th3) {
                                            try {
                                                // When decoding throws, the stream is closed through
                                                // closeSafely with the original error before that
                                                // error is recorded as the failure.
                                                ComposeHelpers2.closeSafely(openInputStream, th2);
                                                throw th3;
                                            } catch (Throwable th4) {
                                                failure = th4;
                                                break failed;
                                            }
                                        }
                                    }
                                    try {
                                        // If close throws, that failure replaces the decoded
                                        // bitmap, and the preview ends up null.
                                        openInputStream.close();
                                        break decoded;
                                    } catch (Throwable th) {
                                        failure = th;
                                    }
                                }
                                // A failure from opening, decoding or closing is wrapped as a
                                // result failure here.
                                decodeResult = Burst.createFailure(failure);
                            }
                            // Failures map to null, so the remembered value is either a Bitmap or
                            // null, and this cast cannot meet a failure object.
                            rememberedValue = (Bitmap) (!(decodeResult instanceof ResultFailure) ? decodeResult : null);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Bitmap bitmap = (Bitmap) rememberedValue;
                        composer.end(false);
                        // A decoded bitmap is drawn as an image, while a null result shows the
                        // placeholder icon in the primary colour.
                        if (bitmap != null) {
                            composer.startReplaceableGroup(1750947122);
                            BitmapImage bitmapImage = new BitmapImage(bitmap);
                            ScaleMode scaleMode = SchedulerPriorities.priorityLow;
                            AudioBridge.drawImage(bitmapImage, null, ScopeProvider.clip(androidx.compose.foundation.layout.I.ooo(modifier, 36), Shapes.dp(6)), scaleMode,
                                    composer, 24624, 232);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(1751325725);
                            ParagraphStyleKey placeholderIcon = AudioAttributesFactory.defaultHostState();
                            long primary = ThemeColors.getPrimary(composer);
                            ComposeUtils.Icon(placeholderIcon, null, androidx.compose.foundation.layout.I.ooo(modifier, 24), primary, composer, 432, 0);
                            composer.end(false);
                        }
                        // Closes the group that was started for the preview branch.
                        composer.end(false);
                    }
                    BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, 6));
                    SlotFactory slotFactory = CodeTables.registry;
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    Mode mode = (Mode) composer.consume(slotFactory);
                    // compact is true only for Mode.COMPACT read from the composition local, and
                    // it picks one of each pair of label and name texts.
                    boolean compact = mode == Mode.COMPACT;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Second node: a column for the label and the name, built with the same
                    // create-or-reuse sequence as the row.
                    ColumnMeasurePolicy columnPolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer, 0);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    int compositeKeyHash2 = composer.compoundKeyHash;
                    Renderable localValueMap2 = composer.getCurrentCompositionLocalMap();
                    ChainedElement materializedModifier2 = CoreUtils.materializeModifier(composer, modifier);
                    DefaultLocal nodeFactory2 = ComposeNodeApplier.constructor;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeApplier.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, ComposeNodeApplier.setCompositionLocalMap, localValueMap2);
                    ApplierBlock keyHashSetter2 = ComposeNodeApplier.setCompositeKeyHash;
                    if (composer.inserting || !CoreUtils.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                        StringFormatter.updateNode(compositeKeyHash2, composer, compositeKeyHash2, keyHashSetter2);
                    }
                    NodeUpdater.set(composer, ComposeNodeApplier.setModifier, materializedModifier2);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    boolean labelForVideo = mediaInfo.isVideo;
                    // The label is picked by type in the order video, then audio, then anything
                    // else, each in a compact or a full form.
                    String label = labelForVideo
                            ? compact
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : isAudio
                            ? compact
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : compact
                            ? StringDecoders.decode(new byte[]{},
                            new byte[]{})
                            : StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    long labelSize = ComposeHelpers.intToLongBits(11);
                    FontWeight fontWeight = FontWeight.Bold;
                    long labelColor;
                    // The label colour follows the same type order as the icon: highlight for
                    // video, onBackground for audio, and the resolved theme colour otherwise.
                    if (labelForVideo) {
                        composer.startReplaceableGroup(758000523);
                        labelColor = ThemeColors.getHighlight(composer);
                        composer.end(false);
                    } else if (isAudio) {
                        composer.startReplaceableGroup(758002410);
                        labelColor = ThemeColors.getOnBackground(composer);
                        composer.end(false);
                    } else {
                        labelColor = StringFormatter.resolveThemeColor(composer, 758003813, composer, false);
                    }
                    ComposeFunctions.Text(label, null, labelColor, labelSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    String name = mediaInfo.name;
                    // A blank name is replaced by a fallback text, which is again chosen by
                    // compact.
                    if (TextChecks.isBlank(name)) {
                        if (compact) {
                            name = StringDecoders.decode(new byte[]{},
                                    new byte[]{});
                        } else {
                            name = StringDecoders.decode(new byte[]{},
                                    new byte[]{});
                        }
                    }
                    long nameSize = ComposeHelpers.intToLongBits(10);
                    long outline = ThemeColors.getOutline(composer);
                    ComposeFunctions.Text(name, androidx.compose.foundation.layout.I.OoO(modifier, 0.0f, 110, 1), outline, nameSize, null, null, 0L,
                            null, 0L, 2, false, 1, 0, null, composer, 3120, 3120, 120816);
                    // Ends the column node, so the spacer and button below become children of the
                    // row.
                    composer.end(true);
                    BandSetFactory.Spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, spacing));
                    ChainedElement buttonModifier = androidx.compose.foundation.layout.I.ooo(modifier, 22);
                    ContentSlot buttonContent = Composables.composableLambda(171495566, new SettingsLabelsRenderer(3, compact), composer);
                    // extra is passed as the button's first argument, and the button's content
                    // lambda receives compact.
                    AudioAttributesFactory.Button((ValueProvider4) this.extra, buttonModifier, false, null, null, buttonContent, composer, 196656, 28);
                    // Ends the row node opened at the start of this branch.
                    composer.end(true);
                } else {
                    // Nothing changed, so the whole group is skipped and its previous output is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                // Uses the same skip rule as variant 0.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ChainedElement paddedModifier = androidx.compose.foundation.layout.o.oOO(NoOpModifier.INSTANCE, 0.0f, 4, 1);
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    ColumnMeasurePolicy columnPolicy = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer2, 0);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int compositeKeyHash3 = composer2.compoundKeyHash;
                    Renderable localValueMap3 = composer2.getCurrentCompositionLocalMap();
                    ChainedElement materializedModifier3 = CoreUtils.materializeModifier(composer2, paddedModifier);
                    DefaultLocal nodeFactory3 = ComposeNodeApplier.constructor;
                    StringDecoders.decode(new byte[]{},
                            new byte[]{});
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory3);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, ComposeNodeApplier.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer2, ComposeNodeApplier.setCompositionLocalMap, localValueMap3);
                    ApplierBlock keyHashSetter3 = ComposeNodeApplier.setCompositeKeyHash;
                    if (composer2.inserting || !CoreUtils.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                        StringFormatter.updateNode(compositeKeyHash3, composer2, compositeKeyHash3, keyHashSetter3);
                    }
                    NodeUpdater.set(composer2, ComposeNodeApplier.setModifier, materializedModifier3);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    Option option = (Option) this.subject;
                    Mode mode3 = (Mode) this.extra;
                    String primaryLabel = option.primaryLabel(mode3);
                    MutableValue selection = (MutableValue) this.host;
                    long labelColor;
                    // The selection is compared by identity with option, both for the colour here
                    // and for the weight below.
                    if (option == (Option) selection.getValue()) {
                        composer2.startReplaceableGroup(-1048054232);
                        labelColor = ThemeColors.getPrimary(composer2);
                    } else {
                        composer2.startReplaceableGroup(-1048053843);
                        labelColor = ThemeColors.getOnSurface(composer2);
                    }
                    composer2.end(false);
                    // Bold marks the selected option, and Normal is used for every other option.
                    FontWeight fontWeight = option == (Option) selection.getValue() ? FontWeight.Bold : FontWeight.Normal;
                    ComposeFunctions.Text(primaryLabel, null, labelColor, ComposeHelpers.intToLongBits(14), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0,
                            131026);
                    // The secondary label always uses the disabled on-surface colour, whatever the
                    // selection.
                    ComposeFunctions.Text(option.secondaryLabel(mode3), null, ThemeColors.getOnSurfaceDisabled(composer2), ComposeHelpers.intToLongBits(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer2, 3072, 0, 131058);
                    // Ends the column node.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
