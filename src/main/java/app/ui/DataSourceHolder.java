/*
 * Node provider that also exposes the Backstack it takes its data from.
 */
package app.ui;

public interface DataSourceHolder extends NodeProvider {
    Backstack getDataSource();
}
