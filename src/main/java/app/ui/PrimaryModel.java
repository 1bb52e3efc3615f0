package app.ui;

/** The model a PrimaryController is made for (TaskDispatcher kind 13 takes it from a lazy value). */
public final class PrimaryModel {
}
