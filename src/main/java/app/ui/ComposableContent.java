/*
 * Composable body whose output is chosen by a variant number, or by a host observer when one is
 * given. apply2 receives a Composer and a changed-flags integer. Each variant branch either skips
 * its group or emits UI: a cached vector icon, a status text, an icon button, a progress row, a
 * surface or a card. The state holder decides which icon, text or colour is used, and darkTheme
 * chooses between two decoded strings. An instance built with an observer sends every call to
 * composeHost and never reads the variant.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ComposableContent implements TwoArgFunction {
    /**
     * Picks the branch in apply2: values 0 to 6 have their own cases, and any other value falls
     * through to the default card.
     */
    public final int variant;
    /**
     * Its value type depends on the variant: a List for 0, AiSettings for 1, and a Boolean for 2
     * and 4. Other variants hand it to callbacks or nested content. It is null for the observer
     * constructor.
     */
    public final MutableValue $state;
    /**
     * Chooses one of two decoded strings in each branch and is passed on to nested content
     * lambdas.
     */
    public final boolean darkTheme;
    /** The host view's composition whose content this is (WrappedComposition's content, SwitchLambda kind 26). */
    public WrappedCompositionObserver observer;
    /**
     * Content that composeHost hands to ProvideAndroidCompositionLocals; only the third
     * constructor sets it.
     */
    public ContentSlot content;

    /**
     * The first two constructors differ only in argument order. Both leave observer null, so
     * apply2 dispatches on variant.
     */
    public ComposableContent(MutableValue state, boolean darkTheme, int i) {
        this.variant = i;
        this.$state = state;
        this.darkTheme = darkTheme;
    }

    public ComposableContent(boolean darkTheme, MutableValue state, int i) {
        this.variant = i;
        this.darkTheme = darkTheme;
        this.$state = state;
    }

    /**
     * With observer non-null, apply2 never reaches a variant branch, so the null state and false
     * darkTheme are never read.
     */
    public ComposableContent(WrappedCompositionObserver observer, ContentSlot content, int i) {
        this.variant = i;
        this.$state = null;
        this.darkTheme = false;
        this.observer = observer;
        this.content = content;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object p1, Object p2) {
        // The observer is checked before anything else, so a host instance never touches the null
        // state.
        if (this.observer != null) {
            return composeHost((Composer) p1, ((Number) p2).intValue());
        }
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer $composer9 = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // Skip test used by every branch. When bits 0 to 1 of the flags equal 2 and the
                // composer is skipping, only skipToGroupEnd runs. Example: flags 6 gives 6 & 3 =
                // 2, so the group is skipped if isSkipping is true; flags 1 gives 1, so the body
                // always composes.
                if ((flags & 3) != 2 || !$composer9.isSkipping()) {
                    ParagraphStyleKey icon = BandBuilder.cachedIcon;
                    // The icon is built once and cached
                    if (icon == null) {
                        // The builder gets a 24 by 24 viewport. The path below is filled with a
                        // SolidBrush in Color3.defaultColor and ends up in the static
                        // BandBuilder.cachedIcon.
                        ImageVectorBuilder imageVector = new ImageVectorBuilder("Filled.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultSize = SizeDefaults.DEFAULT_SIZE;
                        SolidBrush solidBrush = new SolidBrush(Color3.defaultColor);
                        TaggedHolder lineTo = new TaggedHolder(23);
                        // The path calls run in sequence to trace the outline, so reordering them
                        // changes the shape.
                        lineTo.addLineTo(19.0f, 7.0f);
                        lineTo.addHorizontalTo(2.99f);
                        lineTo.addRect(-1.99f, 0.01f, -2.0f, 0.0f);
                        lineTo.addLine(17.0f, 7.0f);
                        lineTo.addRotateTo(-3.0f);
                        lineTo.addRect(0.01f, -1.99f, 0.0f, -2.0f);
                        lineTo.addRotateTo(3.0f);
                        lineTo.addLine(17.0f, 2.0f);
                        lineTo.addRotateTo(2.0f);
                        lineTo.addHorizontalTo(3.0f);
                        lineTo.addRotateTo(3.0f);
                        lineTo.addHorizontalTo(2.0f);
                        lineTo.addRotateTo(-3.0f);
                        lineTo.addClosePath();
                        lineTo.addLineTo(16.0f, 11.0f);
                        lineTo.addLine(16.0f, 8.0f);
                        lineTo.addRotateTo(-3.0f);
                        lineTo.addLine(13.0f, 5.0f);
                        lineTo.addLine(5.0f, 5.0f);
                        lineTo.addCubicToPoints(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        lineTo.addHorizontalTo(12.0f);
                        lineTo.addCubicToPoints(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        lineTo.addRotateTo(12.0f);
                        lineTo.addCubicToPoints(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        lineTo.addHorizontalTo(-8.0f);
                        lineTo.addRotateTo(-3.0f);
                        lineTo.addClosePath();
                        lineTo.addLineTo(5.0f, 19.0f);
                        lineTo.addCubicTo(3.0f, -4.0f);
                        lineTo.addCubicTo(2.0f, 3.0f);
                        lineTo.addCubicTo(3.0f, -4.0f);
                        lineTo.addCubicTo(4.0f, 5.0f);
                        lineTo.addLine(5.0f, 19.0f);
                        lineTo.addClosePath();
                        ImageVectorBuilder.addPath(imageVector, lineTo.nodes, solidBrush);
                        // Once stored, later compositions, from any instance, take the cached icon
                        // and skip the whole build.
                        icon = imageVector.build();
                        BandBuilder.cachedIcon = icon;
                    }
                    // The content description is one of two decoded strings, chosen by darkTheme.
                    String description = this.darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long iconColor;
                    // A non-empty list takes its colour from StringFormatter.colorInGroup; an
                    // empty list takes the theme outline colour inside its own replaceable group.
                    // The two branches use different group keys, so the composer keeps them apart.
                    if (!((List) this.$state.getValue()).isEmpty()) {
                        iconColor = StringFormatter.colorInGroup($composer9, -1424907900, $composer9, false);
                    } else {
                        $composer9.startReplaceableGroup(-1424907509);
                        iconColor = ThemeColors.getOutline($composer9);
                        $composer9.end(false);
                    }
                    ComposeUtils.Icon(icon, description, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 24), iconColor, $composer9, 384, 0);
                    break;
                } else {
                    $composer9.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer $composer10 = (Composer) p1;
                int flags2 = ((Number) p2).intValue();
                if ((flags2 & 3) != 2 || !$composer10.isSkipping()) {
                    // When the API key is blank and StringFunctions.containsIgnoreCase does not
                    // find a decoded substring in the base URL, one pair of decoded strings is
                    // used; otherwise the other pair is. darkTheme picks the string within each
                    // pair.
                    String status = (StringFunctions.isBlank(((AiSettings) this.$state.getValue()).apiKey) && !StringFunctions.containsIgnoreCase(((AiSettings) this.$state.getValue()).baseUrl, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) ? this.darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}) : this.darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long sp12 = ComposeHelpers.sp(12);
                    // The status is drawn at 12 sp in the disabled on-surface colour.
                    ComposeFunctions.Text(status, null, ThemeColors.getOnSurfaceDisabled($composer10), sp12, null, null, 0L, null, 0L, 0, false, 1, 0, null, $composer10, 3072, 3072, 122866);
                    break;
                } else {
                    $composer10.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer $composer11 = (Composer) p1;
                int flags3 = ((Number) p2).intValue();
                if ((flags3 & 3) != 2 || !$composer11.isSkipping()) {
                    ParagraphStyleKey icon;
                    // The Boolean state picks the icon: true uses PropertyReader.visibilityIcon(),
                    // false uses the icon cached in PlatformUtils.cachedFilledWarning, building it
                    // first if it is missing.
                    if (((Boolean) this.$state.getValue()).booleanValue()) {
                        icon = PropertyReader.visibilityIcon();
                    } else {
                        icon = PlatformUtils.cachedFilledWarning;
                        // The icon is built once and cached
                        if (icon == null) {
                            // Built the same way as case 0's icon, but with its own path and its
                            // own static cache.
                            ImageVectorBuilder imageVector = new ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultSize = SizeDefaults.DEFAULT_SIZE;
                            SolidBrush solidBrush = new SolidBrush(Color3.defaultColor);
                            TaggedHolder lineTo = new TaggedHolder(23);
                            lineTo.addLineTo(12.0f, 7.0f);
                            lineTo.addCubicToPoints(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                            lineTo.addCubicToPoints(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
                            lineTo.addCubicTo(2.92f, 2.92f);
                            lineTo.addCubicToPoints(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
                            lineTo.addCubicToPoints(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                            lineTo.addCubicToPoints(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
                            lineTo.addCubicTo(2.16f, 2.16f);
                            lineTo.addCurveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
                            lineTo.addClosePath();
                            lineTo.addLineTo(2.0f, 4.27f);
                            lineTo.addCubicTo(2.28f, 2.28f);
                            lineTo.addCubicTo(0.46f, 0.46f);
                            lineTo.addCurveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
                            lineTo.addCubicToPoints(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                            lineTo.addCubicToPoints(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
                            lineTo.addCubicTo(0.42f, 0.42f);
                            lineTo.addLine(19.73f, 22.0f);
                            lineTo.addLine(21.0f, 20.73f);
                            lineTo.addLine(3.27f, 3.0f);
                            lineTo.addLine(2.0f, 4.27f);
                            lineTo.addClosePath();
                            lineTo.addLineTo(7.53f, 9.8f);
                            lineTo.addCubicTo(1.55f, 1.55f);
                            lineTo.addCubicToPoints(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                            lineTo.addCubicToPoints(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                            lineTo.addCubicToPoints(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
                            lineTo.addCubicTo(1.55f, 1.55f);
                            lineTo.addCubicToPoints(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
                            lineTo.addCubicToPoints(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            lineTo.addCubicToPoints(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
                            lineTo.addClosePath();
                            lineTo.addLineTo(11.84f, 9.02f);
                            lineTo.addCubicTo(3.15f, 3.15f);
                            lineTo.addCubicTo(0.02f, -0.16f);
                            lineTo.addCubicToPoints(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                            lineTo.addCubicTo(-0.17f, 0.01f);
                            lineTo.addClosePath();
                            ImageVectorBuilder.addPath(imageVector, lineTo.nodes, solidBrush);
                            icon = imageVector.build();
                            PlatformUtils.cachedFilledWarning = icon;
                        }
                    }
                    // The description is again chosen by darkTheme. The icon is tinted with the
                    // outline colour, and no modifier is passed.
                    ComposeUtils.Icon(icon, this.darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.getOutline($composer11), $composer11, 0, 4);
                    break;
                } else {
                    $composer11.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer $composer12 = (Composer) p1;
                int flags4 = ((Number) p2).intValue();
                if ((flags4 & 3) != 2 || !$composer12.isSkipping()) {
                    // Remember pattern: the callback is created only while the slot still holds
                    // the SharedHolder.sharedInstance sentinel, then stored, so recompositions
                    // reuse the same StateAction2. No changed() check is made, so the stored
                    // callback keeps the state it was first built with.
                    $composer12.startReplaceableGroup(5004770);
                    Object obj = $composer12.rememberedValue();
                    if (obj == SharedHolder.sharedInstance) {
                        obj = new StateAction2(this.$state, 13);
                        $composer12.updateRememberedValue(obj);
                    }
                    ValueProvider4 function0 = (ValueProvider4) obj;
                    $composer12.end(false);
                    // The button content is a nested instance with variant 2 that shares this
                    // state and darkTheme, so the same Boolean that the callback receives also
                    // picks the icon shown.
                    Object objComposableLambda = Composables.composableLambda(-408451400, new ComposableContent(this.darkTheme, this.$state, 2), $composer12);
                    AudioAttributesFactory.iconButton(function0, null, false, null, null, objComposableLambda, $composer12, 196614, 30);
                    break;
                } else {
                    $composer12.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer $composer13 = (Composer) p1;
                int flags5 = ((Number) p2).intValue();
                if ((flags5 & 3) != 2 || !$composer13.isSkipping()) {
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    // The row's modifier chains UiComponents.scaledRowHeight and the values 10 and
                    // 8 through the layout helpers onto the empty modifier.
                    ChainedElement paddedModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.lI(modifier, UiComponents.scaledRowHeight($composer13), 0.0f, 2), 10, 8);
                    VerticalBias centerHorizontally = Alignment3.CENTER_HORIZONTAL_BIAS;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    RowMeasurePolicy measurePolicy = RememberCache.rememberState(Shapes.SPRING_HIGH, centerHorizontally, $composer13, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Layout node emission: the compound hash and local map are captured and the
                    // modifier is materialized before startNode. A new node is created only while
                    // inserting; otherwise the existing node is reused. The updaters that follow
                    // must run between startNode and the end(true) below.
                    int compoundHash = $composer13.compoundHash;
                    Renderable applier = $composer13.getCurrentCompositionLocalMap();
                    ChainedElement materialized = Checks.applyModifier($composer13, paddedModifier);
                    ComposeNodeApplier.Companion.getClass();
                    DefaultLocal factory = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    $composer13.startNode();
                    if ($composer13.inserting) {
                        $composer13.createNode(factory);
                    } else {
                        $composer13.useNode();
                    }
                    ComposeUpdater.set($composer13, Defaults8.policyUpdater, measurePolicy);
                    ComposeUpdater.set($composer13, Defaults8.applierUpdater, applier);
                    ApplierBlock block = Defaults8.colorDisabled;
                    // The compound hash is pushed to the node only on insert or when the
                    // remembered value differs, so unchanged recompositions skip the update.
                    if ($composer13.inserting || !Checks.isSameValue($composer13.rememberedValue(), compoundHash)) {
                        StringFormatter.updateIfChanged(compoundHash, $composer13, compoundHash, block);
                    }
                    ComposeUpdater.set($composer13, Defaults8.modifierUpdater, materialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The Boolean state picks the row content: true shows a progress indicator, a
                    // spacer and a text; false shows an icon, a spacer and a medium-weight text.
                    // Each branch sits in its own replaceable group with a distinct key.
                    if (((Boolean) this.$state.getValue()).booleanValue()) {
                        $composer13.startReplaceableGroup(55893698);
                        ProgressIndicator.show(androidx.compose.foundation.layout.I.ooo(modifier, 12), ThemeColors.getOnSurface($composer13), (float) 1.5d, 0L, 0, $composer13, 390, 24);
                        BandSetFactory.addSpacer($composer13, androidx.compose.foundation.layout.I.Ooo(modifier, 4));
                        // The 12-byte array is filled differently depending on darkTheme and then
                        // decoded, with an empty second array, into the label text.
                        byte[] bs = new byte[12];
                        String progressText;
                        if (this.darkTheme) {
                            bs[0] = 113;
                            bs[1] = -40;
                            bs[2] = -13;
                            bs[3] = 48;
                            bs[4] = -15;
                            bs[5] = 109;
                            bs[6] = -43;
                            bs[7] = 5;
                            bs[8] = 52;
                            bs[9] = 81;
                            bs[10] = 126;
                            bs[11] = -8;
                            progressText = StringDecoders.decode(bs, new byte[]{});
                        } else {
                            bs[0] = -57;
                            bs[1] = -103;
                            bs[2] = 122;
                            bs[3] = -78;
                            bs[4] = -37;
                            bs[5] = -71;
                            bs[6] = 52;
                            bs[7] = -10;
                            bs[8] = -31;
                            bs[9] = -39;
                            bs[10] = 53;
                            bs[11] = -16;
                            progressText = StringDecoders.decode(bs, new byte[]{});
                        }
                        long fontSize = ComposeHelpers.sp(11);
                        ComposeFunctions.Text(progressText, null, ThemeColors.getOnSurface($composer13), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 3072, 0, 131058);
                        $composer13.end(false);
                    } else {
                        $composer13.startReplaceableGroup(56543737);
                        ParagraphStyleKey icon = CoroutineBuilders.getDefaultIcon();
                        String description = this.darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        long iconColor = ThemeColors.getOnSurface($composer13);
                        ComposeUtils.Icon(icon, description, androidx.compose.foundation.layout.I.ooo(modifier, 13), iconColor, $composer13, 384, 0);
                        BandSetFactory.addSpacer($composer13, androidx.compose.foundation.layout.I.Ooo(modifier, 4));
                        String text = this.darkTheme ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                        long fontSize = ComposeHelpers.sp(11);
                        ComposeFunctions.Text(text, null, ThemeColors.getOnSurface($composer13), fontSize, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 199680, 0, 131026);
                        $composer13.end(false);
                    }
                    // end(true) closes the node opened by startNode. Without it the composer's
                    // groups would be left unbalanced.
                    $composer13.end(true);
                    break;
                } else {
                    $composer13.skipToGroupEnd();
                    break;
                }
            case 5:
                // Variants 5 and 6 are handled by helper methods, which also return Unit.INSTANCE.
                return this.renderSection(p1, p2);
            case 6:
                return this.renderSpinner(p1, p2);
            default:
                // Any other variant shows a card coloured with the theme primary colour. Its click
                // callback is a remembered StateCallback built with 11, and its content is
                // ContentLambdas built with 19 and darkTheme.
                Composer $composer14 = (Composer) p1;
                int flags6 = ((Number) p2).intValue();
                MutableValue mutablevalue = this.$state;
                if ((flags6 & 3) != 2 || !$composer14.isSkipping()) {
                    $composer14.startReplaceableGroup(5004770);
                    Object obj2 = $composer14.rememberedValue();
                    if (obj2 == SharedHolder.sharedInstance) {
                        obj2 = new StateCallback(mutablevalue, 11);
                        $composer14.updateRememberedValue(obj2);
                    }
                    ValueProvider4 function02 = (ValueProvider4) obj2;
                    $composer14.end(false);
                    Indication buttonStyle = Buttons.INSTANCE;
                    LongQuad cardColorsColors = Buttons.colors(ThemeColors.getPrimary($composer14), 0L, 0L, 0L, $composer14, 14);
                    Object objComposableLambda2 = Composables.composableLambda(2094050259, new ContentLambdas(19, this.darkTheme), $composer14);
                    AudioAttributesFactory.card(function02, null, false, null, cardColorsColors, null, null, null, objComposableLambda2, $composer14, 805306374, 494);
                    break;
                } else {
                    $composer14.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

    /** The host's composition: the Android locals of its view and lifecycle owner around the content. */
    private Object composeHost(Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.isSkipping()) {
            // pendingSubscription may be null, and then a null lifecycle owner is passed;
            // otherwise the owner is read through its owner reference.
            LifecycleEventRegistry lifecycle = observer.pendingSubscription;
            AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(observer.view,
                    lifecycle != null ? lifecycle.owner.get() : null, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Surface whose callback is remembered together with changed(state). Unlike the other
     * branches, a different state instance rebuilds the StateAction2, so the callback always holds
     * the current state.
     */
    private final Object renderSection(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer $composer16 = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) != 2 || !$composer16.isSkipping()) {
            $composer16.startReplaceableGroup(5004770);
            MutableValue state = this.$state;
            boolean changed = $composer16.changed(state);
            Object obj = $composer16.rememberedValue();
            if (changed || obj == SharedHolder.sharedInstance) {
                obj = new StateAction2(state, 19);
                $composer16.updateRememberedValue(obj);
            }
            ValueProvider4 function0 = (ValueProvider4) obj;
            $composer16.end(false);
            Object objComposableLambda = Composables.composableLambda(1917552679, new ContentLambdas(14, this.darkTheme), $composer16);
            AudioAttributesFactory.surface(function0, null, false, null, null, null, null, objComposableLambda, $composer16, 805306368, 510);
        } else {
            $composer16.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * Same card as the default branch, but with StateCallback built with 0 and content lambda 17.
     * The callback is remembered only on first composition, with no changed() check.
     */
    private final Object renderSpinner(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer $composer17 = (Composer) p1;
        int flags = ((Number) p2).intValue();
        if ((flags & 3) != 2 || !$composer17.isSkipping()) {
            $composer17.startReplaceableGroup(5004770);
            Object obj = $composer17.rememberedValue();
            if (obj == SharedHolder.sharedInstance) {
                obj = new StateCallback(this.$state, 0);
                $composer17.updateRememberedValue(obj);
            }
            ValueProvider4 function0 = (ValueProvider4) obj;
            $composer17.end(false);
            Indication buttonStyle = Buttons.INSTANCE;
            LongQuad cardColorsColors = Buttons.colors(ThemeColors.getPrimary($composer17), 0L, 0L, 0L, $composer17, 14);
            Object objComposableLambda = Composables.composableLambda(837917436, new ContentLambdas(17, this.darkTheme), $composer17);
            AudioAttributesFactory.card(function0, null, false, null, cardColorsColors, null, null, null, objComposableLambda, $composer17, 805306374, 494);
        } else {
            $composer17.skipToGroupEnd();
        }
        return unit;
    }
}
