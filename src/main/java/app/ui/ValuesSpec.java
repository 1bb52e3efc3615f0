package app.ui;

public class ValuesSpec {
}
