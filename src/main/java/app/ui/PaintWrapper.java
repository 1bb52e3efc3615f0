/*
 * The inherited paint field holds either an android Paint or an ObservableHolder, and the four
 * Object and int fields change meaning with it. In the Paint form the setters push values into the
 * Paint and remember the holders they were given. In the holder form, blendMode is the page size
 * and pathEffect caches the span list that getPageSlice hands out. Methods cast paint to one form
 * or the other, so calling a method meant for the other form throws ClassCastException.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

// Wraps either a Paint or an ObservableHolder; both forms share the same fields.
public final class PaintWrapper extends UiPaint {
    /**
     * Paint form: the last mode applied. Holder form: the number of items per page, used by
     * toPageIndex and getPageSlice.
     */
    public int blendMode;
    public Object colorFilter;
    public Object pathEffect;
    /**
     * Paint form: the last Shader set. Holder form: a list that starts with one EmptyMarker(0, 0).
     */
    public Object shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        // Starting at 3 means a first setBlendMode(3) returns early without touching the Paint.
        this.blendMode = 3;
    }

    /**
     * The join's ordinal is looked up in a PaintEnumMappings table; a table value of 2 gives 2, 3
     * gives 1, and any other value, including -1 for a null join, gives 0.
     */
    public int getStrokeJoinType() {
        Paint.Join strokeJoin = ((Paint) this.paint).getStrokeJoin();
        int i;
        if (strokeJoin == null) {
            i = -1;
        } else {
            i = PaintEnumMappings.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        if (i != 1) {
            if (i == 2) {
                return 2;
            }
            if (i == 3) {
                return 1;
            }
        }
        return 0;
    }

    public void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    public void setPathEffect2(DashPathHolder dashPathHolder) {
        ((Paint) this.paint).setPathEffect(dashPathHolder != null ? dashPathHolder.effect : null);
        this.pathEffect = dashPathHolder;
    }

    /**
     * Empty content gives 0; an index at or above the count goes through checkArgument; otherwise
     * this is integer division, so index 7 with a page size of 3 gives page 2.
     */
    public int toPageIndex(int index) {
        if (getItemCount() <= 0) {
            return 0;
        }
        if (index >= getItemCount()) {
            Checks2.checkArgument("ItemIndex > total count");
        }
        ((ObservableHolder) this.paint).getClass();
        return index / this.blendMode;
    }

    public void setColor2(long color) {
        ((Paint) this.paint).setColor(MiscUtils.toColorInt(color));
    }

    /**
     * The early return skips work when the mode is unchanged. API 29 and newer use setBlendMode;
     * older versions use a PorterDuffXfermode built from the same mode.
     */
    public void setBlendMode(int mode) {
        if (this.blendMode == mode) {
            return;
        }
        this.blendMode = mode;
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            paint.setBlendMode(CoroutineBuilders.toBlendMode(mode));
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(CoroutineBuilders.toPorterDuffMode(mode)));
    }

    public int getItemOffset(int i) {
        EmptyHolder7 obj = EmptyHolder7.INSTANCE;
        // Finds the entry that contains i and turns i into an offset inside it. With startIndex 10
        // and i 13, the content is resolved at offset 3, and its packedValue is narrowed to int.
        IndexedEntry lookup = ((ObservableHolder) this.paint).stateRecord.lookup(i);
        int i2 = i - lookup.startIndex;
        KeyedNode keyedNode = (KeyedNode) lookup.node;
        return (int) ((GridItemSpan) keyedNode.content.resolve(obj, i2)).packedValue;
    }

    public int getStrokeCapType() {
        Paint.Cap strokeCap = ((Paint) this.paint).getStrokeCap();
        int i;
        if (strokeCap == null) {
            i = -1;
        } else {
            // The cap's ordinal goes through a PaintEnumMappings table; a table value of 2 gives
            // 1, 3 gives 2, and anything else, including a null cap, gives 0.
            i = PaintEnumMappings.$SwitchMap$android$graphics$Paint$Style[strokeCap.ordinal()];
        }
        if (i != 1) {
            if (i == 2) {
                return 1;
            }
            if (i == 3) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * Any nonzero value turns bitmap filtering on.
     */
    public void setFilterBitmap2(int i) {
        ((Paint) this.paint).setFilterBitmap(!(i == 0));
    }

    public void setColorFilter2(ColorFilterHolder colorFilterHolder) {
        this.colorFilter = colorFilterHolder;
        ((Paint) this.paint).setColorFilter(colorFilterHolder != null ? colorFilterHolder.colorFilter : null);
    }

    /**
     * Page i starts at i * blendMode, and its length is blendMode clamped to the remaining items
     * and to at least 0. With 10 items and a page size of 4, page 2 starts at 8 with length 2, and
     * page 3 gets length 0.
     */
    public GradientColor getPageSlice(int i) {
        List<?> arrayList;
        ((ObservableHolder) this.paint).getClass();
        int i2 = this.blendMode;
        int i3 = i2 * i;
        int itemCount = getItemCount() - i3;
        if (i2 > itemCount) {
            i2 = itemCount;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The cached span list is reused when its size matches; otherwise it is replaced by a new
        // list of GridItemSpan(1) entries and stored back in pathEffect.
        if (i2 == ((List) this.pathEffect).size()) {
            arrayList = (List) this.pathEffect;
        } else {
            ArrayList arrayList2 = new ArrayList(i2);
            for (int i4 = 0; i4 < i2; i4++) {
                arrayList2.add(new GridItemSpan(1));
            }
            this.pathEffect = arrayList2;
            arrayList = arrayList2;
        }
        GradientColor gradientColor = new GradientColor();
        // size and index both receive the start position, not the slice length, and values and
        // cellSpans point at the same list.
        gradientColor.size = i3;
        gradientColor.values = arrayList;
        gradientColor.index = i3;
        gradientColor.cellSpans = arrayList;
        return gradientColor;
    }

    /**
     * Math.rint rounds half to even, so 0.5 becomes 127.5 and then 128.
     */
    public void setAlpha2(float f) {
        ((Paint) this.paint).setAlpha((int) ((float) Math.rint(f * 255.0f)));
    }

    /**
     * 1 selects STROKE; every other value selects FILL.
     */
    public void setStyle2(int i) {
        ((Paint) this.paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth2(float f) {
        ((Paint) this.paint).setStrokeWidth(f);
    }

    public PaintWrapper(ObservableHolder observableHolder) {
        this.paint = observableHolder;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new EmptyMarker(0, 0));
        this.shader = arrayList;
        this.colorFilter = new ArrayList();
        // Holder form: colorFilter is a new empty list, and pathEffect starts as EmptyList, so the
        // first getPageSlice with a nonzero length builds a new span list.
        this.pathEffect = EmptyList.INSTANCE;
    }

    public int getItemCount() {
        return ((ObservableHolder) this.paint).stateRecord.count;
    }

    public void setStrokeJoin2(int i) {
        ((Paint) this.paint).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeCap2(int i) {
        ((Paint) this.paint).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    // The setters under the names the text paint (ComposeTextPaint) calls them by.
    public void setShader(Shader shader) {
        setShader2(shader);
    }

    public void setStyle(int style) {
        setStyle2(style);
    }

    public void setStrokeWidth(float width) {
        setStrokeWidth2(width);
    }

    public void setStrokeJoin(int join) {
        setStrokeJoin2(join);
    }

    public void setStrokeCap(int cap) {
        setStrokeCap2(cap);
    }

    public void setPathEffect(DashPathHolder pathEffect) {
        setPathEffect2(pathEffect);
    }
}
