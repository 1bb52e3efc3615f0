/*
 * Wraps an InputConnection and forwards each editor call to it until closeConnection runs. Once
 * the delegate is gone, every forwarded call returns a neutral value instead (false, 0 or null),
 * so an input method that talks to a closed connection gets refusals rather than exceptions.
 * Closing also passes this wrapper to the host through onConnectionClosed. getHandler and
 * reportFullscreenMode never reach the delegate.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public class DelegatingInputConnection implements InputConnection {
    public final ClosureHolder host;
    /**
     * Not final, and cleared on close; a null value marks the connection as closed for every later
     * call.
     */
    public InputConnection delegate;

    public DelegatingInputConnection(InputConnection inputDelegate, ClosureHolder closureHolder) {
        this.host = closureHolder;
        this.delegate = inputDelegate;
    }

    @Override
    public final boolean beginBatchEdit() {
        // Each method reads the field into a local once, so the null check and the call use the
        // same reference even if closeConnection clears the field in between.
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.beginBatchEdit();
        }
        // Like every boolean method below, this returns false as the refusal a closed connection
        // gives.
        return false;
    }

    @Override
    public final boolean clearMetaKeyStates(int states) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.clearMetaKeyStates(states);
        }
        return false;
    }

    @Override
    public final void closeConnection() {
        // A close with no delegate does nothing, so while the field stays null, repeated closes
        // neither close anything nor notify the host again.
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            if (inputDelegate != null) {
                closeDelegate(inputDelegate);
                // The field is cleared after the delegate is closed, so later calls see the closed
                // state.
                delegate = null;
            }
            // The host hears about the close only when there was a delegate to close.
            this.host.onConnectionClosed(this);
        }
    }

    @Override
    public final boolean commitCompletion(CompletionInfo compl) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.commitCompletion(compl);
        }
        return false;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.commitContent(inputContentInfo, flags, opts);
        }
        return false;
    }

    @Override
    public final boolean commitCorrection(CorrectionInfo corr) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.commitCorrection(corr);
        }
        return false;
    }

    @Override
    public final boolean commitText(CharSequence text, int newCursorPosition) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            // Committed text goes straight through; this wrapper keeps no copy of the editor's
            // text.
            return inputDelegate.commitText(text, newCursorPosition);
        }
        return false;
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.deleteSurroundingText(beforeLength, afterLength);
        }
        return false;
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
        }
        return false;
    }

    @Override
    public final boolean endBatchEdit() {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            // Batch edits pass straight through, so the delegate keeps track of begin/end nesting.
            return inputDelegate.endBatchEdit();
        }
        return false;
    }

    @Override
    public final boolean finishComposingText() {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.finishComposingText();
        }
        return false;
    }

    @Override
    public final int getCursorCapsMode(int reqModes) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.getCursorCapsMode(reqModes);
        }
        // With no delegate, 0 sets no capitalization flags.
        return 0;
    }

    @Override
    public final ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.getExtractedText(request, flags);
        }
        // null, as when the editor cannot supply extracted text.
        return null;
    }

    @Override
    public final Handler getHandler() {
        // Returns null whether or not a delegate is present, which leaves the system to call this
        // connection on its default thread.
        return null;
    }

    @Override
    public final CharSequence getSelectedText(int flags) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.getSelectedText(flags);
        }
        return null;
    }

    @Override
    public final CharSequence getTextAfterCursor(int n, int flags) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.getTextAfterCursor(n, flags);
        }
        return null;
    }

    @Override
    public final CharSequence getTextBeforeCursor(int n, int flags) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.getTextBeforeCursor(n, flags);
        }
        return null;
    }

    /**
     * Closes only the given connection; clearing the field and notifying the host are left to
     * closeConnection.
     */
    public final void closeDelegate(InputConnection inputDelegate) {
        inputDelegate.closeConnection();
    }

    @Override
    public final boolean performContextMenuAction(int id) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.performContextMenuAction(id);
        }
        return false;
    }

    @Override
    public final boolean performEditorAction(int editorAction) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.performEditorAction(editorAction);
        }
        return false;
    }

    @Override
    public final boolean performPrivateCommand(String action, Bundle data) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.performPrivateCommand(action, data);
        }
        return false;
    }

    @Override
    public final boolean reportFullscreenMode(boolean enabled) {
        // Answered here without the delegate, and always false.
        return false;
    }

    @Override
    public final boolean requestCursorUpdates(int cursorUpdateMode) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.requestCursorUpdates(cursorUpdateMode);
        }
        return false;
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.sendKeyEvent(keyEvent);
        }
        return false;
    }

    @Override
    public final boolean setComposingRegion(int start, int end) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.setComposingRegion(start, end);
        }
        return false;
    }

    @Override
    public final boolean setComposingText(CharSequence text, int newCursorPosition) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.setComposingText(text, newCursorPosition);
        }
        return false;
    }

    @Override
    public final boolean setSelection(int start, int end) {
        InputConnection inputDelegate = delegate;
        if (inputDelegate != null) {
            return inputDelegate.setSelection(start, end);
        }
        return false;
    }
}
