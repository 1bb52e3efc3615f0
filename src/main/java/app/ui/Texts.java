package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The text composable under the names the screens call it by, and the string helpers they share. */
public final class Texts {
    private Texts() {
    }

    /**
     * Emits the layout node of a text (Compose's {@code BasicText}): an empty node whose
     * {@link TextLayoutNode} measures, draws and describes {@code text} in {@code style}.
     */
    public static void basicText(String text, ChainedElement modifier, TextStyle style, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer) {
        Object resolver = composer.consume(LocalProviders.LocalFontFamilyResolver);
        ChainedElement textModifier = (modifier == null ? NoOpModifier.INSTANCE : modifier).then(new TextElement(text, style,
                resolver instanceof FontFamilyResolver ? (FontFamilyResolver) resolver : null, overflow, softWrap, maxLines, minLines));
        int keyHash = composer.getCompoundKeyHash();
        ChainedElement materialized = ComposeUtil.materialize(composer, textModifier);
        Renderable locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeKeys.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, NodeKeys.SET_MEASURE_POLICY, TextElement.EMPTY);
        ComposeUpdater.set(composer, NodeKeys.SET_LOCALS, locals);
        ComposeUpdater.set(composer, NodeKeys.SET_MODIFIER, materialized);
        ComposeUpdater.set(composer, NodeKeys.SET_KEY_HASH, Integer.valueOf(keyHash));
        composer.endNode();
    }

    /** The modifier element of a text: it makes and updates the node's {@link TextLayoutNode}. */
    static final class TextElement extends StateHolder {
        /** A text node's own policy: it takes the size its text node measured (the minimum constraints). */
        static final IntrinsicMeasurePolicy EMPTY = new IntrinsicMeasurePolicy() {
            @Override
            public MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
                return scope.create(Constraints.minWidth(constraints), Constraints.minHeight(constraints),
                        java.util.Collections.emptyMap(), BoxMeasurePolicy.PlaceNothing.INSTANCE);
            }
        };

        final String text;
        final TextStyle style;
        final FontFamilyResolver fontFamilyResolver;
        final int overflow;
        final boolean softWrap;
        final int maxLines;
        final int minLines;

        TextElement(String text, TextStyle style, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
            this.text = text == null ? "" : text;
            this.style = style;
            this.fontFamilyResolver = fontFamilyResolver;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public DelegatingBase getState() {
            TextLayoutNode node = new TextLayoutNode();
            setState(node);
            return node;
        }

        @Override
        public void setState(DelegatingBase delegatingBase) {
            TextLayoutNode node = (TextLayoutNode) delegatingBase;
            node.text = text;
            node.style = style;
            node.fontFamilyResolver = fontFamilyResolver;
            node.overflow = overflow;
            node.softWrap = softWrap;
            node.maxLines = maxLines;
            node.minLines = minLines;
            node.paragraphLayout = null;
            node.textSubstitution = null;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TextElement)) {
                return false;
            }
            TextElement that = (TextElement) other;
            return text.equals(that.text) && java.util.Objects.equals(style, that.style)
                    && fontFamilyResolver == that.fontFamilyResolver && overflow == that.overflow && softWrap == that.softWrap
                    && maxLines == that.maxLines && minLines == that.minLines;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(text, style, overflow, softWrap, maxLines, minLines);
        }
    }

    /** Shows {@code text} with the given colour, size, weight, family, spacing, alignment, height, overflow and lines. */
    public static void Text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight,
                            LabeledText fontFamily, long letterSpacing, ColumnAlignment textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int defaults) {
        ComposeFunctions.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void text(String text, ChainedElement modifier, long color, long fontSize, FontWeight fontWeight,
                            LabeledText fontFamily, long letterSpacing, ColumnAlignment textAlign, long lineHeight, int overflow,
                            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // ---- strings -----------------------------------------------------------------------------

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT)) : text.contains(other);
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    public static boolean isBlank(String text) {
        return text.trim().isEmpty();
    }

    public static int lastIndex(String text) {
        return text.length() - 1;
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static List split(String text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char d : delimiters) {
                if (text.charAt(i) == d) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static CharSequence trim(String text) {
        return text.trim();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }

    public static boolean contains(String text, String other) {
        return text.contains(other);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
