package app.ui;

/** The chat message role under the name the request code reads it by; see {@link ParamMode}. */
public interface MessageRole {
    ParamMode USER = ParamMode.USER;
    ParamMode ASSISTANT = ParamMode.ASSISTANT;
}
