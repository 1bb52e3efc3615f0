package app.ui;

/** Base of modifier nodes that handle a drawing pass by delegation. */
public abstract class BaseHandler extends DelegatingBase {
}
