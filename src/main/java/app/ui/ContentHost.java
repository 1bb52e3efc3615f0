package app.ui;

public final class ContentHost extends Pump
{
}
