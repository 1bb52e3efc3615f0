package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merge of Kotlin's read-only {@code AbstractCollection} (the base of {@link MatchView}: a
 * subclass gives {@link #iterator()} and {@link #size()}) with small one-argument lambdas told apart
 * by {@link #kind}: 1 writes a map entry for the map's {@code toString} ("(this Map)" for the map
 * itself); 2 places {@link #target} (a placeable) at the origin of the placement scope; 5 records
 * where a blurred window surface lies in its root; 9, 10 and 11 set the theme, the light/dark mode
 * and the page style of the appearance they are given.
 */
public class IndexedFunction2 extends AbstractCollection implements Function1, ValueProvider3 {
    public final int lambdaKind;
    public final Object target;

    public IndexedFunction2(int kind, Object target) {
        this.lambdaKind = kind;
        this.target = target;
    }

    protected IndexedFunction2() {
        this(0, null);
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public int size() {
        return 0;
    }

    /** Kind 6, the main screen's settings-page callback over the settings store (ScaffoldContent page 2), is typed this way; its body is lost. */
    @Override
    public Object provide(ValueBox argument) {
        return invoke(argument);
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.lambdaKind) {
            case 1: {
                Map.Entry entry = (Map.Entry) argument;
                Object key = entry.getKey() == this.target ? "(this Map)" : entry.getKey();
                Object value = entry.getValue() == this.target ? "(this Map)" : entry.getValue();
                return key + "=" + value;
            }
            case 2:
                Placeable.place((Placeable) argument, (IntPair) this.target, 0, 0);
                return Unit.INSTANCE;
            case 5: {
                BlurredBitmap surface = (BlurredBitmap) this.target;
                WallpaperViewport previous = surface.getState();
                surface.stateHolder.setValue(new WallpaperViewport(((LayoutCoordinates) argument).positionInRoot(), previous.size));
                return Unit.INSTANCE;
            }
            case 9:
                return UiAppearance.copy((UiAppearance) argument, (ThemeMode) this.target, null, null, 27);
            case 10:
                return UiAppearance.copy((UiAppearance) argument, null, (UiMode) this.target, null, 23);
            case 11:
                return UiAppearance.copy((UiAppearance) argument, null, null, (PageStyle) this.target, 15);
            default:
                throw new IllegalStateException("IndexedFunction2 kind " + this.lambdaKind + " is not a function");
        }
    }
}
