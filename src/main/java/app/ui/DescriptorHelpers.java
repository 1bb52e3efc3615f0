package app.ui;

/** {@link AppDescriptors} (the app's preferences store and its key) under the name the legacy-profile loader reads. */
public abstract class DescriptorHelpers extends AppDescriptors {
}
