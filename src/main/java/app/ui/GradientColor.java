/*
 * Pairs an int size with a loosely typed values object whose meaning depends on which methods are
 * used. createFromXml parses a color resource: a selector root gives only its default color in
 * size, while a gradient root gives a linear, sweep or radial Shader in values. contains, add and
 * remove treat values as a long[] whose first size entries form an ordered set without duplicates,
 * and they grow the array on demand. addStop instead treats values as a KeyframeMap, as created by
 * the kind-2 constructor.
 */
package app.ui;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class GradientColor {
    public int size;
    public Object values;
    /** As a lazy grid's line configuration (PaintWrapper.getPageSlice): the line's first item index ({@link #size}) and its items' spans ({@link #values}). */
    public int index;
    public Object cellSpans;

    public GradientColor(int size, Object values) {
        this.values = values;
        this.size = size;
    }

    /**
     * Kind 2 gives size 300 and a new, empty KeyframeMap, ready for addStop. Any other kind gives
     * size 1 and a one-element list holding null.
     */
    public GradientColor(int kind) {
        switch (kind) {
            case 2:
                this.size = 300;
                KeyframeMap defaults = DefaultSpecs.DEFAULT;
                this.values = new KeyframeMap();
                return;
            default:
                this.size = 1;
                this.values = Collections.singletonList(null);
                return;
        }
    }

    /**
     * Parses the XML resource resId; a non-null theme resolves themed attribute values. Throws
     * XmlPullParserException when there is no start tag, the root is neither gradient nor
     * selector, an item lacks color or offset, or a radial gradient has no positive radius.
     */
    public static GradientColor createFromXml(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(resId);
        AttributeSet set = Xml.asAttributeSet(xml);
        int next;
        // Skips events until START_TAG (2) or END_DOCUMENT (1); reaching the end first means the
        // document has no element.
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String rootName = xml.getName();
        rootName.getClass();
        if (!rootName.equals("gradient")) {
            // A selector root is handed to ColorStateLoader and reduced to its default color. That
            // color is stored in size, with values left null.
            if (!rootName.equals("selector")) {
                String message = xml.getPositionDescription() + ": unsupported complex color tag " + rootName;
                throw new XmlPullParserException(message);
            }
            int defaultColor = ColorStateLoader.load(resources, xml, set, theme).getDefaultColor();
            return new GradientColor(defaultColor, null);
        }
        String tagName = xml.getName();
        if (!tagName.equals("gradient")) {
            String message = xml.getPositionDescription() + ": invalid gradient color tag " + tagName;
            throw new XmlPullParserException(message);
        }
        // Attribute indices read below: 0 startColor, 1 endColor, 2 type, 3 centerX, 4 centerY, 5
        // gradientRadius, 6 tileMode, 7 centerColor, 8 startX, 9 startY, 10 endX, 11 endY.
        int[] gradientAttrs = Styleables.GRADIENT_ATTRS;
        TypedArray array;
        if (theme == null) {
            array = resources.obtainAttributes(set, gradientAttrs);
        } else {
            array = theme.obtainStyledAttributes(set, gradientAttrs, 0, 0);
        }
        // Each value is read from the TypedArray only when the raw android-namespace attribute is
        // present; absent ones stay 0. So an omitted type means linear and an omitted tileMode
        // means CLAMP.
        float startX = (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? 1 : 0) == 0 ? 0.0F : array.getFloat(8, 0.0F);
        float startY;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
            startY = array.getFloat(9, 0.0F);
        } else {
            startY = 0.0F;
        }
        float endX = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? array.getFloat(10, 0.0F) : 0.0F;
        float endY = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? array.getFloat(11, 0.0F) : 0.0F;
        float centerX;
        if ((xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? 1 : 0) == 0) {
            centerX = 0.0F;
        } else {
            centerX = array.getFloat(3, 0.0F);
        }
        float centerY;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            centerY = array.getFloat(4, 0.0F);
        } else {
            centerY = 0.0F;
        }
        int type;
        if ((xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? 1 : 0) == 0) {
            type = 0;
        } else {
            type = array.getInt(2, 0);
        }
        int startColor;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = array.getColor(0, 0);
        } else {
            startColor = 0;
        }
        // Kept as a flag so the fallback below can pick a three-color or two-color gradient when
        // there are no item children.
        int hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? 1 : 0;
        int centerColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                ? array.getColor(7, 0) : 0;
        int endColor;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            endColor = array.getColor(1, 0);
        } else {
            endColor = 0;
        }
        int tileMode;
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            tileMode = array.getInt(6, 0);
        } else {
            tileMode = 0;
        }
        float gradientRadius = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? array.getFloat(5, 0.0F) : 0.0F;
        // Recycled before the children are read, since every value needed has already been copied
        // out.
        array.recycle();
        // Items count only at most one level below the gradient tag. The loop stops at
        // END_DOCUMENT or at an END_TAG shallower than that level, which is the gradient's own
        // closing tag.
        int itemDepth = xml.getDepth() + 1;
        XmlPullParser parser = xml;
        ArrayList offsetList = new ArrayList<>(20);
        ArrayList colorList = new ArrayList<>(20);
        while (true) {
            int eventType = parser.next();
            if (eventType == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < itemDepth && eventType == 3) {
                break;
            }
            // The AttributeSet follows the parser's position, so obtaining attributes here reads
            // the current item's own color and offset.
            if (eventType == 2 && depth <= itemDepth && parser.getName().equals("item")) {
                int[] itemAttrs = Styleables.ITEM_ATTRS;
                TypedArray itemArray;
                if (theme == null) {
                    itemArray = resources.obtainAttributes(set, itemAttrs);
                } else {
                    itemArray = theme.obtainStyledAttributes(set, itemAttrs, 0, 0);
                }
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                if (!hasColor || !hasOffset) {
                    String message = parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!";
                    throw new XmlPullParserException(message);
                }
                int itemColor = itemArray.getColor(0, 0);
                float itemOffset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                // Colors and offsets are appended together in document order, so the two lists
                // stay index-aligned for ColorGradient.
                colorList.add(Integer.valueOf(itemColor));
                offsetList.add(Float.valueOf(itemOffset));
            }
        }
        ColorGradient gradient;
        // Explicit item stops take precedence. Otherwise startColor, centerColor when present, and
        // endColor build the gradient.
        if (colorList.size() > 0) {
            gradient = new ColorGradient(colorList, offsetList);
        } else {
            gradient = null;
        }
        if (gradient == null) {
            if (hasCenterColor != 0) {
                gradient = new ColorGradient(startColor, centerColor, endColor);
            } else {
                gradient = new ColorGradient(startColor, endColor);
            }
        }
        Shader shader;
        // type 1 selects radial, 2 sweep, and anything else linear. tileMode 1 maps to REPEAT, 2
        // to MIRROR and any other value to CLAMP; the sweep shader takes no tile mode.
        if (type != 1) {
            if (type != 2) {
                Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
                int[] colors = gradient.colors;
                float[] stops = gradient.stops;
                shader = new LinearGradient(startX, startY, endX, endY, colors, stops, mode);
            } else {
                int[] colors = gradient.colors;
                float[] stops = gradient.stops;
                shader = new SweepGradient(centerX, centerY, colors, stops);
            }
        } else {
            // An absent gradientRadius reads as 0, so a radial gradient without one fails here.
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            Shader.TileMode mode = tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
            int[] colors = gradient.colors;
            float[] stops = gradient.stops;
            shader = new RadialGradient(centerX, centerY, gradientRadius, colors, stops, mode);
        }
        // The shader is returned in values with size 0.
        return new GradientColor(0, shader);
    }

    /**
     * Wraps offset with MotionDefaults.SPRING into a FloatKey, stores it in the KeyframeMap under
     * index, and returns it. values must hold a KeyframeMap, as it does after new
     * GradientColor(2).
     */
    public final FloatKey addStop(Float offset, int index) {
        FloatKey key = new FloatKey(offset, MotionDefaults.SPRING);
        KeyframeMap map = (KeyframeMap) this.values;
        map.put(index, key);
        return key;
    }

    /**
     * Linear scan of the first size entries of the long[] in values; stale entries past size are
     * never matched.
     */
    public final boolean contains(long value) {
        int count = size;
        for (int i = 0; i < count; i++) {
            if (((long[]) values)[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends value only when absent, keeping entries unique. A full array grows to the larger of
     * size + 1 and twice its length. For example, length 4 at size 4 grows to 8, and length 0
     * grows to 1. values must already be a long[].
     */
    public final void add(long value) {
        if (!contains(value)) {
            int count = size;
            long[] longs = (long[]) values;
            if (count >= longs.length) {
                longs = Arrays.copyOf(longs, Math.max(count + 1, longs.length * 2));
                Preconditions.checkNotNullExpressionValue(longs, "copyOf(...)");
                this.values = longs;
            }
            longs[count] = value;
            if (count >= size) {
                size = count + 1;
            }
        }
    }

    /**
     * Finds the first match and shifts each later entry left by one, so order is kept, then
     * decrements size. The old last slot keeps a copy beyond size. An absent value leaves
     * everything unchanged.
     */
    public final void remove(long value) {
        int count = size;
        for (int i = 0; i < count; i++) {
            if (value == ((long[]) values)[i]) {
                int last = size - 1;
                int nextIndex;
                for (; i < last; i = nextIndex) {
                    long[] longs = (long[]) values;
                    nextIndex = i + 1;
                    longs[i] = longs[nextIndex];
                }
                size--;
                return;
            }
        }
    }

    /**
     * Leaves size 0 and values null. values must be assigned before add or addStop is called.
     */
    public GradientColor() {
    }
}
