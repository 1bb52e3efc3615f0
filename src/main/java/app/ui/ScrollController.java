/*
 * Holds the observable state of a text field's selection: interaction and display flags, the last
 * layout result, the selection mode and the drag offsets. Most values live in mutable states so
 * that readers are notified when they change, while a few are plain fields. The constructor seeds
 * an empty annotated text, zero ranges and default interpolator and shadow values.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ScrollController {
   public ColorSpace2 pendingRequest;
   public AnnotatedText context;
   public SubscriptionGuard scope;
   public SourceHolder config;
   public final ComposeScope environment;
   public final Tagged hostListener;
   public final BoundsHolder2 mutator;
   public final BooleanState isActive;
   /**
    * Holds a Dp value, starting at 0.
    */
   public final BooleanState count;
   public final BooleanState selected;
   public final BooleanState loadState;
   public final BooleanState isMeasured;
   public final BooleanState isFocused;
   public final BooleanState isPressed;
   public final BooleanState isHovered;
   public boolean isAttached;
   public final BooleanState isEnabled;
   public final LayoutHelper layoutHelper;
   public final BooleanState isDragging;
   public final BooleanState isExpanded;
   public Function1 interpolator;
   public final Sender onStart;
   public final Sender onEnd;
   public final PaintWrapper eventQueue;
   public long shadowColor;
   public final BooleanState dragStart;
   public final BooleanState dragCurrent;
   /** The handle state (which selection handle shows), under the name the tap handler sets it by. */
   public final BooleanState selectionState;

   public ScrollController(SourceHolder initialSpec, ComposeScope animationSystem, Tagged onStateChanged) {
      super();
      this.config = initialSpec;
      this.environment = animationSystem;
      this.hostListener = onStateChanged;
      // The holder starts with an empty annotated text and a zero range, and its layout transform
      // is built from that same text and its spans so the two agree.
      BoundsHolder2 holder = new BoundsHolder2(3, false);
      AnnotatedText emptyText = AnnotatedSpans.EMPTY;
      long zero = TextRangeValue.ZERO;
      AnnotatedString annotatedString = new AnnotatedString(emptyText, zero, null);
      holder.text = annotatedString;
      holder.layout = new TextTransform(emptyText, annotatedString.spans);
      this.mutator = holder;
      this.isActive = StateFactory.mutableStateOf(false);
      this.count = StateFactory.mutableStateOf(new Dp(0));
      this.selected = StateFactory.mutableStateOf(null);
      // Selection mode starts as None; selectionState below is assigned this same state object, so
      // writes through either field are seen through both.
      this.loadState = StateFactory.mutableStateOf(SelectionMode.None);
      this.isMeasured = StateFactory.mutableStateOf(false);
      this.isFocused = StateFactory.mutableStateOf(false);
      this.isPressed = StateFactory.mutableStateOf(false);
      this.isHovered = StateFactory.mutableStateOf(false);
      // A plain field rather than a state, so changing it notifies no reader.
      this.isAttached = true;
      this.isEnabled = StateFactory.mutableStateOf(true);
      this.layoutHelper = new LayoutHelper(onStateChanged);
      this.isDragging = StateFactory.mutableStateOf(false);
      this.isExpanded = StateFactory.mutableStateOf(false);
      this.interpolator = DefaultKeys.DEFAULT_INTERPOLATOR;
      this.onStart = new Sender(this, 3);
      this.onEnd = new Sender(this, 2);
      this.eventQueue = Composables.createEventQueue();
      this.shadowColor = Color3.DEFAULT_SHADOW;
      // Both drag offsets start at the zero range; the setters below wrap each new packed value in
      // a TextRangeValue.
      this.dragStart = StateFactory.mutableStateOf(new TextRangeValue(zero));
      this.dragCurrent = StateFactory.mutableStateOf(new TextRangeValue(zero));
      this.selectionState = this.loadState;
   }

   /** The field's last text layout. */
   public final TextLayoutResult getLayoutResult() {
      return getSelected();
   }

   public final TextLayoutResult getSelected() {
      return (TextLayoutResult)this.selected.getValue();
   }

   public final boolean isActive() {
      return (Boolean)this.isActive.getValue();
   }

   public final ColorSpace2 getPendingRequest() {
      ColorSpace2 request = this.pendingRequest;
      // A pending request counts only when it exists and reports itself as linear; in any other
      // case callers get null.
      return request != null && request.isLinear() ? request : null;
   }

   public final SelectionMode getLoadState() {
      return (SelectionMode)this.loadState.getValue();
   }

   /**
    * Each call stores a new TextRangeValue instance, even when the packed value is the same.
    */
   public final void setDragStart(long value) {
      this.dragStart.setValue(new TextRangeValue(value));
   }

   public final void setDragCurrent(long value) {
      this.dragCurrent.setValue(new TextRangeValue(value));
   }
}
