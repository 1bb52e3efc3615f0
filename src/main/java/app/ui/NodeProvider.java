package app.ui;

public interface NodeProvider
{

    FlowCollector getNode();
}
