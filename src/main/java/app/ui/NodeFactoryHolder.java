package app.ui;

public class NodeFactoryHolder {
}
