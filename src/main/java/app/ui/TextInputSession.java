/*
 * Connects a focused text field to the Android input method. onDraw starts a session by storing
 * the field's value, keyboard options and callbacks and marking it active, and onPause deactivates
 * it; both, like the other lifecycle callbacks, push a TextInputRequest onto commandQueue, and
 * enqueueCommand schedules a job on a Choreographer-backed executor only while inputJob is null.
 * While active, createInputConnection hands out SessionRef connections, kept by weak reference in
 * sessionRefs. onStart pushes each new value to those connections and to the InputMethodManager,
 * either as selection and extracted-text updates or as a full input restart. onLayoutChange
 * records layout geometry in inputState under its lock.
 */
package app.ui;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession implements RenderListener {
    public final StartupManager viewHolder;
    public final ChoreographerExecutor executor;
    public final View view;
    public KeyboardOptions imeState;
    public LambdaBase editCommandHandler;
    public final SortedEntryList commandQueue;
    public ActionRunnable2 inputJob;
    public LambdaBase imeOptions;
    public boolean active;
    public AnnotatedString textFieldValue;
    public Rect focusedRect;
    public final Object lazyEventHandler;
    public final ArrayList sessionRefs;
    public final InputStateHolder inputState;

    public TextInputSession(View view, ActionModeHost actionModeHost) {
        // The InputMethodManager is later read through factory and the view through store, so both
        // are set here before any callback runs.
        StartupManager viewCallbacks = new StartupManager();
        viewCallbacks.store = view;
        viewCallbacks.factory = BandSetFactory.lazyOf(new IndexedFunction(17, viewCallbacks));
        viewCallbacks.context = new DecayStateHolder(view);
        ChoreographerExecutor executor = new ChoreographerExecutor(Choreographer.getInstance());
        this.view = view;
        this.viewHolder = viewCallbacks;
        this.executor = executor;
        this.imeOptions = ImeOptions.initialEditCallback;
        this.editCommandHandler = ImeOptions.initialActionCallback;
        // Starts with empty text and a zero selection, so the first value pushed by onStart is
        // compared against an empty field.
        this.textFieldValue = new AnnotatedString("", TextRangeValue.ZERO, 4);
        this.imeState = KeyboardOptions.DEFAULT;
        this.sessionRefs = new ArrayList();
        this.lazyEventHandler = BandSetFactory.lazyOf(new SwitchLambda3(12, this));
        this.inputState = new InputStateHolder(actionModeHost, viewCallbacks);
        // The command queue starts with room for 16 requests.
        this.commandQueue = new SortedEntryList(new TextInputRequest[16]);
    }

    @Override
    public final void onStart(AnnotatedString from, AnnotatedString to) {
        // Computed before textFieldValue is overwritten, because it compares the previously stored
        // value, not from, with the new one.
        boolean selectionChanged = !TextRangeValue.isSame(this.textFieldValue.selection, to.selection)
                || !Checks.areEqual(this.textFieldValue.composition, to.composition);
        this.textFieldValue = to;
        ArrayList refs = this.sessionRefs;
        int size = refs.size();

        // Every live connection receives the new value; references already cleared by the garbage
        // collector are skipped.
        for (int index = 0; index < size; ++index) {
            SessionRef ref = (SessionRef) ((WeakReference) refs.get(index)).get();
            if (ref != null) {
                ref.textValue = to;
            }
        }

        InputStateHolder holder = this.inputState;
        // Clears the stored layout snapshot under its lock, so geometry from the old value is not
        // kept alongside the new one until onLayoutChange fills it in again.
        synchronized (holder.lock) {
            holder.textFieldValue = null;
            holder.offsetMapping = null;
            holder.layoutResult = null;
            holder.rootTransform = Direction.NONE;
            holder.innerBounds = null;
            holder.decorationBounds = null;
        }

        // When from and to are equal, the IME is told only about a selection or composition move,
        // and nothing is sent when neither moved.
        if (Checks.areEqual(from, to)) {
            if (selectionChanged) {
                StartupManager callbacks = this.viewHolder;
                int selectionStart = TextRangeValue.min(to.selection);
                int selectionEnd = TextRangeValue.max(to.selection);
                TextRangeValue composition = this.textFieldValue.composition;
                // A missing composition is reported to the IME as -1 for both ends.
                int compositionStart = composition != null ? TextRangeValue.min(composition.packed) : -1;
                composition = this.textFieldValue.composition;
                int compositionEnd = composition != null ? TextRangeValue.max(composition.packed) : -1;
                InputMethodManager manager = (InputMethodManager) ((ValueHolder2) callbacks.factory).getValue();
                View target = (View) callbacks.store;
                manager.updateSelection(target, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
        } else {
            // Only the selection or composition moved: push updates to the live connections instead of restarting.
            if (from == null || Checks.areEqual(from.content.text, to.content.text)
                    && (!TextRangeValue.isSame(from.selection, to.selection) || Checks.areEqual(from.composition, to.composition))) {
                // Reached when from is null, or the text is the same and either the selection
                // moved or the composition stayed equal; for example, same text and selection but
                // a new composition makes the test false and falls through to restartInput.
                size = this.sessionRefs.size();

                for (int index = 0; index < size; ++index) {
                    SessionRef ref = (SessionRef) ((WeakReference) this.sessionRefs.get(index)).get();
                    if (ref != null) {
                        AnnotatedString value = this.textFieldValue;
                        StartupManager callbacks = this.viewHolder;
                        // Inactive connections get no IME updates here, though the earlier loop
                        // already gave them the value.
                        if (ref.active) {
                            ref.textValue = value;
                            InputMethodManager manager;
                            View target;
                            // Extracted text goes only to connections that asked to monitor it,
                            // under the token they registered.
                            if (ref.monitorExtractedText) {
                                int token = ref.extractedTextToken;
                                ExtractedText extracted = ComposeSupport.toExtractedText(value);
                                manager = (InputMethodManager) ((ValueHolder2) callbacks.factory).getValue();
                                target = (View) callbacks.store;
                                manager.updateExtractedText(target, token, extracted);
                            }

                            TextRangeValue composition = value.composition;
                            int compositionStart = composition != null ? TextRangeValue.min(composition.packed) : -1;
                            composition = value.composition;
                            int compositionEnd = composition != null ? TextRangeValue.max(composition.packed) : -1;
                            long selection = value.selection;
                            int selectionStart = TextRangeValue.min(selection);
                            int selectionEnd = TextRangeValue.max(selection);
                            manager = (InputMethodManager) ((ValueHolder2) callbacks.factory).getValue();
                            target = (View) callbacks.store;
                            manager.updateSelection(target, selectionStart, selectionEnd, compositionStart, compositionEnd);
                        }
                    }
                }

                return;
            }

            // Any other change, such as different text, restarts input on the view so the IME
            // builds a fresh connection.
            StartupManager callbacks = this.viewHolder;
            InputMethodManager manager = (InputMethodManager) ((ValueHolder2) callbacks.factory).getValue();
            manager.restartInput((View) callbacks.store);
        }

    }

    /**
     * The connection the IME edits the focused field through (Compose's createInputConnection): the field is
     * described in {@code outAttrs}; null while no field takes input.
     */
    public final SessionRef createInputConnection(EditorInfo outAttrs) {
        if (!this.active) {
            return null;
        }
        SessionRef.describe(outAttrs, this.imeState, this.textFieldValue);
        SessionRef connection = new SessionRef(this, this.textFieldValue);
        // Only a weak reference is kept, so the session does not keep a discarded connection
        // reachable.
        this.sessionRefs.add(new WeakReference(connection));
        return connection;
    }

    @Override
    public final void onDraw(AnnotatedString value, KeyboardOptions keyboardOptions, Measurer3 editCallback, Sender actionCallback) {
        // active is set before the request is queued, so createInputConnection can return a
        // connection as soon as the IME asks for one.
        this.active = true;
        this.textFieldValue = value;
        this.imeState = keyboardOptions;
        this.imeOptions = editCallback;
        this.editCommandHandler = actionCallback;
        this.enqueueCommand(TextInputRequest.StartInput);
    }

    @Override
    public final void onLayoutChange(AnnotatedString value, ImeOptions mapping, TextLayout textLayoutResult, LayoutLambda transform, AudioSessionMetrics innerBounds, AudioSessionMetrics decorationBounds) {
        InputStateHolder holder = this.inputState;
        synchronized (holder.lock) {
            holder.textFieldValue = value;
            holder.offsetMapping = mapping;
            holder.layoutResult = textLayoutResult;
            holder.rootTransform = transform;
            holder.innerBounds = innerBounds;
            holder.decorationBounds = decorationBounds;
            // The stored values are always replaced, but holder.update runs only when a request is
            // pending or monitoring is on.
            if (holder.pendingRequest || holder.monitoring) {
                holder.update();
            }
        }
    }

    @Override
    public final void onStop() {
        this.enqueueCommand(TextInputRequest.StartInput);
    }

    @Override
    public final void onRecycle() {
        this.enqueueCommand(TextInputRequest.ShowKeyboard);
    }

    public final void enqueueCommand(TextInputRequest request) {
        this.commandQueue.add(request);
        // A request is appended even while a job is recorded; a new job is created and executed
        // only while inputJob is null.
        if (this.inputJob == null) {
            ActionRunnable2 job = new ActionRunnable2(17, this);
            this.executor.execute(job);
            this.inputJob = job;
        }
    }

    @Override
    public final void onTarget(AudioSessionMetrics bounds) {
        // Rounds the float bounds to whole pixels.
        this.focusedRect = new Rect(UiHelpers.roundToInt(bounds.left), UiHelpers.roundToInt(bounds.top), UiHelpers.roundToInt(bounds.right), UiHelpers.roundToInt(bounds.bottom));
        // The view is asked to bring the rectangle on screen only while sessionRefs is empty; a
        // copy is passed so focusedRect keeps its stored value.
        if (this.sessionRefs.isEmpty()) {
            Rect rect = this.focusedRect;
            if (rect != null) {
                Rect localRect = new Rect(rect);
                this.view.requestRectangleOnScreen(localRect);
            }
        }

    }

    @Override
    public final void onPause() {
        // Clearing active makes createInputConnection return null; the stopped callbacks replace
        // the field's handlers and focusedRect is dropped before StopInput is queued.
        this.active = false;
        this.imeOptions = ImeOptions.stoppedEditCallback;
        this.editCommandHandler = ImeOptions.stoppedActionCallback;
        this.focusedRect = null;
        this.enqueueCommand(TextInputRequest.StopInput);
    }

    @Override
    public final void onResume() {
        this.enqueueCommand(TextInputRequest.HideKeyboard);
    }
}
