/*
 * Immutable chat message holding an id, a role, the content, attachments, a creation time, an
 * optional audio action, the audio snapshot stored with it and an undone flag. The full
 * constructor null-checks id, role, content and attachments and stores content in both content and
 * text. The masked constructor fills in a random UUID and the current time, and mask bits can
 * replace arguments with defaults. copy keeps every value except attachments and the undone flag,
 * which it picks by mask. equals, hashCode and toString cover every field except text, which is
 * always the same string as content.
 */
package app.ui;

import java.util.List;
import java.util.UUID;

public final class ChatMessage {
    public final String id;
    public final ParamMode role;
    public final String content;
    /** {@link #content} under the request code's name. */
    public final String text;
    public final List attachments;
    public final long timestamp;
    /**
     * Audio action attached to the message, returned by getAudioAction; null when none was given
     * or the masked constructor dropped it.
     */
    public final AudioAction canonicalBand;
    /**
     * Audio snapshot stored with the message; may be null, and equals and hashCode treat null as a
     * value of its own.
     */
    public final AudioSnapshot previousSnapshot;
    /**
     * Set to false by the masked constructor; copy can set it to true.
     */
    public final boolean isUndone;

    public ChatMessage(String id, ParamMode role, String content, List attachments, long timestamp, AudioAction audioAction, AudioSnapshot audioSnapshot, boolean isUndone) {
        Checks.checkParameterNotNull(id, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(role, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(content, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(attachments,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        this.id = id;
        this.role = role;
        this.content = content;
        // text is assigned from the same argument as content, so the two fields can never differ.
        this.text = content;
        this.attachments = attachments;
        this.timestamp = timestamp;
        this.canonicalBand = audioAction;
        this.previousSnapshot = audioSnapshot;
        this.isUndone = isUndone;
    }

    /**
     * Bit 8 replaces attachments with an empty list, bit 0x20 drops the audio action and bit 0x40
     * drops the snapshot. For example, mask 0x28 gives empty attachments and a null action but
     * keeps the snapshot. A new message always starts not undone.
     */
    public ChatMessage(ParamMode role, String content, List attachments, AudioAction audioAction, AudioSnapshot audioSnapshot, int mask) {
        this(UUID.randomUUID().toString(), role, content, (mask & 8) != 0 ? Empties.LIST : attachments, System.currentTimeMillis(),
                (mask & 0x20) != 0 ? null : audioAction, (mask & 0x40) != 0 ? null : audioSnapshot, false);
    }

    public static ChatMessage copy(ChatMessage message, List attachments, int mask) {
        // With bit 8 the copy keeps the message's own attachments and ignores the argument.
        List newAttachments = (mask & 8) != 0 ? message.attachments : attachments;
        // Without bit 0x80 the copy is marked undone. For example, mask 8 gives a copy with the
        // same attachments and isUndone true, while mask 0x88 changes nothing.
        boolean undone = (mask & 0x80) != 0 ? message.isUndone : true;
        String idName = StringDecoders.decode(new byte[]{}, new byte[]{});
        String id = message.id;
        Checks.checkParameterNotNull(id, idName);
        String roleName = StringDecoders.decode(new byte[]{}, new byte[]{});
        ParamMode role = message.role;
        Checks.checkParameterNotNull(role, roleName);
        String contentName = StringDecoders.decode(new byte[]{}, new byte[]{});
        String content = message.content;
        Checks.checkParameterNotNull(content, contentName);
        Checks.checkParameterNotNull(newAttachments,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // id and timestamp are carried over rather than regenerated, so the copy differs from the
        // original only in attachments and the undone flag.
        return new ChatMessage(id, role, content, newAttachments, message.timestamp, message.canonicalBand, message.previousSnapshot, undone);
    }

    public final AudioAction getAudioAction() {
        return this.canonicalBand;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ChatMessage) {
            ChatMessage chatMessage = (ChatMessage) o;
            if (Checks.areEqual(this.id, chatMessage.id) && this.role == chatMessage.role && Checks.areEqual(this.content, chatMessage.content) && Checks.areEqual(this.attachments, chatMessage.attachments) && this.timestamp == chatMessage.timestamp
                    && Checks.areEqual(this.canonicalBand, chatMessage.canonicalBand) && Checks.areEqual(this.previousSnapshot, chatMessage.previousSnapshot) && this.isUndone == chatMessage.isUndone) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31 in the same order that equals compares them;
        // a null action or snapshot adds 0.
        int result = this.id.hashCode() * 31;
        int withContent = HashUtils.hashString((this.role.hashCode() + result) * 31, 31, this.content);
        int withTimestamp = HashUtils.hashLong(HashUtils.hashList(this.attachments, withContent, 31), 31, this.timestamp);
        AudioAction audioAction = this.canonicalBand;
        int withAction = (withTimestamp + (audioAction == null ? 0 : audioAction.hashCode())) * 31;
        AudioSnapshot snapshot = this.previousSnapshot;
        int withUndone = HashUtils.hashBoolean((withAction + (snapshot == null ? 0 : snapshot.hashCode())) * 31, 31, this.isUndone);
        // Adds the hash of a constant false, which matches the isStreaming=false that toString
        // reports.
        return Boolean.hashCode(false) + withUndone;
    }

    public final boolean isUndone() {
        return this.isUndone;
    }

    @Override
    public final String toString() {
        // The audio action is printed under the label audioAction, and isStreaming is written as a
        // fixed false.
        return "ChatMessage(id=" + this.id + ", role=" + this.role + ", content=" + this.content + ", attachments=" + this.attachments + ", timestamp=" + this.timestamp
                + ", audioAction=" + this.canonicalBand + ", previousSnapshot=" + this.previousSnapshot + ", isUndone=" + this.isUndone + ", isStreaming=false)";
    }
}
