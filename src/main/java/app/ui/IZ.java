package app.ui;

public class IZ {
}
