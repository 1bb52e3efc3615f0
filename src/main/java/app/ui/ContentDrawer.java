package app.ui;

/** A node that draws, around or instead of its content. */
public interface ContentDrawer {
    void draw(Animator scope);
}
