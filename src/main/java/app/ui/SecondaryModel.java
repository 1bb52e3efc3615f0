package app.ui;

/** The model a SecondaryController is made for (TaskDispatcher kind 14 takes it from a lazy value). */
public final class SecondaryModel {
}
