/*
 * Runs one of three small actions chosen by kind, using target and argument, and always returns
 * Unit. Kind 0 undoes a chat message on a PlaybackController; kind 1 removes an attachment from a
 * list held in a MutableValue. Any other kind writes target, as a String, into the MutableValue
 * passed as argument.
 */
package app.ui;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CacheTask implements ValueProvider4 {
    /**
     * Picks the branch in invoke: 0 undoes a message, 1 removes an attachment, and any other value
     * sets a string, with target and argument swapping roles.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CacheTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                String messageId = ((ChatMessage) argument).id;

                PlaybackController playback = (PlaybackController) target;
                playback.getClass();

                CommonUtils.checkNotNullParam(messageId,
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                // Find the first matching message that has not been undone yet.
                Iterator iterator = ((Iterable) playback.messages.getValue()).iterator();
                // Ends as null when no message has this id, or when every message with it is
                // already undone.
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    ChatMessage chatMessage = (ChatMessage) found;
                    if (CommonUtils.areEqual(chatMessage.id, messageId) && !chatMessage.isUndone) {
                        break;
                    }
                }
                ChatMessage match = (ChatMessage) found;
                if (match != null) {
                    AudioSnapshot snapshot = match.previousSnapshot;
                    // Set.add returns false for an id that is already pending, so a repeated
                    // request launches no second undo coroutine. A message with no snapshot is
                    // ignored.
                    if (snapshot != null && playback.pendingUndoIds.add(messageId)) {
                        CoroutineBuilders.launch(ScopeProvider.scopeOf(playback), null, new UndoTuningCoroutine(playback, snapshot, messageId, null), 3);
                    }
                }
                return unit;
            case 1:
                MutableValue mutable = (MutableValue) target;
                Iterable value = (List) mutable.getValue();
                // Every attachment whose uriString equals the argument's is dropped, not only the
                // first. For example, uris [a, b, a] with argument a leave [b], stored as a new
                // list.
                ArrayList list = new ArrayList<>();
                for (Object item : value) {
                    Object entry;
                    Object current = entry = item;
                    if (!CommonUtils.areEqual(((ChatAttachment) entry).uriString, ((ChatAttachment) argument).uriString)) {
                        list.add(current);
                    }
                }
                mutable.setValue(list);
                return unit;
            default:
                ((MutableValue) argument).setValue((String) target);
                return unit;
        }
    }
}
