package app.ui;

import java.util.HashMap;

/**
 * A class seen from Kotlin (Kotlin's {@code ClassReference}): {@link #jClass} is its Java class;
 * {@link #kotlinNames} gives the Kotlin simple name of the built-in Java classes, {@link #arityByClass}
 * the arity of each function interface.
 */
public class ClassRef implements ClassProvider {
    public static final HashMap arityByClass = new HashMap();
    public static final HashMap kotlinNames = new HashMap();
    public final Class jClass;

    static {
        Class[] functions = {
                kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function2.class,
                kotlin.jvm.functions.Function3.class, kotlin.jvm.functions.Function4.class, kotlin.jvm.functions.Function5.class,
                kotlin.jvm.functions.Function6.class, kotlin.jvm.functions.Function7.class, kotlin.jvm.functions.Function8.class,
                kotlin.jvm.functions.Function9.class, kotlin.jvm.functions.Function10.class, kotlin.jvm.functions.Function11.class,
                kotlin.jvm.functions.Function12.class, kotlin.jvm.functions.Function13.class, kotlin.jvm.functions.Function14.class,
                kotlin.jvm.functions.Function15.class, kotlin.jvm.functions.Function16.class, kotlin.jvm.functions.Function17.class,
                kotlin.jvm.functions.Function18.class, kotlin.jvm.functions.Function19.class, kotlin.jvm.functions.Function20.class,
                kotlin.jvm.functions.Function21.class, kotlin.jvm.functions.Function22.class};
        for (int i = 0; i < functions.length; i++) {
            arityByClass.put(functions[i], i);
            kotlinNames.put(functions[i].getName(), "Function" + i);
        }
        String[][] primitives = {
                {"boolean", "java.lang.Boolean", "Boolean"}, {"char", "java.lang.Character", "Char"},
                {"byte", "java.lang.Byte", "Byte"}, {"short", "java.lang.Short", "Short"},
                {"int", "java.lang.Integer", "Int"}, {"float", "java.lang.Float", "Float"},
                {"long", "java.lang.Long", "Long"}, {"double", "java.lang.Double", "Double"}};
        for (String[] p : primitives) {
            kotlinNames.put(p[0], p[2]);
            kotlinNames.put(p[1], p[2]);
            kotlinNames.put("kotlin.jvm.internal." + p[2] + "CompanionObject", "Companion");
        }
        String[][] others = {
                {"java.lang.Object", "Any"}, {"java.lang.String", "String"}, {"java.lang.CharSequence", "CharSequence"},
                {"java.lang.Throwable", "Throwable"}, {"java.lang.Cloneable", "Cloneable"}, {"java.lang.Number", "Number"},
                {"java.lang.Comparable", "Comparable"}, {"java.lang.Enum", "Enum"}, {"java.lang.annotation.Annotation", "Annotation"},
                {"java.lang.Iterable", "Iterable"}, {"java.util.Iterator", "Iterator"}, {"java.util.Collection", "Collection"},
                {"java.util.List", "List"}, {"java.util.Set", "Set"}, {"java.util.ListIterator", "ListIterator"},
                {"java.util.Map", "Map"}, {"java.util.Map$Entry", "Entry"}};
        for (String[] o : others) {
            kotlinNames.put(o[0], o[1]);
        }
    }

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getTargetClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && this.jClass == ((ClassRef) other).jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
