package app.ui;

import android.view.MotionEvent;
import android.view.WindowInsetsAnimation;

import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class of the build under the holders R8 joined into it; each constructor makes one of them:
 * <ul>
 * <li>{@code (save, restore)}: a saver of state for the saved-instance bundle (Compose's {@code Saver});</li>
 * <li>{@code (maxSize)}: a cache of at most {@code maxSize} entries with its lock (the font cache's);</li>
 * <li>{@code (bounds)}: the lower and upper insets of an insets animation;</li>
 * <li>{@code (textKind, singleLine)}: a text field's edit processor: its value {@link #text} and
 *     the buffer {@link #layout} that {@link #annotate} applies edit commands to;</li>
 * <li>{@code (pointers, kind, motionEvent)}: the pointers of a platform pointer event;</li>
 * <li>a text's word boundaries ({@link #nextEndBoundary} …) once {@link #text} is set to a char sequence;</li>
 * <li>a renderer pool: the pooled {@link #pool} and the {@link #queue} of cleared references;</li>
 * <li>{@code (flows, transform)}: the combine of five flows (the view model's derived flows).</li>
 * </ul>
 */
public final class BoundsHolder2 implements CollectableFlow {
    public final Function2 save;
    public final Function1 restore;
    public Object entries;
    public Object cache;
    public Object lock;
    public Object lowerBound;
    public Object upperBound;
    public Object text;
    public Object layout;
    public Object tracker;
    public Object pool;
    public Object queue;
    public Object nativeEvent;
    public List pointers;
    public int kind;
    public boolean flag;

    public BoundsHolder2(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    /** {@code combine(flows…) { v1..v5 -> transform }}. */
    public BoundsHolder2(CollectableFlow[] flows, FiveArgCallback transform) {
        this((Function2) null, null);
        this.tracker = MutableStates.combine(flows, transform);
    }

    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return ((CollectableFlow) this.tracker).collect(collector, continuation);
    }

    public BoundsHolder2(int maxSize) {
        this((Function2) null, null);
        LruMap map = new LruMap(maxSize);
        this.entries = map;
        this.cache = map;
        this.lock = new SyncLock();
        this.kind = maxSize;
    }

    public BoundsHolder2(WindowInsetsAnimation.Bounds bounds) {
        this((Function2) null, null);
        this.lowerBound = new InsetsWrapper(bounds.getLowerBound());
        this.upperBound = new InsetsWrapper(bounds.getUpperBound());
    }

    public BoundsHolder2(int kind, boolean flag) {
        this((Function2) null, null);
        this.kind = kind;
        this.flag = flag;
    }

    public BoundsHolder2(ArrayList pointers, int kind, MotionEvent motionEvent) {
        this((Function2) null, null);
        this.pointers = pointers;
        this.kind = kind;
        this.nativeEvent = motionEvent;
    }

    /** A renderer pool: pooled renderers and the queue their cleared references come back on. */
    public static BoundsHolder2 pool() {
        BoundsHolder2 holder = new BoundsHolder2(0, false);
        holder.pool = new SortedEntryList(new Object[16], 0);
        holder.queue = new ReferenceQueue();
        return holder;
    }

    /** Saves {@code value} in {@code scope}; null when it can't be. */
    public Object saveValue(Object scope, Object value) {
        return save.invoke(scope, value);
    }

    /** The value {@code saved} was saved from. */
    public Object restoreValue(Object saved) {
        return restore.invoke(saved);
    }

    /** Applies edit {@code commands} to the field's buffer, in order, and returns the field's new value. */
    public AnnotatedString annotate(List commands) {
        TextTransform transform = (TextTransform) layout;
        EditingBuffer buffer = transform.buffer;
        for (int i = 0; i < commands.size(); i++) {
            ((TextEditCommand) commands.get(i)).execute((EditBuffer) (Object) buffer);
        }
        long selection = ((long) buffer.selectionStart << 32) | (buffer.selectionEnd & 0xFFFFFFFFL);
        long composition = buffer.hasComposition() ? ((long) buffer.composeStart << 32) | (buffer.composeEnd & 0xFFFFFFFFL) : -1L;
        AnnotatedString value = composition != -1L
                ? new AnnotatedString(new AnnotatedText(String.valueOf(buffer.text)), selection, composition)
                : new AnnotatedString(new AnnotatedText(String.valueOf(buffer.text)), selection, (TextRangeValue) null);
        text = value;
        return value;
    }

    /**
     * The field's value as composed (Compose's {@code EditProcessor.reset}): a value that differs from the buffer's
     * takes its place there, with its selection and composition; the open input session hears the value each time.
     */
    public void reset(AnnotatedString value, SubscriptionGuard session) {
        AnnotatedString old = text instanceof AnnotatedString ? (AnnotatedString) text : null;
        if (!value.equals(old)) {
            TextTransform transform = new TextTransform(value.text, value.selection);
            if (value.composition != null && !TextRangeValue.isCollapsed(value.composition.packed)) {
                transform.buffer.setComposition(TextRangeValue.min(value.composition.packed), TextRangeValue.max(value.composition.packed));
            }
            layout = transform;
            text = value;
        }
        if (session != null) {
            session.dispatch(old, value);
        }
    }

    private BreakIterator words() {
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(String.valueOf(text instanceof AnnotatedString ? ((AnnotatedString) text).getText() : text));
        return iterator;
    }

    private static boolean isWordChar(String text, int index) {
        return index >= 0 && index < text.length() && Character.isLetterOrDigit(text.charAt(index));
    }

    private String plain() {
        return String.valueOf(text instanceof AnnotatedString ? ((AnnotatedString) text).getText() : text);
    }

    /** The start of the first word after {@code offset}, or -1. */
    public int nextStartBoundary(int offset) {
        BreakIterator iterator = words();
        String s = plain();
        for (int b = iterator.following(Math.max(0, Math.min(offset, s.length()))); b != BreakIterator.DONE; b = iterator.next()) {
            if (isWordChar(s, b)) {
                return b;
            }
        }
        return -1;
    }

    /** The end of the first word that ends after {@code offset}, or -1. */
    public int nextEndBoundary(int offset) {
        BreakIterator iterator = words();
        String s = plain();
        for (int b = iterator.following(Math.max(0, Math.min(offset, s.length()))); b != BreakIterator.DONE; b = iterator.next()) {
            if (isWordChar(s, b - 1)) {
                return b;
            }
        }
        return -1;
    }

    /** The start of the last word that starts before {@code offset}, or -1. */
    public int previousStartBoundary(int offset) {
        BreakIterator iterator = words();
        String s = plain();
        for (int b = iterator.preceding(Math.max(0, Math.min(offset, s.length()))); b != BreakIterator.DONE; b = iterator.previous()) {
            if (isWordChar(s, b)) {
                return b;
            }
        }
        return -1;
    }

    /** The end of the last word that ends before {@code offset}, or -1. */
    public int previousEndBoundary(int offset) {
        BreakIterator iterator = words();
        String s = plain();
        for (int b = iterator.preceding(Math.max(0, Math.min(offset, s.length()))); b != BreakIterator.DONE; b = iterator.previous()) {
            if (isWordChar(s, b - 1)) {
                return b;
            }
        }
        return -1;
    }
}
