/*
 * Composable text helpers that resolve styling and pass drawing to Preconditions. Text and Image
 * fill in defaults, choose a colour, build one TextStyle and render it. Icon supplies a merged
 * style to its content through LocalStyle. Each of these three opens a restart group, tracks
 * per-argument change bits so an unchanged call can be skipped, and registers a lambda that calls
 * it again with the resolved arguments. The remaining methods forward to widgets in other files,
 * casting or rearranging their arguments.
 */
package app.ui;

public abstract class ComposeFunctions {
    /**
     * Composition local holding the current TextStyle; Text and Image read it for their defaults,
     * and Icon provides a merged value under it.
     */
    public static final ValueWrapper LocalStyle = new ValueWrapper(ConfigKey.TEXT_STYLE);

    /**
     * i holds 3-bit change slots from text (bits 1–3) up to paraStyle (bits 28–30), i2 holds
     * lineHeight onward, and i3 has one bit per argument asking for its default, e.g. 2 for
     * modifier and 65536 for the style; a slot value of 1 means same, 2 changed and 3 static.
     */
    public static final void Text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight, FontFamilies style, long letterSpacing, ColumnAlignment paraStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle placeholderLabel, Composer composer, int i, int i2, int i3) {
        composer.startRestartGroup(-2055108902);
        int changed;
        // A zero slot means the caller could not tell, so the composer compares text with its
        // stored value and records 4 (changed) or 2 (same).
        if ((i & 6) == 0) {
            changed = (composer.changed(text) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int modifierDefault = i3 & 2;
        ChainedElement chainedElement;
        // A defaulted argument has its slot set to static (48 for modifier), so it can never stop
        // the call from being skipped.
        if (modifierDefault != 0) {
            changed |= 48;
            chainedElement = modifier;
        } else if ((i & 48) == 0) {
            chainedElement = modifier;
            changed |= composer.changed(modifier) ? 32 : 16;
        } else {
            chainedElement = modifier;
        }
        int colorDefault = i3 & 4;
        if (colorDefault != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= composer.changed(color) ? 256 : 128;
        }
        int fontSizeDefault = i3 & 8;
        int changedWithSize;
        if (fontSizeDefault != 0) {
            changedWithSize = changed | 3072;
        } else {
            changedWithSize = (i & 3072) == 0 ? changed | (composer.changed(fontSize) ? 2048 : 1024) : changed;
        }
        // 24576 marks slot 4 static without any comparison; in the same way 113246208 marks slots
        // 7 and 8, and 384 and 221184 mark slots 2, 4 and 5 of the second word.
        int changedWithWeight = changedWithSize | 24576;
        int fontWeightDefault = i3 & 32;
        if (fontWeightDefault != 0) {
            changedWithWeight = changedWithSize | 221184;
        } else if ((196608 & i) == 0) {
            changedWithWeight |= composer.changed(fontWeight) ? 131072 : 65536;
        }
        int styleDefault = i3 & 64;
        FontFamilies labeledText;
        if (styleDefault != 0) {
            changedWithWeight |= 1572864;
            labeledText = style;
        } else {
            labeledText = style;
            if ((i & 1572864) == 0) {
                changedWithWeight |= composer.changed(style) ? 1048576 : 524288;
            }
        }
        int changedFirst = changedWithWeight | 113246208;
        int paraStyleDefault = i3 & 512;
        ColumnAlignment columnAlignment;
        if (paraStyleDefault != 0) {
            changedFirst = changedWithWeight | 918552576;
            columnAlignment = paraStyle;
        } else if ((i & 805306368) == 0) {
            columnAlignment = paraStyle;
            changedFirst |= composer.changed(paraStyle) ? 536870912 : 268435456;
        } else {
            columnAlignment = paraStyle;
        }
        int lineHeightDefault = i3 & 1024;
        int changedSecond;
        if (lineHeightDefault != 0) {
            changedSecond = i2 | 6;
        } else if ((i2 & 6) == 0) {
            changedSecond = i2 | (composer.changed(lineHeight) ? 4 : 2);
        } else {
            changedSecond = i2;
        }
        int overflowDefault = i3 & 2048;
        if (overflowDefault != 0) {
            changedSecond |= 48;
        } else if ((i2 & 48) == 0) {
            changedSecond |= composer.changed(overflow) ? 32 : 16;
        }
        int changedWithLines = changedSecond | 384;
        int maxLinesDefault = i3 & 8192;
        if (maxLinesDefault != 0) {
            changedWithLines = changedSecond | 3456;
        } else if ((i2 & 3072) == 0) {
            changedWithLines |= !composer.changed(maxLines) ? 1024 : 2048;
        }
        int changedLast = changedWithLines | 221184;
        if ((i2 & 1572864) == 0) {
            // The style slot is compared only for an explicit style; a defaulted one is recorded
            // as same (524288), not static.
            changedLast |= (i3 & 65536) == 0 && composer.changed(placeholderLabel) ? 1048576 : 524288;
        }
        TextStyle painter;
        FontWeight fontWeight2;
        // The call is skipped only when the composer allows it and every tested slot reads same or
        // static with bit 0 clear; e.g. a changed text sets bit 2 and clears bit 1, so
        // changedFirst & 3 is 0 rather than 2 and the body runs.
        if ((changedFirst & 306783379) == 306783378 && (599187 & changedLast) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            painter = placeholderLabel;
            fontWeight2 = fontWeight;
        } else {
            composer.startDefaults();
            ColumnAlignment columnAlignment2;
            // When bit 0 of i is set and the composer reports its defaults still valid, the
            // defaults block is skipped and the arguments are used as passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                fontWeight2 = fontWeight;
                changedLast = (i3 & 65536) != 0 ? changedLast & -3670017 : changedLast;
                columnAlignment2 = columnAlignment;
                painter = placeholderLabel;
            } else {
                // Defaults: NoOpModifier, unspecified colour and size, no weight, family or
                // alignment, wrapping on, overflow 1 and unlimited lines.
                if (modifierDefault != 0) {
                    chainedElement = NoOpModifier.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = Color.UNSPECIFIED;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnit.UNSPECIFIED;
                }
                columnAlignment2 = null;
                if (fontWeightDefault != 0) {
                    fontWeight2 = null;
                } else {
                    fontWeight2 = fontWeight;
                }
                if (styleDefault != 0) {
                    labeledText = null;
                }
                letterSpacing = TextUnit.UNSPECIFIED;
                if (paraStyleDefault == 0) {
                    columnAlignment2 = columnAlignment;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = letterSpacing;
                }
                if ((i3 & 4096) != 0) {
                    softWrap = true;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                // A style taken from LocalStyle has its slot bits 19–21 cleared by the mask
                // -3670017.
                if ((i3 & 65536) != 0) {
                    painter = (TextStyle) composer.consume(LocalStyle);
                    changedLast &= -3670017;
                    minLines = 1;
                } else {
                    minLines = 1;
                    painter = placeholderLabel;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1827892941);
            long resolvedColor;
            // The colour comes from the argument, then the style's colour, then
            // IconBuilder.LocalColor, each used only when the one before is Color3.UNSPECIFIED;
            // the inner replace group holds the extra composition read.
            if (color != Color3.UNSPECIFIED) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-1827892168);
                resolvedColor = painter.getColor();
                if (resolvedColor == Color3.UNSPECIFIED) {
                    resolvedColor = ((Color3) composer.consume(IconBuilder.LocalColor)).value;
                }
                composer.end(false);
            }
            composer.end(false);
            // A null alignment is passed as Integer.MIN_VALUE, otherwise its value field.
            TextStyle create = TextStyle.create(painter, resolvedColor, fontSize, fontWeight2, null, labeledText, letterSpacing, columnAlignment2 != null ? columnAlignment2.value : Integer.MIN_VALUE, lineHeight, 16609104);
            int shifted = changedLast << 9;
            // The renderer's flags are rebuilt from this call's slots: changedFirst & 126 keeps
            // text and modifier, the left shift by 9 moves slots 1–4 of changedLast up three slots
            // (overflow's bits 4–6 land at 13–15), and changedLast >> 6 moves slot 5 into bits
            // 10–12.
            Preconditions.renderAnnotatedContent(text, chainedElement, create, overflow, softWrap, maxLines, minLines, composer, ((changedLast >> 6) & 7168) | (changedFirst & 126) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128));
            columnAlignment = columnAlignment2;
        }
        // A returned scope receives a lambda holding the resolved arguments and the original i, i2
        // and i3, so a restart repeats the same flag handling.
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextRestartLambda(text, chainedElement, color, fontSize, fontWeight2, labeledText, letterSpacing, columnAlignment, lineHeight, overflow, softWrap, maxLines, minLines, painter, i, i2, i3);
        }
    }

    /**
     * Same flag scheme and default handling as Text, for AnnotatedText with a font slant, content
     * alignment and shape kind; color and fontSize have no default bit and are compared whenever
     * the caller's slot is zero.
     */
    public static final void Image(AnnotatedText annotatedText, ChainedElement modifier, long color, long fontSize, FontSlant fontStyle, FontWeight fontWeight, long letterSpacing, ColumnAlignment paraStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Alignment contentAlignment, ShapeKind contentScale, TextStyle placeholderLabel, Composer composer, int i, int i2, int i3) {
        composer.startRestartGroup(2027001676);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(annotatedText) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        int modifierDefault = i3 & 2;
        ChainedElement chainedElement;
        if (modifierDefault != 0) {
            changed |= 48;
            chainedElement = modifier;
        } else if ((i & 48) == 0) {
            chainedElement = modifier;
            changed |= composer.changed(modifier) ? 32 : 16;
        } else {
            chainedElement = modifier;
        }
        if ((i & 384) == 0) {
            changed |= composer.changed(color) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composer.changed(fontSize) ? 2048 : 1024;
        }
        int fontStyleDefault = i3 & 16;
        FontSlant fontStyle2;
        if (fontStyleDefault != 0) {
            changed |= 24576;
            fontStyle2 = fontStyle;
        } else if ((i & 24576) == 0) {
            fontStyle2 = fontStyle;
            changed |= composer.changed(fontStyle) ? 16384 : 8192;
        } else {
            fontStyle2 = fontStyle;
        }
        int fontWeightDefault = i3 & 32;
        FontWeight fontWeight2;
        if (fontWeightDefault != 0) {
            changed |= 196608;
            fontWeight2 = fontWeight;
        } else {
            fontWeight2 = fontWeight;
            if ((i & 196608) == 0) {
                changed |= composer.changed(fontWeight) ? 131072 : 65536;
            }
        }
        int changedFirst = changed | 114819072;
        int paraStyleDefault = i3 & 512;
        ColumnAlignment columnAlignment;
        if (paraStyleDefault != 0) {
            changedFirst = changed | 920125440;
            columnAlignment = paraStyle;
        } else if ((805306368 & i) == 0) {
            columnAlignment = paraStyle;
            changedFirst |= composer.changed(paraStyle) ? 536870912 : 268435456;
        } else {
            columnAlignment = paraStyle;
        }
        // In the second word only lineHeight is compared; 5991856 marks slots 1–6 static and sets
        // slot 7 to same.
        int changedSecond = ((i2 & 6) == 0 ? i2 | (composer.changed(lineHeight) ? 4 : 2) : i2) | 5991856;
        Alignment alignment;
        ShapeKind shapeKind;
        TextStyle painter;
        if ((changedFirst & 306783379) == 306783378 && (changedSecond & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            alignment = contentAlignment;
            shapeKind = contentScale;
            painter = placeholderLabel;
        } else {
            composer.startDefaults();
            ColumnAlignment columnAlignment2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shapeKind = contentScale;
                painter = placeholderLabel;
                columnAlignment2 = columnAlignment;
                alignment = contentAlignment;
            } else {
                if (modifierDefault != 0) {
                    chainedElement = NoOpModifier.INSTANCE;
                }
                columnAlignment2 = null;
                if (fontStyleDefault != 0) {
                    fontStyle2 = null;
                }
                if (fontWeightDefault != 0) {
                    fontWeight2 = null;
                }
                letterSpacing = TextUnit.UNSPECIFIED;
                if (paraStyleDefault == 0) {
                    columnAlignment2 = columnAlignment;
                }
                alignment = Alignment.CENTER;
                shapeKind = ShapeKind.RECTANGLE;
                painter = (TextStyle) composer.consume(LocalStyle);
                softWrap = true;
                maxLines = Integer.MAX_VALUE;
                minLines = 1;
                overflow = 1;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1827697581);
            long resolvedColor;
            if (color != Color3.UNSPECIFIED) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-1827696808);
                resolvedColor = painter.getColor();
                if (resolvedColor == Color3.UNSPECIFIED) {
                    resolvedColor = ((Color3) composer.consume(IconBuilder.LocalColor)).value;
                }
                composer.end(false);
            }
            composer.end(false);
            // Only the annotatedText and modifier slots are forwarded; the constant 115043328
            // fills the renderer's remaining flag bits.
            Preconditions.renderContent(annotatedText, chainedElement, TextStyle.create(painter, resolvedColor, fontSize, fontWeight2, fontStyle2, null, letterSpacing, columnAlignment2 != null ? columnAlignment2.value : Integer.MIN_VALUE, lineHeight, 16609104), shapeKind, overflow, softWrap, maxLines, minLines, alignment, composer, (changedFirst & 126) | 115043328);
            columnAlignment = columnAlignment2;
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ImageRestart(annotatedText, chainedElement, color, fontSize, fontStyle2, fontWeight2, letterSpacing, columnAlignment, lineHeight, overflow, softWrap, maxLines, minLines, alignment, shapeKind, painter, i, i2, i3);
        }
    }

    public static final void Icon(final TextStyle painter, final TwoArgFunction content, Composer composer, int i) {
        composer.startRestartGroup(-460300127);
        // painter is compared on every call, whatever i's slot says; content is compared by
        // instance only when its slot (bits 4–6) is zero.
        int changed = (composer.changed(painter) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(content) ? 32 : 16;
        }
        // 18 means bit 0 clear and both slots reading same (bits 1 and 4); a changed painter
        // leaves bit 1 clear, so the body runs.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValueWrapper localStyle = LocalStyle;
            // Provide the current style merged with the given one to the content
            UiHelpers.provideContent(localStyle.provides(((TextStyle) composer.consume(localStyle)).merge(painter)), content, composer, (changed & 112) | 8);
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchLambda2(i, 8, painter, content);
        }
    }

    // ---- the names other files call these by ---------------------------------------------------

    /** Material's switch ({@link AudioAttributesFactory#Switch}) for a change handler held under another type. */
    public static final void Switch(boolean checked, Object onCheckedChange, ChainedElement modifier, boolean enabled, Object colors, Object interaction, Composer composer, int changed, int defaults) {
        // onCheckedChange must be a Function1 or null; any other object fails the cast.
        AudioAttributesFactory.Switch(checked, (kotlin.jvm.functions.Function1) onCheckedChange, modifier, enabled, colors, interaction, composer, changed, defaults);
    }


    public static final void text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight, Object style, long letterSpacing, Object paraStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle textStyle, Composer composer, int i, int i2, int i3) {
        // style and paraStyle must be a FontFamilies and a ColumnAlignment or null, or the cast
        // throws ClassCastException.
        Text(text, modifier, color, fontSize, fontWeight, (FontFamilies) style, letterSpacing, (ColumnAlignment) paraStyle, lineHeight, overflow, softWrap, maxLines, minLines, textStyle, composer, i, i2, i3);
    }

    public static final void Text2(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight, Object style, long letterSpacing, Object paraStyle, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle textStyle, Composer composer, int i, int i2, int i3) {
        // Same casts and forwarding as text.
        Text(text, modifier, color, fontSize, fontWeight, (FontFamilies) style, letterSpacing, (ColumnAlignment) paraStyle, lineHeight, overflow, softWrap, maxLines, minLines, textStyle, composer, i, i2, i3);
    }

    /**
     * A surface: {@code content} over {@code color} in {@code shape}; clickable when {@code onClick} is given.
     * {@code defaults} names the click by bit 7 and the interaction source by bit 9; the surface it hands
     * on to takes them the other way round, so those two bits swap.
     */
    public static final void Surface(ChainedElement modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object onClick, boolean enabled, Object interaction, Object content, Composer composer, int changed, int changed1, int defaults) {
        // E.g. defaults 0x081 becomes 0x201: bit 7 moves to bit 9, and all other bits are
        // untouched.
        int swapped = (defaults & ~0x280) | ((defaults & 0x80) << 2) | ((defaults & 0x200) >> 2);
        MaterialWidgets.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, interaction, enabled, onClick, content, composer, changed, changed1, swapped);
    }

    /** Material's card; see {@link AudioAttributesFactory#Card(Object, Object, Object, Object, Object, Object, Composer, int, int)}. */
    public static final void Card(ChainedElement modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static final float interpolate(float stop, float start, float fraction, float startAgain) {
        return StringFormatter.lerp(stop, start, fraction, startAgain);
    }

    /** The content colour where the text stands, read in a group keyed {@code key}. */
    public static final long defaultColor(Composer composer, int key, Composer same, boolean isNode) {
        // The group opened with key is closed with isNode before the read colour is returned, so
        // the caller must not end it.
        composer.startReplaceGroup(key);
        long color = ((Color3) composer.consume(IconBuilder.INSTANCE)).value;
        composer.end(isNode);
        return color;
    }
}
