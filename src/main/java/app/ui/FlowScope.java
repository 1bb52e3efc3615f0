package app.ui;

public class FlowScope {
}
