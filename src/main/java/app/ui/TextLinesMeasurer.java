package app.ui;

public final class TextLinesMeasurer extends LambdaBase implements TripleFunction {
    public final int minLines;
    public final int maxLines;
    public final TextStyle textStyle;

    public TextLinesMeasurer(int minLines, int maxLines, TextStyle textStyle) {
        super(3);
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChainedElement modifier = (ChainedElement) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(408240218);
        int i = this.minLines;
        int i2 = this.maxLines;
        UiHelpers4.checkLineRange(i, i2);
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        Object result = noOpModifier;
        if (i != 1 || i2 != Integer.MAX_VALUE) {
            DensityConverter density = (DensityConverter) composer.consume(LocalProviders.LocalDensity);
            FontResolver fontResolver = (FontResolver) composer.consume(LocalProviders.LocalFontFamilyResolver);
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(LocalProviders.LocalLayoutDirection);
            TextStyle style = this.textStyle;
            boolean styleChanged = composer.changed(style) | composer.changed(layoutDirection);
            Object mergedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            if (styleChanged || mergedValue == emptyMarker) {
                mergedValue = UiHelpers3.mergeTextStyle(style, layoutDirection);
                composer.updateRememberedValue(mergedValue);
            }
            TextStyle mergedStyle = (TextStyle) mergedValue;
            boolean fontChanged = composer.changed(fontResolver) | composer.changed(mergedStyle);
            Object typefaceValue = composer.rememberedValue();
            if (fontChanged || typefaceValue == emptyMarker) {
                SpanStyleRange spanStyle = mergedStyle.o;
                FontFamilies fontFamilies = spanStyle.fontFamily;
                FontWeight fontWeight = spanStyle.fontWeight;
                FontWeight weight = fontWeight == null ? FontWeight.Normal : fontWeight;
                FontSlant fontStyle = spanStyle.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                SynthesisSetting fontStretch = spanStyle.fontSynthesis;
                int stretchValue = fontStretch != null ? fontStretch.value : 65535;
                typefaceValue = ((FontCache) fontResolver).loadWithSize(fontFamilies, weight, styleValue, stretchValue);
                composer.updateRememberedValue(typefaceValue);
            }
            StateValue2 typefaceState = (StateValue2) typefaceValue;
            Object value = typefaceState.getValue();
            boolean inputsChanged = composer.changed(density) | composer.changed(fontResolver) | composer.changed(style) | composer.changed(layoutDirection);
            boolean oneLineChanged = composer.changed(value) | inputsChanged;
            Object oneLineValue = composer.rememberedValue();
            if (oneLineChanged || oneLineValue == emptyMarker) {
                oneLineValue = Integer.valueOf((int) (TextMeasureUtil.measureText(mergedStyle, density, fontResolver, TextMeasureUtil.sampleText, 1) & 4294967295L));
                composer.updateRememberedValue(oneLineValue);
            }
            int firstLineHeight = ((Number) oneLineValue).intValue();
            Object value2 = typefaceState.getValue();
            boolean inputsChanged2 = composer.changed(density) | composer.changed(fontResolver) | composer.changed(style) | composer.changed(layoutDirection);
            boolean twoLinesChanged = composer.changed(value2) | inputsChanged2;
            Object twoLinesValue = composer.rememberedValue();
            if (twoLinesChanged || twoLinesValue == emptyMarker) {
                String str = TextMeasureUtil.sampleText;
                twoLinesValue = Integer.valueOf((int) (TextMeasureUtil.measureText(mergedStyle, density, fontResolver, str + "\n" + str, 2) & 4294967295L));
                composer.updateRememberedValue(twoLinesValue);
            }
            int lineHeight = ((Number) twoLinesValue).intValue() - firstLineHeight;
            Integer maxHeight = null;
            Integer minHeight;
            if (i == 1) {
                minHeight = null;
            } else {
                minHeight = Integer.valueOf(((i - 1) * lineHeight) + firstLineHeight);
            }
            if (i2 != Integer.MAX_VALUE) {
                maxHeight = Integer.valueOf(((i2 - 1) * lineHeight) + firstLineHeight);
            }
            result = androidx.compose.foundation.layout.I.ll(noOpModifier, minHeight != null ? density.intPxToDp(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.intPxToDp(maxHeight.intValue()) : Float.NaN);
        }
        composer.end(false);
        return result;
    }
}
