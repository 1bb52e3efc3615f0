package app.ui;

public interface DataResolver {
    Object resolve(Renderable renderable);
}
