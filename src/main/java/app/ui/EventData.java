package app.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.UUID;

/**
 * The window of a popup (Compose's PopupLayout): a view of its own added to the window manager over
 * the window it was opened from, composing the popup's content with the opener's composition as parent.
 * It keeps the popup where its position provider puts it: from the bounds of the layout it is anchored
 * to (in window coordinates), the size of its own content and the size of the visible window.
 */
public final class EventData extends ComposeView implements Grid {
    public ValueProvider4 onDismissRequest;
    public SurfaceFlags properties;
    public String testTag;
    public final View composeView;
    public final DensityConverter density;
    public PositionProvider positionProvider;
    public final UUID popupId;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams params;
    public LayoutDirection2 parentLayoutDirection = LayoutDirection2.Ltr;
    /** The size of the popup's content (packed ints, width high), once it was measured. */
    public PackedOffset popupContentSize;
    public ColorSpace2 parentLayoutCoordinates;
    public IntRect parentBounds;
    private final Rect visibleFrame = new Rect();
    private boolean shown;

    public EventData(ValueProvider4 onDismissRequest, SurfaceFlags properties, String testTag, View composeView,
            DensityConverter density, PositionProvider initialPositionProvider, UUID popupId) {
        super(composeView.getContext());
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.composeView = composeView;
        this.density = density;
        this.positionProvider = initialPositionProvider;
        this.popupId = popupId;
        this.windowManager = (WindowManager) composeView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = properties.flags;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = composeView.getApplicationWindowToken();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.setTitle("Popup:" + popupId);
        this.params = layoutParams;
        setId(android.R.id.content);
        setClipChildren(false);
    }

    /** Composes content in this window, as a child composition of parent. */
    public final void setContent(ParentContext parent, ContentSlot content) {
        setParentCompositionContext(parent);
        setContent((TwoArgFunction) content);
    }

    /** Adds the window. */
    public final void show() {
        if (!shown) {
            shown = true;
            windowManager.addView(this, params);
        }
    }

    /** Takes the popup's current parameters (the dismiss action, its properties, tag and direction). */
    public final void updateParameters(ValueProvider4 onDismissRequest, Object properties, String testTag,
            LayoutDirection2 layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.testTag = testTag;
        if (properties instanceof SurfaceFlags && !properties.equals(this.properties)) {
            this.properties = (SurfaceFlags) properties;
            params.flags = this.properties.flags;
            updateLayout();
        }
        setParentLayoutDirection(layoutDirection);
    }

    /** {@link #updateParameters} as the popup's update effect calls it. */
    public final void dispatch(ValueProvider4 onDismissRequest, SurfaceFlags properties, String testTag, LayoutDirection2 layoutDirection) {
        updateParameters(onDismissRequest, properties, testTag, layoutDirection);
    }

    /** Removes the window. */
    public final void dismiss() {
        if (shown) {
            shown = false;
            windowManager.removeViewImmediate(this);
        }
    }

    public final PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public final void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** Places the window again when the layout it is anchored to moved (e.g. the page scrolled). */
    public final void pollForLocationOnScreenChange() {
        handleCoordinates(parentLayoutCoordinates);
    }

    public final LayoutDirection2 getParentLayoutDirection() {
        return parentLayoutDirection;
    }

    @Override
    public void setParentLayoutDirection(LayoutDirection2 direction) {
        this.parentLayoutDirection = direction;
        setLayoutDirection(direction == LayoutDirection2.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** The layout the popup is anchored to was placed: its bounds in the window place the popup. */
    public final void handleCoordinates(ColorSpace2 coordinates) {
        this.parentLayoutCoordinates = coordinates;
        if (coordinates == null || !coordinates.isLinear()) {
            return;
        }
        long size = coordinates.getWhitePoint();
        long position = coordinates.toLinearLong(0L);
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) position));
        IntRect bounds = new IntRect(left, top, left + (int) (size >> 32), top + (int) size);
        if (!bounds.equals(parentBounds)) {
            parentBounds = bounds;
            update();
        }
    }

    public final void setPopupContentSize_fhxjrPA(PackedOffset size) {
        this.popupContentSize = size;
    }

    /** Places the window where the position provider puts it (once both bounds and content size are known). */
    public final void update() {
        IntRect bounds = this.parentBounds;
        PackedOffset contentSize = this.popupContentSize;
        if (bounds == null || contentSize == null) {
            return;
        }
        composeView.getWindowVisibleDisplayFrame(visibleFrame);
        long windowSize = ((long) visibleFrame.width() << 32) | (visibleFrame.height() & 0xffffffffL);
        SerializableLong position = new SerializableLong();
        new PopupPositionModifier(position, this, bounds, windowSize, contentSize.packed).invoke();
        params.x = (int) (position.value >> 32);
        params.y = (int) position.value;
        updateLayout();
    }

    private void updateLayout() {
        if (shown) {
            windowManager.updateViewLayout(this, params);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && properties.focusable) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && onDismissRequest != null) {
                onDismissRequest.invoke();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (properties.dismissOnClickOutside) {
            boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE
                    || (event.getAction() == MotionEvent.ACTION_DOWN
                    && (event.getX() < 0 || event.getX() >= getWidth() || event.getY() < 0 || event.getY() >= getHeight()));
            if (outside) {
                if (onDismissRequest != null) {
                    onDismissRequest.invoke();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
