package app.ui;

/** The shapes of the Material theme under the name its restart lambda gives them ({@link ShapeSet} is one). */
public interface AppController {
}
