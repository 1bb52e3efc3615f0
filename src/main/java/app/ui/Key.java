package app.ui;

/** The function a functional-interface adapter stands for (kotlin's {@code FunctionAdapter.getFunctionDelegate}); property references are ones. */
public interface Key extends kotlin.Function {
}
