package app.ui;

/** Kotlin's reflection factory (kotlin.jvm.internal.ReflectionFactory) under the name the app holds it by. */
public class eQ extends kotlin.jvm.internal.ReflectionFactory {
}
