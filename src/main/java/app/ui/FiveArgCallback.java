/*
 * Function type whose invoke takes five objects and one Serializable.
 */
package app.ui;

import java.io.Serializable;

public interface FiveArgCallback extends kotlin.Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable);
}
