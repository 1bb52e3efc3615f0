/*
 * Contract for rendering one BlockNode given an extra int argument.
 */
package app.ui;

public interface ContentRenderer4 {
    void render(BlockNode block, int i);
}
