package app.ui;

/** What an actor does with each queued item: a suspending (item, continuation) function. */
public interface ItemHandler extends TwoArgFunction {
}
