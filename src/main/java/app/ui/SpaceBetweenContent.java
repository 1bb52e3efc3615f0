package app.ui;

/** The content of a toolbar whose controls are spread over its width. */
public interface SpaceBetweenContent {
}
