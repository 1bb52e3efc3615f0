package app.ui;

/**
 * A modifier node that reads the render configuration where it was composed and keeps the render
 * state made from it ({@link SwitchLambda3} kind 4 refreshes both while observing the local).
 */
public class ConfigNode extends DelegatingBase {
    public RenderConfig config;
    public RenderState state;
}
