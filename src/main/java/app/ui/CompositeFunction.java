/*
 * Single interface that extends four function interfaces and kotlin.Function, adding no members.
 */
package app.ui;

public interface CompositeFunction extends TwoArgFunction, TripleFunction, FourArgFunction, FiveArgCallback, kotlin.Function {}
