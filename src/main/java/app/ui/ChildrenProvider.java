package app.ui;

public abstract class ChildrenProvider {

    public abstract boolean canProvide(TreeNode item);

    public abstract ResultSink[] getChildren(TreeNode item);

}
