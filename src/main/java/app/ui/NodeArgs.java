package app.ui;

/** What a content node is created with. */
public interface NodeArgs {
}
