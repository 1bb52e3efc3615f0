package app.ui;

/** The chat message role under the name the chat history code reads it by; see {@link ParamMode}. */
public interface PlaybackStatus {
    ParamMode USER = ParamMode.USER;
    ParamMode ASSISTANT = ParamMode.ASSISTANT;
    /** The app's greeting. */
    ParamMode INITIAL = ParamMode.NOTICE;
    ParamMode IDLE = ParamMode.NOTICE;
    ParamMode ENABLED = ParamMode.NOTICE;
}
