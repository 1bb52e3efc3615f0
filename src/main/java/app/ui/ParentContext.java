package app.ui;

public class ParentContext {
}
