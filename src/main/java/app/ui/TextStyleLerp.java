/*
 * Interpolates every span and paragraph attribute of two text styles at a fixed fraction, then
 * renders the result with a button helper unless the composer may skip this group. Colour
 * foregrounds, brush foregrounds and mixed pairs take separate paths. Missing optional parts such
 * as weight, baseline shift, geometric transform, shadow and indent are replaced by defaults
 * before interpolating. When animated is set, the style's colour is replaced by endProvider's
 * current value, and startProvider's current colour is always passed to the renderer.
 */
package app.ui;

import a.ShaderBrush;

import kotlin.Unit;

public final class TextStyleLerp extends LambdaBase implements TwoArgFunction {
    public final TextStyle startStyle;
    public final TextStyle endStyle;
    public final float fraction;
    public final AnimatedFloat startProvider;
    public final ContentSlot modifier;
    public final boolean animated;
    public final AnimatedFloat endProvider;

    public TextStyleLerp(TextStyle startStyle, TextStyle endStyle, float fraction, AnimatedFloat startProvider, ContentSlot modifier, boolean animated, AnimatedFloat endProvider) {
        super(2);
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.fraction = fraction;
        this.startProvider = startProvider;
        this.modifier = modifier;
        this.animated = animated;
        this.endProvider = endProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipped only when the two low bits of the second argument equal 2 and the composer
        // reports skipping. For example, 2 while skipping jumps to the group end, while 3, or 2
        // when not skipping, recomposes.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Object obj3 = TextStyle.DEFAULT;
            TextStyle border2 = this.startStyle;
            TextStyle border3 = this.endStyle;
            Measurable defaultForeground = Lerp.INSTANCE;
            SpanStyleRange spanStyle2 = border2.spanStyle;
            Measurable measurable = spanStyle2.textForeground;
            SpanStyleRange spanStyle3 = border3.spanStyle;
            Measurable measurable2 = spanStyle3.textForeground;
            boolean startIsBrush = measurable instanceof ScaledShaderBrush;
            Measurable colorStyle = UnsetValue.INSTANCE;
            float f = this.fraction;
            // When neither foreground is a ScaledShaderBrush, the getDuration value of each is
            // lerped as a colour. Two brushes take the next branch, and a mixed pair is handed to
            // Lerp.lerp whole.
            if (!startIsBrush && !(measurable2 instanceof ScaledShaderBrush)) {
                long lerpColor = CommonUtils.lerpColor(f, measurable.getDuration(), measurable2.getDuration());
                // An unspecified colour leaves the colour UnsetValue.
                if (lerpColor != Color3.UNSPECIFIED) {
                    colorStyle = new ColorStyle(lerpColor);
                }
            } else if (startIsBrush && measurable2 instanceof ScaledShaderBrush) {
                // The inner brushes are lerped separately from their alphas, and a null brush
                // result leaves colorStyle as UnsetValue.
                ShaderHolder lerp = (ShaderHolder) Lerp.lerp(((ScaledShaderBrush) measurable).brush, ((ScaledShaderBrush) measurable2).brush, f);
                float alpha = StateFactory.lerpFloat(((ScaledShaderBrush) measurable).alpha, ((ScaledShaderBrush) measurable2).alpha, f);
                if (lerp != null) {
                    // A solid result folds the lerped alpha into its colour, while a shader result
                    // keeps the alpha alongside it in a new ScaledShaderBrush. Any other brush
                    // type throws UnexpectedBranchException.
                    if (lerp instanceof SolidBrush) {
                        long withAlpha = WaveFactory.withAlpha(alpha, ((SolidBrush) lerp).color);
                        if (withAlpha != Color3.UNSPECIFIED) {
                            colorStyle = new ColorStyle(withAlpha);
                        }
                    } else {
                        if (!(lerp instanceof ShaderBrush)) {
                            throw new UnexpectedBranchException();
                        }
                        colorStyle = new ScaledShaderBrush((ShaderBrush) lerp, alpha);
                    }
                }
            } else {
                colorStyle = (Measurable) Lerp.lerp(measurable, measurable2, f);
            }
            FontFamilies families = (FontFamilies) Lerp.lerp(spanStyle2.fontFamily, spanStyle3.fontFamily, f);
            long fontSize = Lerp.lerpPacked(f, spanStyle2.fontSize, spanStyle3.fontSize);
            FontWeight weight = spanStyle2.fontWeight;
            // A null weight on either side counts as FontWeight.Normal. The lerped weight passes
            // through coerceInInt with bounds 1 and 1000 before a FontWeight is built from it.
            FontWeight startWeight = weight == null ? FontWeight.Normal : weight;
            FontWeight fontWeight = spanStyle3.fontWeight;
            FontWeight endWeight = fontWeight == null ? FontWeight.Normal : fontWeight;
            FontWeight fontWeight2 = new FontWeight(UiHelpers4.coerceInInt(StateFactory.lerpInt(f, startWeight.weight, endWeight.weight), 1, 1000));
            FontSlant fontStyle = (FontSlant) Lerp.lerp(spanStyle2.fontStyle, spanStyle3.fontStyle, f);
            SynthesisSetting fontSynthesis = (SynthesisSetting) Lerp.lerp(spanStyle2.fontSynthesis, spanStyle3.fontSynthesis, f);
            String str = (String) Lerp.lerp(spanStyle2.fontFeatureSettings, spanStyle3.fontFeatureSettings, f);
            long lerpPacked = Lerp.lerpPacked(f, spanStyle2.letterSpacing, spanStyle3.letterSpacing);
            BaselineShift baselineShift = spanStyle2.baselineShift;
            // A missing baseline shift on either side counts as a multiplier of 0.
            float f2 = baselineShift != null ? baselineShift.multiplier : 0.0f;
            BaselineShift endBaselineShift = spanStyle3.baselineShift;
            float shift = StateFactory.lerpFloat(f2, endBaselineShift != null ? endBaselineShift.multiplier : 0.0f, f);
            // A null geometric transform on either side is taken as IDENTITY, and only scaleX and
            // skewX are interpolated.
            TextGeometricTransform endTransform = TextGeometricTransform.IDENTITY;
            TextGeometricTransform transform = spanStyle2.textGeometricTransform;
            if (transform == null) {
                transform = endTransform;
            }
            TextGeometricTransform transform2 = spanStyle3.textGeometricTransform;
            if (transform2 != null) {
                endTransform = transform2;
            }
            TextGeometricTransform transform3 = new TextGeometricTransform(StateFactory.lerpFloat(transform.scaleX, endTransform.scaleX, f), StateFactory.lerpFloat(transform.skewX, endTransform.skewX, f));
            LocaleSet locales = (LocaleSet) Lerp.lerp(spanStyle2.localeList, spanStyle3.localeList, f);
            long lerpColor2 = CommonUtils.lerpColor(f, spanStyle2.background, spanStyle3.background);
            TextDecorations lineStyle = (TextDecorations) Lerp.lerp(spanStyle2.textDecoration, spanStyle3.textDecoration, f);
            // Each missing shadow is replaced by a new default Shadow, so colour, offset and blur
            // radius always have two ends to interpolate.
            Shadow shadow2 = spanStyle2.shadow;
            if (shadow2 == null) {
                shadow2 = new Shadow();
            }
            Shadow shadow = spanStyle3.shadow;
            if (shadow == null) {
                shadow = new Shadow();
            }
            Object obj4 = Shadow.DEFAULT;
            long shadowColor = CommonUtils.lerpColor(f, shadow2.color, shadow.color);
            // offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits
            long startOffset = shadow2.offset;
            float startX = Float.intBitsToFloat((int) (startOffset >> 32));
            long endOffset = shadow.offset;
            float offsetX = StateFactory.lerpFloat(startX, Float.intBitsToFloat((int) (endOffset >> 32)), f);
            float offsetY = StateFactory.lerpFloat(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)),
                    Float.intBitsToFloat((int) (endOffset & 0xffffffffL)), f);
            // The mask keeps a negative y from sign-extending into the x half. For example, x 3.0f
            // and y -1.0f give 0x40400000 in the high word and 0xBF800000 in the low word.
            long offset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            float blurRadius = StateFactory.lerpFloat(shadow2.blurRadius, shadow.blurRadius, f);
            Shadow obj5 = new Shadow(blurRadius, shadowColor, offset);
            SpanPlatformOptions lineHeightStyle = spanStyle2.platformStyle;
            // If both platform styles are null the result is null. Otherwise the start style is
            // kept, or DEFAULT when the start is null, so a null start with a non-null end gives
            // DEFAULT.
            SpanPlatformOptions lerp3 = lineHeightStyle == null && spanStyle3.platformStyle == null ? null : lineHeightStyle == null ? SpanPlatformOptions.DEFAULT : lineHeightStyle;
            LayoutNodeBase drawStyle = (LayoutNodeBase) Lerp.lerp(spanStyle2.drawStyle, spanStyle3.drawStyle, f);
            BaselineShift baselineShift2 = new BaselineShift(shift);
            // SpanStyleRange takes the family sixth, after synthesis, even though the family is
            // computed first; keep this argument order when changing the call.
            SpanStyleRange spanStyle6 = new SpanStyleRange(colorStyle, fontSize, fontWeight2, fontStyle, fontSynthesis, families, str, lerpPacked, baselineShift2, transform3, locales, lerpColor2, lineStyle, obj5, lerp3, drawStyle);
            ParagraphStyle paragraph = border2.paragraphStyle;
            // Text align and direction are boxed in ColumnAlignment and RowAlignment so Lerp.lerp
            // can work on objects, and the int value is unboxed from each result.
            ColumnAlignment columnAlignment = new ColumnAlignment(paragraph.textAlign);
            ParagraphStyle paragraph2 = border3.paragraphStyle;
            int value = ((ColumnAlignment) Lerp.lerp(columnAlignment, new ColumnAlignment(paragraph2.textAlign), f)).value;
            RowAlignment rowAlignment = new RowAlignment(paragraph.textDirection);
            int direction = ((RowAlignment) Lerp.lerp(rowAlignment, new RowAlignment(paragraph2.textDirection), f)).value;
            long lineSpacing = Lerp.lerpPacked(f, paragraph.lineHeight, paragraph2.lineHeight);
            // A null indent on either side counts as TextIndent.None, and then the first and rest
            // lines are lerped separately.
            TextIndent indent = paragraph.textIndent;
            if (indent == null) {
                indent = TextIndent.None;
            }
            TextIndent indent2 = paragraph2.textIndent;
            if (indent2 == null) {
                indent2 = TextIndent.None;
            }
            Object noIndent = TextIndent.None;
            long firstLine = Lerp.lerpPacked(f, indent.firstLine, indent2.firstLine);
            long restLine = Lerp.lerpPacked(f, indent.restLine, indent2.restLine);
            TextIndent textIndent = new TextIndent(firstLine, restLine);
            PlatformParagraphStyle hyphens = paragraph.platformStyle;
            PlatformParagraphStyle hyphens2 = paragraph2.platformStyle;
            // The result is null when both sides are null. Otherwise a null side becomes DEFAULT,
            // and a new style is built only when includePadding differs; if not, the start side
            // (or DEFAULT) is kept as it is.
            if (hyphens == null && hyphens2 == null) {
                hyphens = null;
            } else {
                PlatformParagraphStyle defaultStyle = PlatformParagraphStyle.DEFAULT;
                if (hyphens == null) {
                    hyphens = defaultStyle;
                }
                PlatformParagraphStyle endHyphens = hyphens2 == null ? defaultStyle : hyphens2;
                boolean startPadding = hyphens.includePadding;
                boolean endPadding = endHyphens.includePadding;
                if (startPadding != endPadding) {
                    Lerp.lerp(new EmptyStyle(), new EmptyStyle(), f);
                    boolean booleanValue = (Boolean) Lerp.lerp(startPadding, endPadding, f);
                    hyphens = new PlatformParagraphStyle(booleanValue);
                }
            }
            LineHeightSpec background = (LineHeightSpec) Lerp.lerp(paragraph.lineHeightStyle, paragraph2.lineHeightStyle, f);
            // These result names cross what they hold: hyphensValue comes from lineBreak and
            // breakValue comes from hyphens. The constructor below takes them in that order, as
            // its seventh and eighth arguments.
            TextAlignValue textAlignValue = new TextAlignValue(paragraph.lineBreak);
            int hyphensValue = ((TextAlignValue) Lerp.lerp(textAlignValue, new TextAlignValue(paragraph2.lineBreak), f)).value;
            HyphensMode hyphensMode = new HyphensMode(paragraph.hyphens);
            int breakValue = ((HyphensMode) Lerp.lerp(hyphensMode, new HyphensMode(paragraph2.hyphens), f)).value;
            Decoration decoration = (Decoration) Lerp.lerp(paragraph.textMotion, paragraph2.textMotion, f);
            ParagraphStyle paragraphStyle = new ParagraphStyle(value, direction, lineSpacing, textIndent, hyphens, background, hyphensValue, breakValue, decoration);
            TextStyle lerped = new TextStyle(spanStyle6, paragraphStyle);
            // When animated is set, the lerped style is copied with endProvider's current colour.
            // The remaining copy arguments are zeros and nulls, passed under mask 16777214.
            TextStyle annotatedString = this.animated ? TextStyle.copy(lerped, ((Color3) this.endProvider.state.getValue()).color, 0L, null, null, null, 0L, 0L, null, 16777214) : lerped;
            // startProvider's colour is read on every recomposition, and 0 is passed as the
            // changed flags.
            ButtonTokens.render(((Color3) this.startProvider.state.getValue()).color, annotatedString, this.modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
