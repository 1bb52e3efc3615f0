package app.ui;

/** The factory of a layout composable's node, under the name some layouts give it ({@link DefaultLocal}). */
public interface ApplierAdapter extends kotlin.jvm.functions.Function0 {
}
