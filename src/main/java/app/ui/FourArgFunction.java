/*
 * Function4 variant whose invoke takes four untyped arguments and returns an Object.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

public interface FourArgFunction extends Function4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
