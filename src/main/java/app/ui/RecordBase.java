package app.ui;

public abstract class RecordBase extends ComposeHelpers2 {
}
