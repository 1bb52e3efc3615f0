/*
 * Static wrappers that each forward one call to an Android content capture session, to insets
 * creation or to a notification builder. Arguments are passed through unchanged, with no added
 * state or checks. A typical content capture flow takes a session from a view and builds autofill
 * ids and virtual structures from it. It then reports views appearing, disappearing or changing
 * text.
 */
package app.ui;

import android.app.Notification;
import android.graphics.Insets;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureHelper {
 /**
  * Returns null when content capture is not available for the view, so callers must check before
  * using the other session helpers.
  */
 public static ContentCaptureSession getCaptureSession(View view) {
  return view.getContentCaptureSession();
 }

 public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
  session.notifyViewAppeared(structure);
 }

 /**
  * The long array holds virtual child ids relative to the given host autofill id.
  */
 public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] ids) {
  session.notifyViewsDisappeared(id, ids);
 }

 public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
  session.notifyViewDisappeared(id);
 }

 public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
  session.notifyViewTextChanged(id, text);
 }

 /**
  * Combines a host id with a virtual child id, for virtual views that have no View object of their
  * own.
  */
 public static AutofillId createAutofillId(ContentCaptureSession session, AutofillId id, long virtualId) {
  return session.newAutofillId(id, virtualId);
 }

 public static ViewStructure createVirtualViewStructure(ContentCaptureSession session, AutofillId id, long virtualId) {
  return session.newVirtualViewStructure(id, virtualId);
 }

 /**
  * Returns the project's Insets2 type, with arguments in left, top, right, bottom order.
  */
 public static Insets2 createInsets(int left, int top, int right, int bottom) {
  return Insets2.of(left, top, right, bottom);
 }

 public static void setAllowSystemContextualActions(Notification.Builder builder, boolean enabled) {
  builder.setAllowSystemGeneratedContextualActions(enabled);
 }

 /**
  * Marks the action as not contextual.
  */
 public static void disableContextual(Notification.Action.Builder builder) {
  builder.setContextual(false);
 }

 /**
  * Passing null removes any bubble metadata set earlier on the builder.
  */
 public static void clearBubbleMetadata(Notification.Builder builder) {
  builder.setBubbleMetadata(null);
 }
}
