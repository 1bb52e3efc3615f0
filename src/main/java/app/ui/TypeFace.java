package app.ui;

public class TypeFace {
}
