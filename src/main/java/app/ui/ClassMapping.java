package app.ui;

/** The Java classes of a class reference: as it is, and boxed where it is a primitive. */
public final class ClassMapping {
    private ClassMapping() {
    }

    public static Class javaClass(ClassRef ref) {
        return ref.jClass;
    }

    public static Class javaObjectType(ClassRef ref) {
        Class type = ref.jClass;
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                return type;
        }
    }
}
