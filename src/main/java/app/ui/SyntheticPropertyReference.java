package app.ui;

public final class SyntheticPropertyReference extends ReflectiveAccessor implements StateHolder4, AudioNode {
   public SyntheticPropertyReference(String name, String signature) {
      super(SerializableSingleton.INSTANCE, SyntheticOwner.class, name, signature, 1);
   }

   @Override
   public final void reset() {
      if (this.syntheticProperty) {
         throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
      }
      SuspendMarker impl = this.resolveReflection();
      if (impl != this) {
         ((SyntheticPropertyReference)impl).reset();
      } else {
         throw new kotlin.jvm.KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
      }
   }

   @Override
   public final Object get(Object receiver) {
      throw null;
   }

   @Override
   public final Object callWith(Object receiver) {
      this.reset();
      throw null;
   }

   @Override
   public final SuspendMarker getReflectionImpl() {
      return this;
   }
}
