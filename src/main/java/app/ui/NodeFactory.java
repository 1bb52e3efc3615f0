package app.ui;

public class NodeFactory {
}
