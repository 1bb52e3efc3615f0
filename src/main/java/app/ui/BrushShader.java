package app.ui;

/** A brush under the short name a two-brush background draw casts to (DispatchLambda2 kind 4). */
public abstract class BrushShader extends ShaderHolder {
}
