package app.ui;

/** A hot flow that holds the latest result (a state flow), under the name the loaders give it. */
public interface ResultChannel extends StateFlowCell {
}
