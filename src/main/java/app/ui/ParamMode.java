package app.ui;

/**
 * Who wrote a chat message: the user, the assistant, or the app's own notice (the greeting the chat
 * opens with, which is never sent back to the assistant as history).
 */
public enum ParamMode implements PlaybackStatus, MessageRole {
    USER,
    ASSISTANT,
    NOTICE;

    /** The assistant's replies. */
    public static final ParamMode DEFAULT = ASSISTANT;
}
