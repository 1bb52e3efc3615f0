package app.ui;

/** The bring-into-view requester of a text field ({@link LayoutLambda2}): a {@link ViewRequester} under the name the field keeps it by. */
public class RelocationRequester extends ViewRequester {
}
