package app.ui;

public class ValueTable2 {
}
