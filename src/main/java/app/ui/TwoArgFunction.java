package app.ui;

public interface TwoArgFunction extends Marker5 {
    Object apply2(Object obj, Object obj2);
}
