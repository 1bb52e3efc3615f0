package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Inflates a colour state list (a {@code <selector>}) from XML that is already at its root tag: each {@code <item>}'s
 * colour, its alpha multiplied in, for the states it names (ColorStateList's own reader of this form is hidden).
 */
public final class ColorStateLoader {
    private ColorStateLoader() {
    }

    public static ColorStateList load(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        int[] itemAttrs = {android.R.attr.color, android.R.attr.alpha};
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int innerDepth = parser.getDepth() + 1;
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && (parser.getDepth() >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || parser.getDepth() > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray array = theme == null ? resources.obtainAttributes(attrs, itemAttrs) : theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
            int color = array.getColor(0, Color.MAGENTA);
            float alpha = array.getFloat(1, 1.0f);
            array.recycle();
            int[] state = new int[attrs.getAttributeCount()];
            int count = 0;
            for (int i = 0; i < state.length; i++) {
                int id = attrs.getAttributeNameResource(i);
                if (id != android.R.attr.color && id != android.R.attr.alpha) {
                    state[count++] = attrs.getAttributeBooleanValue(i, false) ? id : -id;
                }
            }
            states.add(Arrays.copyOf(state, count));
            colors.add(color & 0xFFFFFF | Math.round(Color.alpha(color) * alpha) << 24);
        }
        int[] colorList = new int[colors.size()];
        for (int i = 0; i < colorList.length; i++) {
            colorList[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorList);
    }
}
