package app.ui;

public class UpdateScopeLambda2 {
}
