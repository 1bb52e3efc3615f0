package app.ui;

/** The bound an animated item state keeps at either end ({@link ItemState#start}/{@link ItemState#end}); nothing in the cut sets or reads more of it. */
public interface AS {
}
