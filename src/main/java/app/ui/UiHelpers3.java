/*
 * Collects Compose UI helpers: a text style resolver that fills every unspecified field from
 * defaults and the layout direction, several composables that emit nested column and row nodes
 * through the composer by hand, and traversal routines that walk modifier-node chains up and down
 * the layout tree. The composables share one protocol: open a restart group, build a dirty-flag
 * word from the caller's flags and the composer's change checks, skip when nothing relevant
 * changed, otherwise emit nodes in start/end pairs, and finally register a restart object that
 * captures the arguments. Settings are turned into JSON and back, and parsing falls back to
 * defaults instead of failing. Shared static state lives in the locale cache and in
 * DisplayListReflection, whose members are looked up once by reflection. The remaining helpers
 * slice text around a selection and map insets type bits to indices.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.LocaleList;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Every member shown is static, and as an abstract class it cannot be instantiated directly, so
 * callers use it only as a namespace.
 */
public abstract class UiHelpers3 {

    /**
     * Builds a new ViewState with a null argument on every call, so callers never share one
     * instance.
     */
    public static ViewState createDefault() {
        return new ViewState(null);
    }

    /**
     * Returns a new style in which every unspecified span field is replaced by a default, the
     * paragraph's text direction is made concrete from layoutDirection, and the platform style is
     * passed through unchanged. The input style is only read. A new SpanStyleRange, ParagraphStyle
     * and TextStyle are built each time. UnexpectedBranchException is thrown only when the
     * direction needs resolving and layoutDirection's ordinal is neither 0 nor 1.
     */
    public static final TextStyle mergeTextStyle(TextStyle navigationSuiteItem, LayoutDirection2 layoutDirection) {
        Object defaultStyle = TextStyle.DEFAULT;
        SpanStyleRange spanStyleRange = navigationSuiteItem.spanStyle;
        Measurable defaultForeground = SpanDefaults.FOREGROUND;
        Measurable foreground = spanStyleRange.textForeground;
        // The unspecified marker is detected with equals on its singleton, so any other
        // foreground, including a transparent one, is kept as given.
        Measurable resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanDefaults.FOREGROUND : foreground;
        UnitKind[] unitKinds = UnitKinds.VALUES;
        long fontSize = spanStyleRange.fontSize;
        // A packed size whose bits 32 to 39 are all zero counts as unspecified and takes
        // SpanDefaults.FONT_SIZE; for example 0x0000000041600000L has those bits clear and is
        // replaced, while any value with a nonzero byte there is kept.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.FONT_SIZE : fontSize;
        FontWeight bq1 = spanStyleRange.fontWeight;
        FontWeight resolvedWeight = bq1 == null ? FontWeight.NORMAL : bq1;
        FontSlant yq1 = spanStyleRange.fontStyle;
        // A null style becomes style value 0, and just below a null synthesis becomes 65535 (all
        // sixteen low bits set); both are wrapped in new objects even when the input had one.
        int i = yq1 != null ? yq1.value : 0;
        FontSlant fontStyle = new FontSlant(i);
        SynthesisSetting synthesis = spanStyleRange.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        SynthesisSetting fontSynthesis = new SynthesisSetting(synthesisValue);
        FontFamilies family = spanStyleRange.fontFamily;
        FontFamilies fontFamily = family == null ? FontFamilies.DEFAULT : family;
        String featureSettings = spanStyleRange.fontFeatureSettings;
        // Null feature settings become an empty string so the resolved span never carries null
        // here.
        String fontFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyleRange.letterSpacing;
        // The same bit 32 to 39 test as the font size decides whether letter spacing falls back to
        // SpanDefaults.LETTER_SPACING; the local is overwritten in place.
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = SpanDefaults.LETTER_SPACING;
        }
        BaselineShift baselineShift = spanStyleRange.baselineShift;
        // A missing baseline shift resolves to multiplier 0, meaning no shift.
        float f = baselineShift != null ? baselineShift.multiplier : 0.0F;
        BaselineShift resolvedShift = new BaselineShift(f);
        TextGeometricTransform textGeometricTransform = spanStyleRange.textGeometricTransform;
        TextGeometricTransform resolvedTransform = textGeometricTransform == null ? TextGeometricTransform.NONE : textGeometricTransform;
        LocaleSet localList = spanStyleRange.localeList;
        // Only a span with no locale list of its own reads the platform default list; a span that
        // names locales keeps them untouched.
        if (localList == null) {
            LocaleSet emptyLocales = LocaleSet.EMPTY;
            LocaleCache localeThreadCache = LocaleCaches.CACHE;
            localeThreadCache.getClass();
            LocaleList androidLocale = LocaleList.getDefault();
            // The cached set is rebuilt only when the platform locale list changes
            synchronized (localeThreadCache.lock) {
                localList = (LocaleSet) localeThreadCache.cachedLocales;
                // The cache is rebuilt when nothing is cached yet or when LocaleList.getDefault
                // returned a different object than last time; the comparison is by reference, so
                // two equal lists from distinct instances still cause a rebuild. Doing the read,
                // compare and both writes inside one lock keeps lastLocaleList and cachedLocales
                // consistent for concurrent callers.
                if (localList == null || androidLocale != (LocaleList) localeThreadCache.lastLocaleList) {
                    int size = androidLocale.size();
                    // One LocaleKey is made per platform locale in the platform's order, so index
                    // 0 stays the preferred locale.
                    ArrayList arrayList = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = androidLocale.get(index);
                        arrayList.add(new LocaleKey(locale));
                    }
                    localList = new LocaleSet(arrayList);
                    // Both cache fields are written together under the lock; updating only one
                    // would make the next call either rebuild needlessly or return a set that does
                    // not match the recorded list.
                    localeThreadCache.lastLocaleList = androidLocale;
                    localeThreadCache.cachedLocales = localList;
                }
            }
        }
        long backgroundColor = spanStyleRange.background;
        // Background uses a whole-value comparison against Color3.UNSPECIFIED, unlike the bit test
        // used for the size values above.
        long resolvedBackground = backgroundColor == Color3.UNSPECIFIED ? SpanDefaults.BACKGROUND : backgroundColor;
        TextDecorations textDecoration = spanStyleRange.textDecoration;
        TextDecorations none = textDecoration == null ? TextDecorations.NONE : textDecoration;
        Shadow shadow = spanStyleRange.shadow;
        Shadow resolvedShadow = shadow == null ? Shadow.NONE : shadow;
        LayoutNodeBase localePlatformStyle = spanStyleRange.drawStyle;
        // A null draw style resolves to the fill style singleton.
        LayoutNodeBase androidLocalePlatformStyle2 = localePlatformStyle == null ? FillStyle.INSTANCE : localePlatformStyle;
        // The span's platform options are copied as is and may stay null; they are not given a
        // default.
        SpanPlatformOptions areProgressiveStylesApplied = spanStyleRange.platformStyle;

        SpanStyleRange androidStyle = new SpanStyleRange(
                resolvedForeground, resolvedFontSize, resolvedWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, resolvedShift, resolvedTransform, localList,
                resolvedBackground, none, resolvedShadow, areProgressiveStylesApplied, androidLocalePlatformStyle2
        );
        ParagraphStyle paragraphStyle = navigationSuiteItem.paragraphStyle;
        int textAlign = paragraphStyle.textAlign;
        // Starts at 5 for the first direction branch; the second branch overwrites it with 2
        // before using it.
        int rtlValue = 5;
        // Integer.MIN_VALUE marks an unspecified alignment and is replaced by 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int androidTextDirection = paragraphStyle.textDirection;
        // Direction 3 is resolved from the layout direction: ordinal 0 gives 4 and ordinal 1 gives
        // 5. For example, direction 3 under the layout direction with ordinal 1 ends up as 5.
        if (androidTextDirection == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                androidTextDirection = 4;
            } else {
                if (ordinal != 1) {
                    // Reached only for a layout direction with an ordinal above 1.
                    throw new UnexpectedBranchException();
                }
                androidTextDirection = rtlValue;
            }
        } else if (androidTextDirection == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                androidTextDirection = 1;
            } else {
                if (ordinal != 1) {
                    throw new UnexpectedBranchException();
                }
                rtlValue = 2;
                androidTextDirection = rtlValue;
            }
        }
        long lineHeight = paragraphStyle.lineHeight;
        // Line height uses the same bit 32 to 39 test as font size to decide whether
        // ParagraphDefaults.LINE_HEIGHT applies.
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.LINE_HEIGHT : lineHeight;
        TextIndent textIndent = paragraphStyle.textIndent;
        TextIndent resolvedIndent = textIndent == null ? TextIndent.NONE : textIndent;
        int lineBreak = paragraphStyle.lineBreak;
        // A line break value of 0 counts as unset and takes LineBreaks.DEFAULT, while hyphens
        // below use Integer.MIN_VALUE as their unset marker and fall back to 1.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraphStyle.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        Decoration textMotion = paragraphStyle.textMotion;
        Decoration resolvedMotion = textMotion == null ? Decoration.DEFAULT : textMotion;
        PlatformParagraphStyle paragraphPlatformStyle = paragraphStyle.platformStyle;
        // The platform paragraph style and the line height style are carried over unresolved and
        // may be null.
        LineHeightSpec lineHeightStyle = paragraphStyle.lineHeightStyle;

        ParagraphStyle androidStyle2 = new ParagraphStyle(
                textAlign, androidTextDirection, resolvedLineHeight, resolvedIndent, paragraphPlatformStyle,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion
        );
        PlatformTextStyle platformStyle = navigationSuiteItem.platformStyle;
        // The resolved span and paragraph styles are combined with the input's own platform style
        // object.
        return new TextStyle(androidStyle, androidStyle2, platformStyle);
    }

    /**
     * Draws an account card: a status dot, title and availability text, a status badge and a
     * switch in the header, a hint line, a warning or info strip, and an animated details section.
     * Nodes are emitted through the composer by hand, so each startReusableNode must be matched by
     * an endNode and each replace group by its end, in reverse order. The modifier is applied only
     * to the outer column, and i carries the caller's change flags, which take part in the skip
     * decision.
     */
    public static final void AccountCard(AccountState account, Function1 onToggle,
            Function1 onSettings, ActionHandler onViewLogs, ChainedElement modifier,
            Composer composer, int i) {
        Function1 toggleHandler = onToggle;
        Function1 settingsHandler = onSettings;
        // account and onToggle are checked against null before any composer call, so a null one is
        // reported before a group is opened.
        Helpers.checkNotNull(account, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNull(onToggle,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // The group key must stay the same across compositions; endRestartGroup at the bottom
        // closes this group on both the skipping and the composing path.
        composer.startRestartGroup(-1755142259);
        // Each checked argument adds its "unchanged" bit (2, 16, 128, 1024) or its "changed" bit
        // (4, 32, 256, 2048). Skipping needs the masked word to equal 9362: bit 0 of i clear, bit
        // 13 supplied by the caller through i, and all four arguments unchanged. For example, if
        // account changed it adds 4 instead of 2, bit 1 stays clear unless i sets it, and the
        // match fails, so the card recomposes.
        if (((i | (composer.changedInstance(account) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16)
                | (composer.changedInstance(onSettings) ? 256 : 128) | (composer.changedInstance(onViewLogs) ? 2048 : 1024))
                & 0x2493) == 9362 && composer.getSkipping()) {
            // On a skip the previously emitted nodes stay as they are and only the restart scope
            // is refreshed below.
            composer.skipToGroupEnd();
        } else {
            LocalKey languageLocal = Languages.current();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            AppLanguage language = (AppLanguage) composer.consume(languageLocal);
            boolean secondaryLanguage;
            // The language flag chooses between the two text variants in each hint, warning and
            // info string below.
            if (language == AppLanguage.SECONDARY) {
                secondaryLanguage = true;
            } else {
                secondaryLanguage = false;
            }
            composer.startReplaceGroup(1849434622);
            Object supportedValue = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // Support is remembered with no key, so DeviceUtils.isSupported runs only while the
            // slot still holds the empty marker, normally on first composition; later
            // recompositions reuse the stored Boolean until the card leaves composition.
            if (supportedValue == empty) {
                DeviceUtils.INSTANCE.getClass();
                supportedValue = DeviceUtils.isSupported();
                composer.updateRememberedValue(supportedValue);
            }
            boolean supported = (Boolean) supportedValue;
            composer.endReplaceGroup();
            List allStates = AccountState.ALL;
            // The account and callbacks are wrapped in updated-state holders, so handlers built
            // once can read the latest values; a null onSettings falls back to onToggle.
            MutableValue accountState = States.rememberUpdatedState(account, composer);
            MutableValue toggleState = States.rememberUpdatedState(onToggle, composer);
            MutableValue settingsState = States.rememberUpdatedState(onSettings == null ? toggleHandler : settingsHandler, composer);
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Context context = (Context) composer.consume(contextLocal);
            composer.startReplaceGroup(5004770);
            boolean contextChanged = composer.changed(context);
            Object permissionValue = composer.rememberedValue();
            // The permission check reruns when the Context from the composition locals changes or
            // when nothing is stored yet; otherwise the remembered Boolean is reused.
            if (contextChanged || permissionValue == empty) {
                DeviceUtils.INSTANCE.getClass();
                permissionValue = DeviceUtils.isPermissionGranted(context);
                composer.updateRememberedValue(permissionValue);
            }
            boolean permissionGranted = (Boolean) permissionValue;
            composer.endReplaceGroup();
            // One fixed colour value is shared by the status dot, the switch colours and the
            // details content.
            long activeColor = Helpers.colorOf(4280908287L);
            UiAppearance strings = Languages.stringsFor(language);
            ChainedElement fillWidth = androidx.compose.foundation.layout.I.Oo(modifier);
            float outerSpacing = 16;
            float smallSpacing = 8;
            ChainedElement outerModifier = androidx.compose.foundation.layout.o.oOo(fillWidth, outerSpacing, smallSpacing);
            CombinedSource outerArrangement = Shapes.spacedBy(outerSpacing);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            HorizontalAlignment start = ChatHelper.START;
            // The outer column spaces its children 16 apart and aligns them to the start.
            ColumnMeasurePolicy outerPolicy = BoxFactory.columnPolicy(outerArrangement, start, composer, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int outerKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable outerLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement outerMaterialized = Helpers.materializeModifier(composer, outerModifier);
            NodeFactoryHolder.INSTANCE.getClass();
            DefaultLocal outerConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            // Each layout node here follows one sequence: startReusableNode, then createNode with
            // the constructor while inserting or useNode to reuse the existing node, then the
            // measure policy and composition locals through the setter, the composite key hash
            // only when inserting or when the stored hash differs, and last the materialized
            // modifier. Changing this order or dropping the matching endNode misaligns the
            // composer's slot table.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(outerConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock outerSetter = StringFormatter.columnSetter(composer, outerPolicy, composer, outerLocals);
            // The key hash is written only on insertion or when the remembered value no longer
            // equals it, which avoids rewriting it on every recomposition.
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), outerKeyHash)) {
                StringFormatter.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, outerSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), outerMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The column scope is kept for the animated details at the end, which are placed
            // inside the outer column.
            ComposeScope4 columnScope = WeightModifier.INSTANCE;
            NoOpModifier base = NoOpModifier.INSTANCE;
            ChainedElement cardWidth = androidx.compose.foundation.layout.I.Oo(base);
            long surface = ComposeScopeProvider.surfaceColor(composer);
            // The value 12 is used both as the card's corner radius and as its inner padding.
            float cardPadding = 12;
            RoundedShape cardShape = Shapes.rounded(cardPadding);
            ChainedElement cardModifier = androidx.compose.foundation.layout.o.ooO(
                    Material.background(cardWidth, surface, cardShape, false, composer, 6, 4), cardPadding);
            float innerSpacing = 6;
            CombinedSource cardArrangement = Shapes.spacedBy(innerSpacing);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            ColumnMeasurePolicy cardPolicy = BoxFactory.columnPolicy(cardArrangement, start, composer, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int cardKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable cardLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement cardMaterialized = Helpers.materializeModifier(composer, cardModifier);
            DefaultLocal cardConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock cardSetter = StringFormatter.columnSetter(composer, cardPolicy, composer, cardLocals);
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), cardKeyHash)) {
                StringFormatter.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, cardSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), cardMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement headerWidth = androidx.compose.foundation.layout.I.Oo(base);
            // With space-between arrangement the first child, the text column, sits at the start
            // and the last child, the switch, at the end.
            CombinedSource headerArrangement = Shapes.spaceBetween();
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            RowMeasurePolicy headerPolicy = BoxFactory.rowPolicy(headerArrangement, centerVertically, composer, 54);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int headerKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable headerLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement headerMaterialized = Helpers.materializeModifier(composer, headerWidth);
            DefaultLocal headerConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock headerSetter = StringFormatter.rowSetter(composer, headerPolicy, composer, headerLocals);
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), headerKeyHash)) {
                StringFormatter.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, headerSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), headerMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the text column the width that is left after
            // the badge and the switch are measured.
            ChainedElement weightModifier = androidx.compose.foundation.layout.o.OoO(new LayoutWeightElement(1.0F, true),
                    0.0F, 0.0F, smallSpacing, 0.0F, 11);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            ColumnMeasurePolicy textPolicy = BoxFactory.columnPolicy(Shapes.TOP, start, composer, 0);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int textKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable textLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement textMaterialized = Helpers.materializeModifier(composer, weightModifier);
            DefaultLocal textConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock textSetter = StringFormatter.columnSetter(composer, textPolicy, composer, textLocals);
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), textKeyHash)) {
                StringFormatter.updateCompositeKeyHash(textKeyHash, composer, textKeyHash, textSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), textMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            CombinedSource startArrangement = Shapes.START;
            // The title row holds the status dot, a spacer and the title, centred vertically.
            RowMeasurePolicy titlePolicy = BoxFactory.rowPolicy(startArrangement, centerVertically, composer, 48);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int titleKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable titleLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement titleMaterialized = Helpers.materializeModifier(composer, base);
            DefaultLocal titleConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock titleSetter = StringFormatter.rowSetter(composer, titlePolicy, composer, titleLocals);
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), titleKeyHash)) {
                StringFormatter.updateCompositeKeyHash(titleKeyHash, composer, titleKeyHash, titleSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), titleMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement dotSize = androidx.compose.foundation.layout.I.ooo(base, smallSpacing);
            boolean active = account.active;
            long dotColor;
            // The dot uses the active colour only when the device is supported and the account is
            // active; in every other case it is the neutral colour at 40% alpha. For example, a
            // supported but inactive account gets the dimmed neutral dot.
            if (supported && active) {
                dotColor = activeColor;
            } else {
                dotColor = Brushes.withAlpha(0.4F, LayoutNodes.neutralColor());
            }
            RoundedShape dotShape = Shapes.circle();
            BoxFactory.box(Material.background(dotSize, dotColor, dotShape, false, composer, 6, 4), composer, 0);
            Widgets.spacer(composer, androidx.compose.foundation.layout.I.Ooo(base, smallSpacing));
            String title = strings.title();
            LocalKey typographyLocal = TypographyLocals.LOCAL;
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelStyle();
            FontWeight companion = FontWeight.COMPANION;
            FontWeight medium = Widgets.mediumWeight();
            TextStyle titleStyle = TextStyle.copy(labelStyle, 0L, TextUnit.sp(14), medium, null, null, 0L, 0L, null, 16777209);
            long titleColor;
            // Each branch opens a replace group with its own key so the composer can tell which
            // branch produced the stored slots; the shared endReplaceGroup closes whichever was
            // opened.
            if (supported) {
                composer.startReplaceGroup(64656457);
                titleColor = Brushes.withAlpha(0.9F, ((ColorPalette) composer.consume(PaletteLocals.LOCAL)).primary());
            } else {
                composer.startReplaceGroup(64657220);
                titleColor = ComposeScopeProvider.mutedTextColor(composer);
            }
            composer.endReplaceGroup();
            ComposeFunctions.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    0, 0, 65530);
            // Closes the title row; the spacer and the availability text that follow belong to the
            // text column.
            composer.endNode();
            Widgets.spacer(composer, androidx.compose.foundation.layout.I.OO(base, 2));
            // Unsupported devices get the unavailable text in the inactive colour, supported ones
            // the available text in the active colour.
            String availability = !supported ? strings.unavailableText() : strings.availableText();
            TextStyle availabilityStyle = ((Typography) composer.consume(typographyLocal)).captionStyle();
            ComposeFunctions.text(availability, null,
                    !supported
                            ? StringFormatter.inactiveTextColor(composer, 72697247, composer)
                            : StringFormatter.activeTextColor(composer, 72697822, composer),
                    TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, availabilityStyle, composer, 3072, 0, 65522);
            // Closes the text column; the badge and the switch that follow are children of the
            // header row.
            composer.endNode();
            StatusBadge.render(6, 0, composer, supported);
            // The switch shows as checked only for a supported device with an active account, and
            // supported is also passed as the fourth argument of the switch call.
            boolean switchChecked = supported && active;
            ChainedElement switchModifier = androidx.compose.foundation.layout.I.lI(base, Dimens.minTouchSize(composer), 0.0F, 2);
            SwitchColors switchColors = Updater.switchColors(LayoutNodes.switchDefaults(), activeColor,
                    ComposeScopeProvider.secondaryTextColor(composer), ComposeScopeProvider.subtleColor(composer), 0L,
                    LayoutNodes.neutralColor(), ComposeScopeProvider.subtleColor(composer),
                    ComposeScopeProvider.mutedTextColor(composer), ComposeScopeProvider.subtleColor(composer), composer, 52428);
            composer.startReplaceGroup(-1224400529);
            // The toggle handler is rebuilt only when one of the three state holders changes
            // identity or nothing is stored yet; it receives the holders rather than their values,
            // so it reads the current account and callbacks when invoked.
            boolean handlerChanged = composer.changed(accountState) | composer.changed(toggleState) | composer.changed(settingsState);
            Object toggleHandlerValue = composer.rememberedValue();
            if (handlerChanged || toggleHandlerValue == empty) {
                toggleHandlerValue = new ToggleStateHandler(supported, accountState, toggleState, settingsState, 3);
                composer.updateRememberedValue(toggleHandlerValue);
            }
            Function1 onCheckedChange = (Function1) toggleHandlerValue;
            composer.endReplaceGroup();
            Material.switchControl(switchChecked, onCheckedChange, switchModifier, supported, switchColors, null, composer, 3072, 96);
            // Closes the header row; the hint and the strip below are children of the card column.
            composer.endNode();
            // Picks one of four hint texts from two facts: whether the device is supported and
            // whether the secondary language is active.
            String hintText = !supported
                    ? secondaryLanguage
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{})
                    : secondaryLanguage
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).captionStyle();
            ComposeFunctions.text(hintText, null, ComposeScopeProvider.secondaryTextColor(composer), TextUnit.sp(10), null, null,
                    0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 3072, 0, 65522);
            // The warning strip appears only for a supported device without the permission; an
            // unsupported device, or one with the permission, gets the info strip instead. Each
            // branch has its own replace-group key.
            if (supported && !permissionGranted) {
                composer.startReplaceGroup(1136149835);
                ChainedElement warningWidth = androidx.compose.foundation.layout.I.Oo(base);
                long warningBackground = Brushes.withAlpha(0.15F, Helpers.colorOf(4293284096L));
                RoundedShape warningShape = Shapes.rounded(smallSpacing);
                ChainedElement warningModifier = androidx.compose.foundation.layout.o.oOo(
                        Material.background(warningWidth, warningBackground, warningShape, false, composer, 54, 4), 10, innerSpacing);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                RowMeasurePolicy warningPolicy = BoxFactory.rowPolicy(startArrangement, centerVertically, composer, 48);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                int warningKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
                Renderable warningLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement warningMaterialized = Helpers.materializeModifier(composer, warningModifier);
                DefaultLocal warningConstructor = NodeKeys.constructor();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(warningConstructor);
                } else {
                    composer.useNode();
                }
                ApplierBlock warningSetter = StringFormatter.rowSetter(composer, warningPolicy, composer, warningLocals);
                if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), warningKeyHash)) {
                    StringFormatter.updateCompositeKeyHash(warningKeyHash, composer, warningKeyHash, warningSetter);
                }
                Updater.set(composer, NodeKeys.setModifier(), warningMaterialized);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                String warningText = secondaryLanguage
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{});
                TextStyle warningStyle = ((Typography) composer.consume(typographyLocal)).captionStyle();
                // The warning text passes a 15 sp value in addition to its 11 sp size, unlike the
                // info text.
                ComposeFunctions.text(warningText, null, ComposeScopeProvider.warningColor(composer), TextUnit.sp(11), null, null,
                        0L, null, TextUnit.sp(15), 0, false, 0, 0, warningStyle, composer, 3072, 6, 64498);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1137165829);
                ChainedElement infoModifier = androidx.compose.foundation.layout.o.oOo(
                        Material.background(androidx.compose.foundation.layout.I.Oo(base),
                                Brushes.withAlpha(0.15F, Helpers.colorOf(4281236786L)), Shapes.rounded(smallSpacing), false,
                                composer, 54, 4), 10, innerSpacing);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                RowMeasurePolicy infoPolicy = BoxFactory.rowPolicy(startArrangement, centerVertically, composer, 48);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                int infoKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
                Renderable infoLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement infoMaterialized = Helpers.materializeModifier(composer, infoModifier);
                DefaultLocal infoConstructor = NodeKeys.constructor();
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(infoConstructor);
                } else {
                    composer.useNode();
                }
                ApplierBlock infoSetter = StringFormatter.rowSetter(composer, infoPolicy, composer, infoLocals);
                if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), infoKeyHash)) {
                    StringFormatter.updateCompositeKeyHash(infoKeyHash, composer, infoKeyHash, infoSetter);
                }
                Updater.set(composer, NodeKeys.setModifier(), infoMaterialized);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                String infoText = secondaryLanguage
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{});
                TextStyle infoStyle = ((Typography) composer.consume(typographyLocal)).captionStyle();
                ComposeFunctions.text(infoText, null, ComposeScopeProvider.infoColor(composer), TextUnit.sp(11), null, null, 0L,
                        null, 0L, 0, false, 0, 0, infoStyle, composer, 3072, 0, 65522);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the card column; the animated details that follow are placed in the outer
            // column.
            composer.endNode();
            composer.startReplaceGroup(721807424);
            boolean showDetails;
            // Details are shown for a supported device with an active account; otherwise they are
            // shown only when the preview-mode local reads true.
            if (!supported || !active) {
                LocalKey previewLocal = Dimens.previewModeLocal();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                if (!(Boolean) composer.consume(previewLocal)) {
                    showDetails = false;
                } else {
                    showDetails = true;
                }
            } else {
                showDetails = true;
            }
            composer.endReplaceGroup();
            // The details content captures the language flag, the account, the active colour, the
            // three state holders, onViewLogs and the Context. It is passed with showDetails and
            // transitions built from fadeIn plus expandVertically for entry and fadeOut plus
            // shrinkVertically for exit.
            androidx.compose.animation.O.O(columnScope, showDetails, null,
                    EnterExitTransitions.fadeIn(null, 15).plus(EnterExitTransitions.expandVertically(null, 3)),
                    EnterExitTransitions.fadeOut(null, 15).plus(EnterExitTransitions.shrinkVertically(null, 3)), null,
                    ComposeSupport.composableLambda(-1631197477, new AccountCardDetails(secondaryLanguage, account, activeColor,
                            accountState, toggleState, settingsState, onViewLogs, context), composer),
                    composer, 1600518, 18);
            // Closes the outer column, the last node opened by this function.
            composer.endNode();
        }
        // A null scope means nothing read during this composition can trigger a restart, so no
        // restart object is registered.
        ComposeScope gpOO9 = composer.endRestartGroup();
        if (gpOO9 != null) {
            // The restart object captures every argument including i, so a later restart can run
            // the card again with the same inputs.
            gpOO9.updateScope(new AccountCardRestart(account, onToggle, onSettings, onViewLogs, modifier, i));
        }
    }

    /**
     * Shows a surface whose top corners are rounded by 16 and whose bottom corners are square, and
     * hands all inputs to the content lambda. Two pieces of state are remembered here and passed
     * along: a text copy of contentPadding and a Boolean flag that starts false.
     */
    public static final void ChoiceSelector(boolean androidWindowInsetsLayoutDebuggingEnabled, float contentPadding, Selection textStyleMode,
            float boxHeightPx, ValueProvider4 onDismiss, Function1 onValueChange, Function1 onPrimaryChange,
            Function1 onSecondaryChange, ValueProvider4 onSubmit, NoOpModifier modifier, Composer composer, int i) {
        // Every callback and the selection are checked against null before the restart group
        // opens.
        Helpers.checkNotNull(textStyleMode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNull(onDismiss, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNull(onValueChange, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNull(onPrimaryChange, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNull(onSecondaryChange, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Helpers.checkNotNull(onSubmit, StringDecoders.decode(new byte[]{}, new byte[]{}));

        composer.startRestartGroup(-1813688603);
        // Nine arguments contribute an unchanged or changed bit each, and 0x30000000 is always
        // added for the modifier slot.
        int messageHeight = i | (composer.changed(androidWindowInsetsLayoutDebuggingEnabled) ? 4 : 2)
                | (composer.changed(contentPadding) ? 32 : 16) | (composer.changedInt(textStyleMode.ordinal()) ? 256 : 128)
                | (composer.changed(boxHeightPx) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192)
                | (composer.changedInstance(onValueChange) ? 131072 : 65536)
                | (composer.changedInstance(onPrimaryChange) ? 1048576 : 524288)
                | (composer.changedInstance(onSecondaryChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onSubmit) ? 67108864 : 33554432) | 0x30000000;

        NoOpModifier bfRef;
        // The mask 0x12492493 keeps bit 0 and the unchanged bit of each slot; the word matches
        // 306783378 only when bit 0 of i is clear and all nine checked arguments are unchanged,
        // because the forced 0x30000000 already supplies bit 28. For example, a changed onSubmit
        // adds 67108864 instead of 33554432, leaving bit 25 clear, so the selector recomposes.
        if ((messageHeight & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            bfRef = modifier;
        } else {
            bfRef = NoOpModifier.INSTANCE;
            LocalKey languageLocal = Languages.LOCAL;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Strings are looked up for the language currently provided through the composition
            // local.
            UiAppearance u = Languages.stringsFor((AppLanguage) composer.consume(languageLocal));

            composer.startReplaceGroup(5004770);
            // The padding bits (0x70) equal 32 only when contentPadding was reported changed, and
            // then the text state is recreated. The text uses the integer part of the padding:
            // 12.7F becomes "12".
            int paddingChanged = (messageHeight & 0x70) == 32 ? 1 : 0;
            Object textLayoutSettings = composer.rememberedValue();
            EmptyMarker androidLocalePlatformStyle = Composables.EMPTY;

            if (paddingChanged != 0 || textLayoutSettings == androidLocalePlatformStyle) {
                textLayoutSettings = States.mutableStateOf(String.valueOf((int) contentPadding));
                composer.updateRememberedValue(textLayoutSettings);
            }
            MutableValue pgGen = (MutableValue) textLayoutSettings;

            // The Boolean state is created only while the slot holds the empty marker, so it
            // starts false once and keeps any later value across recompositions.
            Object boolGen = StringFormatter.nextGroupValue(1849434622, composer, false);
            if (boolGen == androidLocalePlatformStyle) {
                boolGen = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(boolGen);
            }
            MutableValue pgBool = (MutableValue) boolGen;

            // Closes the group that holds the two remembered states.
            composer.end(false);

            boolean isPrecise;
            // Exactly one of the three mode flags ends up true: SWEEP sets isPrecise, CHIRP sets
            // isCoarse, and any other mode sets isDefault.
            if (textStyleMode == Selection.SWEEP) {
                isPrecise = true;
            } else {
                isPrecise = false;
            }
            boolean isCoarse;
            if (textStyleMode == Selection.CHIRP) {
                isCoarse = true;
            } else {
                isCoarse = false;
            }
            boolean isDefault = !isPrecise && !isCoarse;

            ChainedElement ef8 = androidx.compose.foundation.layout.o.oOO(
                    androidx.compose.foundation.layout.I.oO(bfRef, 1.0F), 12, 0.0F, 2);

            // Container colours come from the sheet colour, with the other colour slots left at
            // 0L.
            ContainerColors cellBg = ComposeSupport.containerColors(ComposeScopeProvider.sheetColor(composer),
                    0L, 0L, 0L, composer, 0, 14);
            float corner = 16;

            Material.surface(ef8, Shapes.roundedCorners(corner, corner, 0.0F, 0.0F, 12), cellBg, null, null,
                    ComposeSupport.composableLambda(-410413207, new ChoiceSelectorContent(u, isDefault, isPrecise, isCoarse,
                            androidWindowInsetsLayoutDebuggingEnabled, onDismiss, onSubmit, textStyleMode, onPrimaryChange,
                            pgGen, onValueChange, pgBool, contentPadding, boxHeightPx, onSecondaryChange), composer),
                    composer, 196608, 24);
        }

        ComposeScope currentComposer = composer.endRestartGroup();
        if (currentComposer != null) {
            currentComposer.block = new ChoiceSelectorRestart(
                    androidWindowInsetsLayoutDebuggingEnabled, contentPadding, textStyleMode,
                    boxHeightPx, onDismiss, onValueChange, onPrimaryChange, onSecondaryChange, onSubmit, bfRef, i);
        }
    }

    /**
     * Reads the state's value as a String; a value of another type makes the cast throw
     * ClassCastException.
     */
    public static final String readStringState(MutableValue pendingConfigChange) {
        return (String) pendingConfigChange.getValue();
    }

    /**
     * Unboxes the state's value, so a null value throws NullPointerException and a non-Boolean
     * value throws ClassCastException.
     */
    public static final boolean readBooleanState(MutableValue pendingConfigChange) {
        return (Boolean) pendingConfigChange.getValue();
    }

    /**
     * Draws a clickable label on a rounded background whose colours and font weight depend on
     * enabled.
     */
    public static final void SectionHeader(String label, boolean enabled, ActionHandler onClick,
            ChainedElement modifier, Composer composer, int i) {
        composer.startRestartGroup(-1429006913);
        int selectedPaths = i | (composer.changed(label) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Skipping needs the word masked with 0x493 to equal 1170: bit 0 of i clear and label,
        // enabled, onClick and modifier all unchanged. For example, a changed label adds 4 instead
        // of 2 and prevents the skip.
        if ((selectedPaths & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long enabledColor;
            if (enabled) {
                // The two colour branches use distinct replace-group keys; composer.end(false)
                // closes whichever one was opened.
                composer.startReplaceGroup(1113897930);
                enabledColor = ComposeScopeProvider.accentTextColor(composer);
            } else {
                composer.startReplaceGroup(1113898475);
                enabledColor = ComposeScopeProvider.secondaryTextColor(composer);
            }
            composer.end(false);

            long labelMediumFontSize = TextUnit.sp(12);
            FontWeight fontWeight = enabled ? FontWeight.MEDIUM : FontWeight.NORMAL;
            long iconColor;
            if (enabled) {
                composer.startReplaceGroup(1113904689);
                // An enabled header gets the accent colour at 20% alpha as background; a disabled
                // one gets the subtle colour.
                iconColor = Brushes.withAlpha(0.2F, ComposeScopeProvider.accentColor(composer));
            } else {
                composer.startReplaceGroup(1113905451);
                iconColor = ComposeScopeProvider.subtleColor(composer);
            }
            composer.end(false);

            // selectedPaths >> 9 & 0xe moves the modifier's flag bits (10 to 12) into the first
            // slot of the background call; for example a changed modifier sets 2048, which becomes
            // 4.
            ChainedElement baseSettingsBorder = Material.background(modifier, iconColor,
                    Shapes.rounded(8), false, composer, selectedPaths >> 9 & 0xe, 4);

            composer.startReplaceGroup(5004770);
            // onClick's flag bits read 256 only when changedInstance reported a new instance, and
            // only then is the click handler rebuilt; otherwise the remembered handler is reused.
            int actionCond = (selectedPaths & 0x380) == 256 ? 1 : 0;
            Object untaggedBackground = composer.rememberedValue();
            if (actionCond != 0 || untaggedBackground == Composables.EMPTY) {
                untaggedBackground = new ClickHandler(16, onClick);
                composer.updateRememberedValue(untaggedBackground);
            }
            ValueProvider4 actionHandler19 = (ValueProvider4) untaggedBackground;
            composer.end(false);

            ChainedElement autoSwitch = androidx.compose.foundation.layout.o.oOO(
                    androidx.compose.foundation.o.oO(baseSettingsBorder, false, null, null, actionHandler19, 7),
                    0.0F, 10, 1);

            // The flag word forwards the label's own bits (selectedPaths & 0xe) in slot 0 and adds
            // 0xc00 for the fixed font size in slot 3.
            ComposeFunctions.text(
                    label, autoSwitch, enabledColor, labelMediumFontSize,
                    fontWeight, null, 0L, new ColumnAlignment(3), 0L, 0, false,
                    0, 0, null, composer, selectedPaths & 0xe | 0xc00, 0, 130512);
        }

        ComposeScope currentComposer = composer.endRestartGroup();
        if (currentComposer != null) {
            // The restart object captures the label, enabled, onClick, modifier and the caller's
            // flags.
            currentComposer.block = new SectionHeaderRestart(label, enabled, onClick, modifier, i, 3);
        }
    }

    /**
     * Shifts the first argument right by the second and keeps the low five bits; >> binds tighter
     * than &. For example extractBits(0x1A40, 6) gives 6720 >> 6 = 105, and 105 & 31 = 9. Java
     * uses only the low five bits of the shift count, so a second argument of 33 acts like 1.
     */
    public static final int extractBits(int shift, int mask) {
        return shift >> mask & 0x1f;
    }

    /**
     * Forwards to Components.slider with fixed values for the remaining options and a default
     * colour when none was supplied. Its main work is translating its own change-flag word into
     * the slider's argument slots, so any change to either parameter list must update the
     * remapping below.
     */
    public static final void LabeledSlider(String labelColor, float boxHeightPx, FloatRange offset,
            Function1 onValueChange, ActionHandler onValueChangeFinished, Function1 valueLabel, long secondDragPx,
            NoOpModifier modifier, Composer composer, int i, int i1) {
        composer.startRestartGroup(-84380862);
        int dirty = i | (composer.changed(labelColor) ? 4 : 2) | (composer.changed(boxHeightPx) ? 32 : 16)
                | (composer.changed(offset) ? 256 : 128) | (composer.changedInstance(onValueChange) ? 2048 : 1024)
                | (composer.changedInstance(onValueChangeFinished) ? 16384 : 8192);
        // valueLabel is compared only when the caller left bits 16 and 17 of i clear, meaning its
        // state is not already known.
        if ((i & 0x30000) == 0) {
            dirty |= composer.changedInstance(valueLabel) ? 131072 : 65536;
        }
        int colorBits;
        // Bit 0x40 of i1 marks the colour as defaulted; then it is recorded as unchanged (524288)
        // without asking the composer.
        if ((i1 & 0x40) == 0 && composer.changed(secondDragPx)) {
            colorBits = 1048576;
        } else {
            colorBits = 524288;
        }
        // 0xc00000 marks the modifier slot as static, so its bits never block a skip.
        int dirtyAll = dirty | colorBits | 0xc00000;
        NoOpModifier modifierOut;
        // Skipping needs the word masked with 0x492493 to equal 4793490: bit 0 of i clear and all
        // eight slots unchanged.
        if ((0x492493 & dirtyAll) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        } else {
            composer.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the defaults group is skipped
            // and the earlier defaults remain, so only the colour's flag bits need clearing.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i1 & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                modifierOut = modifier;
            } else {
                // Bit 0x40 of the defaults mask means the colour argument was omitted
                if ((i1 & 0x40) != 0) {
                    secondDragPx = ComposeScopeProvider.accentTextColor(composer);
                    // Clearing 0x380000 removes the colour's slot (bits 19 to 21) so the computed
                    // default is not treated as a caller-supplied change.
                    dirtyAll &= ~0x380000;
                }
                modifierOut = NoOpModifier.INSTANCE;
            }
            composer.endDefaults();
            // Slot k holds bits 3k+1 to 3k+3. Shifting right by 3 moves each slot down one and
            // shifting left by 3 moves it up one, which lines each argument's bits up with its
            // position in the slider call.
            int shiftedRight = dirtyAll >> 3;
            int shiftedLeft = dirtyAll << 3;
            // Worked examples: a changed boxHeightPx sets 32, >> 3 gives 4 in slot 0, the slider's
            // first argument; a changed labelColor sets 4, << 12 gives 16384 inside 0xe000, slot
            // 4, where labelColor is passed; a changed onValueChangeFinished sets 16384, >> 6
            // gives 256 inside 0x380, slot 2 of the second word, which is argument 12 of the
            // slider call.
            Components.slider(boxHeightPx, offset, onValueChange, modifierOut, labelColor, null, valueLabel, secondDragPx, 1.0F,
                    false, 32, false, onValueChangeFinished, false, false, composer,
                    shiftedRight & 0x380 | (shiftedRight & 0xe | 0x6000000 | shiftedRight & 0x70) | 0xc00
                    | dirtyAll << 12 & 0xe000 | 0x380000 & shiftedLeft | shiftedLeft & 0x1c00000,
                    dirtyAll >> 6 & 0x380 | 6, 27168);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures the resolved colour and modifier rather than the raw
            // inputs, together with both flag words.
            scope.block = new SliderRestart(labelColor, boxHeightPx, offset, onValueChange, onValueChangeFinished, valueLabel,
                    secondDragPx, modifierOut, i, i1);
        }
    }

    /**
     * Draws a card with a title, a subtitle and a switch in one row, and below them the content
     * slot when the row is enabled or in preview mode. Nodes are emitted by hand, so every
     * startReusableNode, replace group and endNode below must stay paired.
     */
    public static final void LabeledToggleRow(
        String target,
        String target2,
        boolean enabled,
        long color,
        Function1 onCheckedChange,
        ContentSlot content,
        Composer composer,
        int i) {
        composer.startRestartGroup(-1216797309);
        int dirty = (composer.changed(target) ? 4 : 2) | i | (composer.changed(target2) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128);
        // color is compared only when the caller left bits 10 and 11 of i clear; otherwise the
        // caller's bits stand for it.
        int dirty2 = ((i & 0xc00) == 0 ? dirty | (composer.changed(color) ? 2048 : 1024) : dirty)
                | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        // Skipping needs the word masked with 0x12493 to equal 74898. Bit 16 belongs to the
        // content slot, which is never compared here, so it has to come from the caller through i.
        if ((dirty2 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NoOpModifier modifier = NoOpModifier.INSTANCE;
            ChainedElement fillWidth = androidx.compose.foundation.layout.I.Oo(modifier);
            long surface = ComposeScopeProvider.surfaceColor(composer);
            float padding = 12;
            // The value 12 is both the card's corner radius and its padding, and the column spaces
            // its children 8 apart.
            ChainedElement cardModifier = androidx.compose.foundation.layout.o.ooO(
                    Material.background(fillWidth, surface, Shapes.rounded(padding), false, composer, 6, 4), padding);
            float spacing = 8;
            CombinedSource columnArrangement = Shapes.spacedBy(spacing);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            HorizontalAlignment start = ChatHelper.START;
            ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(columnArrangement, start, composer, 6);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int columnKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable columnLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement columnMaterialized = Helpers.materializeModifier(composer, cardModifier);
            NodeFactoryHolder.INSTANCE.getClass();
            DefaultLocal columnConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock columnSetter = StringFormatter.columnSetter(composer, columnPolicy, composer, columnLocals);
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), columnMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ChainedElement rowWidth = androidx.compose.foundation.layout.I.Oo(modifier);
            CombinedSource rowArrangement = Shapes.spaceBetween();
            VerticalBias centerVertically = ChatHelper.CENTER_VERTICALLY;
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            RowMeasurePolicy rowPolicy = BoxFactory.rowPolicy(rowArrangement, centerVertically, composer, 54);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int rowKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable rowLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement rowMaterialized = Helpers.materializeModifier(composer, rowWidth);
            DefaultLocal rowConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock rowSetter = StringFormatter.rowSetter(composer, rowPolicy, composer, rowLocals);
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), rowMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill lets the text column take the width left after the spacer
            // and the switch.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            CombinedSource top = Shapes.TOP;
            ColumnMeasurePolicy textPolicy = BoxFactory.columnPolicy(top, start, composer, 0);
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            int textKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
            Renderable textLocals = composer.getCurrentCompositionLocalMap();
            ChainedElement textMaterialized = Helpers.materializeModifier(composer, element);
            DefaultLocal textConstructor = NodeKeys.constructor();
            StringDecoders.decode(new byte[]{},
                    new byte[]{});
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textConstructor);
            } else {
                composer.useNode();
            }
            ApplierBlock textSetter = StringFormatter.columnSetter(composer, textPolicy, composer, textLocals);
            if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), textKeyHash)) {
                StringFormatter.updateCompositeKeyHash(textKeyHash, composer, textKeyHash, textSetter);
            }
            Updater.set(composer, NodeKeys.setModifier(), textMaterialized);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            LocalKey typographyLocal = TypographyLocals.LOCAL;
            TextStyle baseTitleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle();
            FontWeight companion = FontWeight.COMPANION;
            FontWeight semiBold = Widgets.semiBoldWeight();
            TextStyle titleStyle = TextStyle.copy(baseTitleStyle, 0L, TextUnit.sp(13), semiBold, null, null, 0L, 0L, null, 16777209);
            // The title is drawn at 95% alpha of the accent text colour when enabled and 60% when
            // disabled.
            ComposeFunctions.text(target, null, Brushes.withAlpha(enabled ? 0.95F : 0.6F, ComposeScopeProvider.accentTextColor(composer)),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty2 & 0xe, 0, 65530);
            TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).captionStyle();
            // dirty2 >> 3 & 0xe moves the subtitle's bits from slot 1 to slot 0, and 0xc00 marks
            // the fixed font size passed as argument 3.
            ComposeFunctions.text(target2, null, ComposeScopeProvider.secondaryTextColor(composer), TextUnit.sp(10), null, null,
                    0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                    dirty2 >> 3 & 0xe | 0xc00, 0, 65522);
            composer.endNode();
            Widgets.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, spacing));
            // The switch is checked when enabled is true and uses color as the first colour it is
            // given, with the other colour slots left at 0L.
            Material.switchControl(enabled, onCheckedChange,
                    androidx.compose.foundation.layout.I.lI(modifier, Dimens.minTouchSize(composer), 0.0F, 2), false,
                    Updater.switchColors(LayoutNodes.switchDefaults(), color, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 65532), null,
                    composer, dirty2 >> 6 & 0xe | dirty2 >> 9 & 0x70, 104);
            // Closes the row; the content that follows is a child of the card column.
            composer.endNode();
            // The outer replace group closes after the content block and the inner one right after
            // the preview check, so the optional content sits in its own group.
            composer.startReplaceGroup(-867236194);
            composer.startReplaceGroup(-867236265);
            int showContent;
            // Content is shown when enabled is true; otherwise it is shown only when the
            // preview-mode local reads true.
            if (!enabled) {
                LocalKey previewLocal = Dimens.previewModeLocal();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                if (!(Boolean) composer.consume(previewLocal)) {
                    showContent = 0;
                } else {
                    showContent = 1;
                }
            } else {
                showContent = 1;
            }
            composer.endReplaceGroup();
            if (showContent != 0) {
                ChainedElement contentModifier = androidx.compose.foundation.layout.o.OoO(
                        androidx.compose.foundation.layout.I.Oo(modifier), 0.0F, 4, 0.0F, 0.0F, 13);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                ColumnMeasurePolicy contentPolicy = BoxFactory.columnPolicy(top, start, composer, 0);
                StringDecoders.decode(new byte[]{},
                        new byte[]{});
                int contentKeyHash = LayoutNodes.currentCompositeKeyHash(composer);
                Renderable contentLocals = composer.getCurrentCompositionLocalMap();
                ChainedElement contentMaterialized = Helpers.materializeModifier(composer, contentModifier);
                DefaultLocal contentConstructor = NodeKeys.constructor();
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contentConstructor);
                } else {
                    composer.useNode();
                }
                ApplierBlock contentSetter = StringFormatter.columnSetter(composer, contentPolicy, composer, contentLocals);
                if (composer.getInserting() || !Helpers.areEqual(composer.rememberedValue(), contentKeyHash)) {
                    StringFormatter.updateCompositeKeyHash(contentKeyHash, composer, contentKeyHash, contentSetter);
                }
                Updater.set(composer, NodeKeys.setModifier(), contentMaterialized);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // The content slot is called inside its own column with the column scope singleton
                // as receiver.
                content.invoke(WeightModifier.INSTANCE, composer, 54);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the card column that was opened first.
            composer.endNode();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures every argument and the caller's flags.
            scope.updateScope(new ToggleRowRestart(target, target2, enabled, color, onCheckedChange, content, i, 1));
        }
    }

    /**
     * Returns the part of the annotated text that lies between the start and the end of the packed
     * selection range.
     */
    public static final AnnotatedText getSelectedText(TextFieldState state) {
        AnnotatedText text = state.annotatedText;
        text.getClass();
        long selection = state.selection;
        return text.subSequence(TextRanges.start(selection), TextRanges.end(selection));
    }

    /**
     * Walks from the node's parent upward through its own modifier chain and then through each
     * ancestor layout node's chain, returning the first traversable node with an equal traverse
     * key and the exact same class, or null when none is found up to the root. The node must be
     * attached; otherwise NodeErrors.fail is called before the walk.
     */
    public static final TraversableNode findNearestAncestor(TraversableNode node) {
        DelegatingBase element = (DelegatingBase) node;
        if (!element.node.attached) {
            NodeErrors.fail("visitAncestors called on an unattached node");
        }
        // Starting from the parent keeps the node itself from matching.
        DelegatingBase current = element.node.parent;
        LayoutNode layoutNode = LayoutNodes.requireLayoutNode(node);
        while (layoutNode != null) {
            // The chain head's childKindSet aggregates the kinds of the whole chain, so a layout
            // node with no traversable node anywhere in it is skipped without walking its chain.
            if ((layoutNode.nodes.head.childKindSet & NodeKinds.TRAVERSABLE) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                        DelegatingBase candidate = current;
                        SortedEntryList pending = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode other = (TraversableNode) candidate;
                                // Matching requires both equal traverse keys and identical runtime
                                // classes, so a subclass with the same key is passed over.
                                if (Helpers.areEqual(node.traverseKey(), other.traverseKey()) && node.getClass() == other.getClass()) {
                                    return other;
                                }
                            } else if ((candidate.kindSet & NodeKinds.TRAVERSABLE) != 0 && candidate instanceof ModifierNodeBase) {
                                DelegatingBase delegate = ((ModifierNodeBase) candidate).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new SortedEntryList(new DelegatingBase[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = LayoutNodes.popOrNull(pending);
                        }
                    }
                }
            }
            // After a layout node is done, the walk moves to its parent layout node and starts
            // from the tail of that chain, following parent pointers toward the head; with no
            // chain, current is null and the walk goes up one more level.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = chain.tail;
                    continue;
                }
            }
            current = null;
        }
        // Reached only after the root layout node has been searched without a match.
        return null;
    }

    // Forces a view to rebuild its display list through hidden View members
    public static void forceUpdateDisplayList(View view) {
        // The DisplayListReflection flags and members are static and shared by every call.
        try {
            if (!DisplayListReflection.initialized) {
                // The flag is set before any lookup, so a lookup that throws is never tried again
                // on later calls; the members then stay as they were left.
                DisplayListReflection.initialized = true;
                // These are the parameter types of Class.getDeclaredMethod, which is itself looked
                // up and then invoked on View.class.
                Class[] methodLookupTypes = {String.class, new Class[0].getClass()};
                Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", methodLookupTypes);
                Object[] methodArgs = {"updateDisplayListIfDirty", new Class[0]};
                // Asks View.class for its declared no-argument method updateDisplayListIfDirty.
                DisplayListReflection.updateMethod = (Method) declaredMethod.invoke(View.class, methodArgs);
                Class[] fieldLookupTypes = {String.class};
                Method declaredMethod1 = Class.class.getDeclaredMethod("getDeclaredField", fieldLookupTypes);
                Object[] fieldArgs = {"mRecreateDisplayList"};
                // Asks View.class in the same way for its declared field mRecreateDisplayList.
                DisplayListReflection.recreateField = (Field) declaredMethod1.invoke(View.class, fieldArgs);
                AccessibleObject method = DisplayListReflection.updateMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                AccessibleObject field = DisplayListReflection.recreateField;
                if (field != null) {
                    field.setAccessible(true);
                }
            }
            Field recreateField = DisplayListReflection.recreateField;
            // The recreate flag is set to true before the update call, so the update rebuilds the
            // display list rather than treating the view as clean.
            if (recreateField != null) {
                recreateField.setBoolean(view, true);
            }
            Method updateMethod = DisplayListReflection.updateMethod;
            if (updateMethod != null) {
                updateMethod.invoke(view);
                return;
            }
        } catch (Throwable e) {
            DisplayListReflection.failed = true;
        }
    }

    /**
     * Visits the node's subtree depth-first, including the rest of its own chain and every
     * descendant layout node, and calls visitor for each traversable node with an equal key and
     * the same class. The visitor's TraversalAction decides whether to go on, skip the matched
     * node's subtree, or stop. The node must be attached.
     */
    public static final void traverseDescendants(TraversableNode node, Function1 visitor) {
        DelegatingBase element = (DelegatingBase) node;
        if (!element.node.attached) {
            NodeErrors.fail("visitSubtreeIf called on an unattached node");
        }
        SortedEntryList stack = new SortedEntryList(new DelegatingBase[16]);
        DelegatingBase self = element.node;
        // With a child in its own chain the walk starts there; otherwise it starts from the
        // children of the node's layout node.
        DelegatingBase firstChild = self.child;
        if (firstChild == null) {
            LayoutNodes.addChildren(stack, self);
        } else {
            stack.add(firstChild);
        }
        outer: while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            // Taking from the end of the list makes the walk last-in first-out, so each subtree is
            // finished before its siblings.
            DelegatingBase current = (DelegatingBase) stack.removeAt(size);
            // A popped node whose childKindSet has no traversable bit is not walked itself; only
            // its children are pushed.
            if ((current.childKindSet & NodeKinds.TRAVERSABLE) != 0) {
                for (DelegatingBase entry = current; entry != null; entry = entry.child) {
                    if ((entry.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                        DelegatingBase candidate = entry;
                        SortedEntryList pending = null;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode other = (TraversableNode) candidate;
                                TraversalAction action;
                                // Non-matching traversable nodes count as ContinueTraversal, so
                                // the visitor is called only for matching nodes.
                                if (Helpers.areEqual(node.traverseKey(), other.traverseKey()) && node.getClass() == other.getClass()) {
                                    action = (TraversalAction) visitor.invoke(other);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                // CancelTraversal ends the whole walk at once, leaving the stack
                                // unprocessed.
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                // SkipSubtreeAndContinueTraversal jumps to the next stack entry,
                                // so the children of the current node are not pushed and the rest
                                // of its chain is not walked.
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & NodeKinds.TRAVERSABLE) != 0 && candidate instanceof ModifierNodeBase) {
                                DelegatingBase delegate = ((ModifierNodeBase) candidate).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new SortedEntryList(new DelegatingBase[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = LayoutNodes.popOrNull(pending);
                        }
                    }
                }
            }
            // Children are pushed only after the current chain was walked without a skip.
            LayoutNodes.addChildren(stack, current);
        }
    }

    /** The drag-and-drop node's search for the child target under the pointer (Compose's firstDescendantOrNull): {@link #traverseDescendants}. */
    public static final void visitAncestors(TraversableNode node, Function1 visitor) {
        traverseDescendants(node, visitor);
    }

    /**
     * Walks upward the same way as findNearestAncestor but calls visitor for every matching
     * ancestor in turn. The visitor returns a Boolean: false stops the walk, true moves on.
     * Non-matching nodes never reach the visitor. The node must be attached.
     */
    public static final void traverseAncestors(TraversableNode node, Function1 visitor) {
        DelegatingBase element = (DelegatingBase) node;
        if (!element.node.attached) {
            NodeErrors.fail("visitAncestors called on an unattached node");
        }
        DelegatingBase current = element.node.parent;
        LayoutNode layoutNode = LayoutNodes.requireLayoutNode(node);
        while (layoutNode != null) {
            if ((layoutNode.nodes.head.childKindSet & NodeKinds.TRAVERSABLE) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                        DelegatingBase candidate = current;
                        SortedEntryList pending = null;
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof TraversableNode;
                            boolean keepGoing = true;
                            if (isTraversable) {
                                TraversableNode other = (TraversableNode) candidate;
                                if (Helpers.areEqual(node.traverseKey(), other.traverseKey()) && node.getClass() == other.getClass()) {
                                    keepGoing = (Boolean) visitor.invoke(other);
                                }
                                if (!keepGoing) {
                                    return;
                                }
                            } else if ((candidate.kindSet & NodeKinds.TRAVERSABLE) != 0 && candidate instanceof ModifierNodeBase) {
                                DelegatingBase delegate = ((ModifierNodeBase) candidate).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & NodeKinds.TRAVERSABLE) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new SortedEntryList(new DelegatingBase[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = LayoutNodes.popOrNull(pending);
                        }
                    }
                }
            }
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    current = chain.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Writes the settings as a JSON object with two Boolean entries and three enum names, under
     * keys produced by StringDecoders. The settings are normalized with UiAppearance.copy first,
     * the same call parseSettings applies, so both directions agree on which fields are reset.
     */
    public static String serializeSettings(UiAppearance settings) {
        try {
            Helpers.checkNotNull(settings, StringDecoders.decode(new byte[]{}, new byte[]{}));
            JSONObject object = new JSONObject();
            UiAppearance normalized = UiAppearance.copy(settings, null, null, null, 28);
            object.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), normalized.enabled);
            object.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    normalized.visible);
            // Enum values are stored by name(), so renaming a constant makes previously saved JSON
            // fall back to the default in parseSettings.
            object.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    normalized.styleMode.name());
            object.put(StringDecoders.decode(new byte[]{}, new byte[]{}), normalized.sizeMode.name());
            object.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), normalized.layoutMode.name());
            String json = object.toString();
            Helpers.checkNotNullValue(json,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            return json;
        } catch (Throwable undeclared) {
            // JSONException and any other failure are rethrown unchanged through sneakyThrow, even
            // though this method declares no checked exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Parses JSON written by serializeSettings and never throws for bad input: malformed JSON
     * yields a default UiAppearance, a missing Boolean key reads as false, and an unknown or
     * missing enum name falls back to that enum's DEFAULT.
     */
    public static UiAppearance parseSettings(String json) {
        Object result;
        try {
            // A malformed or null string makes the JSONObject constructor throw, which the outer
            // catch turns into a failure value and the fallback.
            JSONObject object = new JSONObject(json);
            // optBoolean returns the given false when the key is absent or its value cannot be
            // read as a Boolean.
            boolean enabled = object.optBoolean(StringDecoders.decode(new byte[]{},
                    new byte[]{}), false);
            boolean visible = object.optBoolean(StringDecoders.decode(new byte[]{},
                    new byte[]{}), false);
            Object styleResult;
            try {
                String name = object.optString(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                Helpers.checkNotNullValue(name,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                // valueOf throws IllegalArgumentException when the stored name is absent or
                // matches no constant; the inner catch keeps that from discarding the other
                // fields.
                styleResult = ThemeMode.valueOf(name);
            } catch (Throwable e) {
                styleResult = Components.failure(e);
            }
            StyleMode styleDefaultForStyle = StyleMode.DEFAULT;
            SizeMode sizeDefaultForStyle = SizeMode.DEFAULT;
            LayoutMode layoutDefaultForStyle = LayoutMode.DEFAULT;
            Helpers.checkNotNull(styleDefaultForStyle, StringDecoders.decode(new byte[]{}, new byte[]{}));
            Helpers.checkNotNull(sizeDefaultForStyle, StringDecoders.decode(new byte[]{}, new byte[]{}));
            Helpers.checkNotNull(layoutDefaultForStyle,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            // A failure result becomes ThemeMode.DEFAULT, so one bad enum entry does not affect
            // the rest of the settings.
            ThemeMode styleMode = (ThemeMode) (styleResult instanceof Failure ? ThemeMode.DEFAULT : styleResult);
            Object sizeResult;
            try {
                String name = object.optString(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                Helpers.checkNotNullValue(name,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                sizeResult = UiMode.valueOf(name);
            } catch (Throwable e) {
                sizeResult = Components.failure(e);
            }
            StyleMode styleDefaultForSize = StyleMode.DEFAULT;
            SizeMode sizeDefaultForSize = SizeMode.DEFAULT;
            LayoutMode layoutDefaultForSize = LayoutMode.DEFAULT;
            Helpers.checkNotNull(styleDefaultForSize, StringDecoders.decode(new byte[]{}, new byte[]{}));
            Helpers.checkNotNull(sizeDefaultForSize, StringDecoders.decode(new byte[]{}, new byte[]{}));
            Helpers.checkNotNull(layoutDefaultForSize,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            UiMode sizeMode = (UiMode) (sizeResult instanceof Failure ? UiMode.DEFAULT : sizeResult);
            Object layoutResult;
            try {
                String name = object.optString(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                Helpers.checkNotNullValue(name,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                layoutResult = PageStyle.valueOf(name);
            } catch (Throwable e) {
                layoutResult = Components.failure(e);
            }
            StyleMode styleDefaultForLayout = StyleMode.DEFAULT;
            SizeMode sizeDefaultForLayout = SizeMode.DEFAULT;
            LayoutMode layoutDefaultForLayout = LayoutMode.DEFAULT;
            Helpers.checkNotNull(styleDefaultForLayout, StringDecoders.decode(new byte[]{}, new byte[]{}));
            Helpers.checkNotNull(sizeDefaultForLayout, StringDecoders.decode(new byte[]{}, new byte[]{}));
            Helpers.checkNotNull(layoutDefaultForLayout,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            PageStyle layoutMode = (PageStyle) (layoutResult instanceof Failure ? PageStyle.DEFAULT : layoutResult);
            // The parsed object goes through the same copy call as serializeSettings, so a round
            // trip normalizes identically.
            result = UiAppearance.copy(new UiAppearance(visible, enabled, styleMode, sizeMode, layoutMode), null, null, null, 28);
        } catch (Throwable e) {
            result = Components.failure(e);
        }
        // The fallback is built on every call, even when parsing succeeded, and returned only for
        // a failure result.
        UiAppearance fallback = new UiAppearance();
        return (UiAppearance) (result instanceof Failure ? fallback : result);
    }

    /**
     * Maps a single-bit type to the index of its bit: 1 gives 0, 2 gives 1, up to 512 giving 9;
     * for example 64 gives 6. Any other value, including combined bits such as 3, throws
     * IllegalArgumentException with the value in the message.
     */
    public static int typeIndex(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            if (type != 512) {
                                                throw new IllegalArgumentException(StringFormatter.concat("type needs to be >= FIRST and <= LAST, type=",
                                                        type));
                                            }
                                            return 9;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /** {@link #typeIndex} under the name the insets builders call it. */
    public static int typeToIndex(int type) {
        return typeIndex(type);
    }

    /**
     * Returns up to maxChars characters ending at the selection start, clamped at 0; for example,
     * a start of 3 with maxChars 10 returns the text from 0 to 3.
     */
    public static final AnnotatedText getTextBeforeSelection(TextFieldState state, int maxChars) {
        AnnotatedText text = state.annotatedText;
        long selection = state.selection;
        return text.subSequence(Math.max(0, TextRanges.start(selection) - maxChars), TextRanges.start(selection));
    }

    /**
     * Returns up to maxChars characters starting at the selection end, clamped to the text length;
     * for example, an end of 8 in a 10-character text with maxChars 5 returns the text from 8 to
     * 10.
     */
    public static final AnnotatedText getTextAfterSelection(TextFieldState state, int maxChars) {
        AnnotatedText text = state.annotatedText;
        long selection = state.selection;
        return text.subSequence(TextRanges.end(selection), Math.min(TextRanges.end(selection) + maxChars, state.annotatedText.text.length()));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this rethrows the original object unchanged; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e), and
        // the method never returns normally.
        throw (T) thrown;
    }
}
