/*
 * Converts each Android MotionEvent into a list of PointerInputEventData entries. Every platform
 * pointer id gets a long id from the ever-increasing nextId counter, and pointerIds keeps that id
 * across calls. stylusPointerIds marks pointers seen with tool type 3 or during hover, and a
 * marked pointer keeps its id after an up action. Each call clears and refills the same
 * pendingPointers instance before handing it to BoundsHolder2, while cancel and outside actions
 * reset the mappings and return null.
 */
package app.ui;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerEventMapper {
    public long nextId;
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointerIds = new SparseBooleanArray();
    public final ArrayList pendingPointers = new ArrayList();
    /**
     * -1 never matches a real tool type, so the first single-pointer event always stores its
     * values and resets the maps.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final BoundsHolder2 mapToPointerEvent(MotionEvent motionEvent, ActionModeHost actionModeHost) {
        int actionMasked = motionEvent.getActionMasked();
        // 3 is ACTION_CANCEL and 4 is ACTION_OUTSIDE; both drop every id mapping, though nextId
        // keeps counting.
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerIds.clear();
            this.stylusPointerIds.clear();
            return null;
        }
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            // With a single pointer, a change of tool type or input source starts fresh mappings,
            // so new ids come from nextId instead of reusing old ones.
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointerIds.clear();
                this.pointerIds.clear();
            }
        }
        int downAction = motionEvent.getActionMasked();
        // 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN; only the pointer that went down gets an
        // id here, and only if it has none yet.
        if (downAction == 0 || downAction == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (this.pointerIds.indexOfKey(pointerId) < 0) {
                this.pointerIds.put(pointerId, this.nextId++);
                // Tool type 3 is MotionEvent's mouse type; such pointers are marked so the up
                // handling below keeps their id.
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointerIds.put(pointerId, true);
                }
            }
        } else if (downAction == 9) {
            // ACTION_HOVER_ENTER (9) assigns an id to pointer 0 if it has none.
            int hoverPointerId = motionEvent.getPointerId(0);
            if (this.pointerIds.indexOfKey(hoverPointerId) < 0) {
                this.pointerIds.put(hoverPointerId, this.nextId++);
            }
        }
        // Hover enter (9), move (7) and exit (10) count as hover; 8 is ACTION_SCROLL.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            this.stylusPointerIds.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // Index of the pointer being lifted: 0 for ACTION_UP (1), the action index for
        // ACTION_POINTER_UP (6), and otherwise -1 so that no pointer matches.
        int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;
        this.pendingPointers.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
            // A pointer is reported down unless the event is a hover, it is the pointer being
            // lifted, or the event is a scroll with no button held.
            boolean down = !isHover && pointerIndex != upIndex && (!isScroll || motionEvent.getButtonState() != 0);
            int pointerId = motionEvent.getPointerId(pointerIndex);
            int indexOfKey = this.pointerIds.indexOfKey(pointerId);
            // A pointer with no id yet, such as one still down after the maps were cleared, gets a
            // fresh id here.
            long valueAt = indexOfKey >= 0 ? this.pointerIds.valueAt(indexOfKey) : this.nextId++;
            this.pointerIds.put(pointerId, valueAt);
            float pressure = motionEvent.getPressure(pointerIndex);
            float x = motionEvent.getX(pointerIndex);
            float y = motionEvent.getY(pointerIndex);
            // x goes in the high 32 bits and y in the low 32; the mask stops a negative y's sign
            // bits from spilling into x.
            long position = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            // Captured from getX/getY before position may be replaced by the screen-mapped value
            // below.
            long originalPosition = Offset.copy$default(position, 0.0f, 3);
            // Raw screen positions are only available for every pointer from API 29 on
            long rawPosition;
            if (pointerIndex == 0) {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                rawPosition = (((long) Float.floatToRawIntBits(rawX)) << 32) | (Float.floatToRawIntBits(rawY) & 4294967295L);
                position = actionModeHost.screenToLocal(rawPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                float rawX = motionEvent.getRawX(pointerIndex);
                float rawY = motionEvent.getRawY(pointerIndex);
                rawPosition = (((long) Float.floatToRawIntBits(rawX)) << 32) | (Float.floatToRawIntBits(rawY) & 4294967295L);
                position = actionModeHost.screenToLocal(rawPosition);
            } else {
                rawPosition = actionModeHost.localToScreen(position);
            }
            int toolType = motionEvent.getToolType(pointerIndex);
            // Tool types map as 0→0, 1→1, 2→3, 3→2 and 4→4, and any other value maps to 0; for
            // example, MotionEvent's stylus type 2 becomes 3.
            int pointerType = toolType != 0 ? toolType != 1 ? toolType != 2 ? toolType != 3 ? toolType != 4 ? 0 : 4 : 2 : 3 : 1 : 0;
            int historySize = motionEvent.getHistorySize();
            ArrayList historicalChanges = new ArrayList(historySize);
            int historyCount = motionEvent.getHistorySize();
            for (int historyIndex = 0; historyIndex < historyCount; historyIndex++) {
                float historicalX = motionEvent.getHistoricalX(pointerIndex, historyIndex);
                float historicalY = motionEvent.getHistoricalY(pointerIndex, historyIndex);
                // Skip samples with infinite or NaN coordinates
                if ((Float.floatToRawIntBits(historicalX) & 2147483647L) < 2139095040 && (Float.floatToRawIntBits(historicalY) & 2147483647L) < 2139095040) {
                    long historicalPosition = (((long) Float.floatToRawIntBits(historicalX)) << 32) | (Float.floatToRawIntBits(historicalY) & 4294967295L);
                    long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                    // The same packed position fills both position arguments of the change.
                    HistoricalChange historicalChange = new HistoricalChange(historicalEventTime, historicalPosition, historicalPosition);
                    historicalChanges.add(historicalChange);
                }
            }
            long scrollDelta = 0;
            // Only ACTION_SCROLL carries a delta: axis 10 (horizontal scroll) goes in the high
            // bits and the negated axis 9 (vertical scroll) in the low bits; adding 0.0f turns a
            // -0.0 result into 0.0.
            if (motionEvent.getActionMasked() == 8) {
                float axisValue = motionEvent.getAxisValue(10);
                float verticalScroll = (-motionEvent.getAxisValue(9)) + 0.0f;
                scrollDelta = (((long) Float.floatToRawIntBits(axisValue)) << 32) | (Float.floatToRawIntBits(verticalScroll) & 4294967295L);
            }
            boolean isStylus = this.stylusPointerIds.get(motionEvent.getPointerId(pointerIndex), false);
            long eventTime = motionEvent.getEventTime();
            this.pendingPointers.add(new PointerInputEventData(valueAt, eventTime, rawPosition, position, down, pressure, pointerType, isStylus, historicalChanges, scrollDelta, originalPosition));
        }
        int upAction = motionEvent.getActionMasked();
        // On an up action, the lifted pointer's id is forgotten unless the pointer is marked in
        // stylusPointerIds, in which case it reuses the same id on its next event.
        if (upAction == 1 || upAction == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!this.stylusPointerIds.get(pointerId, false)) {
                this.pointerIds.delete(pointerId);
                this.stylusPointerIds.delete(pointerId);
            }
        }
        // Drop ids of pointers that are no longer part of the event
        if (this.pointerIds.size() > motionEvent.getPointerCount()) {
            // Walking from the end lets removeAt drop entries without shifting the ones not yet
            // visited.
            for (int size = this.pointerIds.size() - 1; -1 < size; size--) {
                int keyAt = this.pointerIds.keyAt(size);
                int currentPointerCount = motionEvent.getPointerCount();
                boolean found = false;
                int index = 0;
                while (true) {
                    if (index < currentPointerCount) {
                        if (motionEvent.getPointerId(index) == keyAt) {
                            found = true;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                if (!found) {
                    this.pointerIds.removeAt(size);
                    this.stylusPointerIds.delete(keyAt);
                }
            }
        }
        motionEvent.getEventTime();
        return new BoundsHolder2(this.pendingPointers, 16, motionEvent);
    }
}
