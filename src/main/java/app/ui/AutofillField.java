/*
 * Holds the autofill state for one host view. The constructor marks the view as important for
 * autofill, captures its autofill id, and keeps the owner, callbacks, dispatcher and tag together
 * with a fresh bounds rectangle and tracker.
 */
package app.ui;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillField extends AutofillManager2 {
    public final AutofillId autofillId;
    public final Rect bounds;
    public final AutofillCallbacks callbacks;
    public final EventDispatcher dispatcher;
    public final TaggedHolder owner;
    public boolean registered;
    public final String tag;
    public final AutofillTracker tracker;
    public final ActionModeHost view;

    public AutofillField(TaggedHolder taggedHolder, AutofillCallbacks autofillCallbacks, ActionModeHost actionModeHost, EventDispatcher eventDispatcher, String str) {
        this.owner = taggedHolder;
        this.callbacks = autofillCallbacks;
        this.view = actionModeHost;
        this.dispatcher = eventDispatcher;
        this.tag = str;
        this.bounds = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        actionModeHost.setImportantForAutofill(1);
        AutofillId autofillId = actionModeHost.getAutofillId();
        // Construction fails with an error if the view cannot supply an autofill id yet. The view
        // must be able to provide one when this object is built.
        if (autofillId == null) {
            throw StringFormatter.requireNotNullError("Required value was null.");
        }
        this.autofillId = autofillId;
        this.tracker = new AutofillTracker();
    }
}
