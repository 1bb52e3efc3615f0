package app.ui;

public class NodeOwner {
}
