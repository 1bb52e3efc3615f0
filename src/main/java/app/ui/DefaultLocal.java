/*
 * Supplies default values for composition locals and similar slots. Each shared instance carries
 * an index, and invoke switches on it to return a constant, build a fresh object, or throw for a
 * local that must be provided. Indexes 0 to 3 and 8 to 11 report a missing local by name, 12
 * raises an unexpected-call error, and 26 throws an IllegalStateException.
 */
package app.ui;

import app.ui.BoxedDp;
import kotlin.Unit;

import java.util.UUID;

public final class DefaultLocal extends LambdaBase implements ValueProvider4, NodeConstructor, GenericFactory, ApplierAdapter {
   /**
    * Each index from 0 to 30 gets one shared instance, and every one passes 0 to LambdaBase.
    */
   public static final DefaultLocal localGraphicsContext = new DefaultLocal(0, 0);
   public static final DefaultLocal localHapticFeedback = new DefaultLocal(0, 1);
   public static final DefaultLocal localInputManager = new DefaultLocal(0, 2);
   public static final DefaultLocal localLayoutDirection = new DefaultLocal(0, 3);
   public static final DefaultLocal nullDefaultA = new DefaultLocal(0, 4);
   public static final DefaultLocal falseDefaultA = new DefaultLocal(0, 5);
   public static final DefaultLocal nullDefaultB = new DefaultLocal(0, 6);
   public static final DefaultLocal nullDefaultC = new DefaultLocal(0, 7);
   public static final DefaultLocal localTextToolbar = new DefaultLocal(0, 8);
   public static final DefaultLocal localUriHandler = new DefaultLocal(0, 9);
   public static final DefaultLocal localViewConfiguration = new DefaultLocal(0, 10);
   public static final DefaultLocal localWindowInfo = new DefaultLocal(0, 11);
   public static final DefaultLocal localUnexpectedDefault = new DefaultLocal(0, 12);
   public static final DefaultLocal localColor = new DefaultLocal(0, 13);
   public static final DefaultLocal trueDefaultA = new DefaultLocal(0, 14);
   public static final DefaultLocal unitDefaultA = new DefaultLocal(0, 15);
   public static final DefaultLocal unitDefaultB = new DefaultLocal(0, 16);
   public static final DefaultLocal trueDefaultB = new DefaultLocal(0, 17);
   public static final DefaultLocal falseDefaultB = new DefaultLocal(0, 18);
   public static final DefaultLocal instanceDefault = new DefaultLocal(0, 19);
   public static final DefaultLocal falseDefaultC = new DefaultLocal(0, 20);
   public static final DefaultLocal nullDefaultD = new DefaultLocal(0, 21);
   public static final DefaultLocal trueDefaultC = new DefaultLocal(0, 22);
   public static final DefaultLocal sizeDefault = new DefaultLocal(0, 23);
   public static final DefaultLocal contentDefault = new DefaultLocal(0, 24);
   public static final DefaultLocal nullDefaultE = new DefaultLocal(0, 25);
   public static final DefaultLocal lifecycleOwnerLocal = new DefaultLocal(0, 26);
   public static final DefaultLocal nullDefaultF = new DefaultLocal(0, 27);
   public static final DefaultLocal falseDefaultD = new DefaultLocal(0, 28);
   public static final DefaultLocal uuidDefault = new DefaultLocal(0, 29);
   /** Makes a layout node: the factory of a layout composable's node group. */
   public static final DefaultLocal hxDefault = new DefaultLocal(0, 30);
   /**
    * These names reuse existing instances rather than creating new ones, so localTextInputService
    * is the same object as nullDefaultB.
    */
   public static final DefaultLocal localTextInputService = nullDefaultB;
   public static final DefaultLocal localSoftwareKeyboardController = nullDefaultC;
   public static final DefaultLocal localPointerIconService = nullDefaultD;
   public static final DefaultLocal localPlaceholder = falseDefaultA;
   /** Drag callbacks that do nothing. */
   public static final DefaultLocal onEnd = unitDefaultA;
   public static final DefaultLocal onCancel = unitDefaultB;
   /**
    * Selects the branch taken by invoke and is fixed at construction.
    */
   public final int index;

   public static DefaultLocal getPrimary() {
      return hxDefault;
   }

   /**
    * Returns Setter.MODIFIER whatever the instance's index.
    */
   public static ApplierBlock getColorStart() {
      return Setter.MODIFIER;
   }

   /**
    * i goes to LambdaBase and n becomes index.
    */
   public DefaultLocal(final int i, final int n) {
      super(i);
      this.index = n;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0 -> {
            // missingLocal receives the local's name, and the throw null after it keeps this
            // branch from ever returning a value.
            PlayerConstants.missingLocal("LocalGraphicsContext");
            throw null;
         }
         case 1 -> {
            PlayerConstants.missingLocal("LocalHapticFeedback");
            throw null;
         }
         case 2 -> {
            PlayerConstants.missingLocal("LocalInputManager");
            throw null;
         }
         case 3 -> {
            PlayerConstants.missingLocal("LocalLayoutDirection");
            throw null;
         }
         case 4 -> {
            return null;
         }
         case 5 -> {
            return false;
         }
         case 6 -> {
            return null;
         }
         case 7 -> {
            return null;
         }
         case 8 -> {
            PlayerConstants.missingLocal("LocalTextToolbar");
            throw null;
         }
         case 9 -> {
            PlayerConstants.missingLocal("LocalUriHandler");
            throw null;
         }
         case 10 -> {
            PlayerConstants.missingLocal("LocalViewConfiguration");
            throw null;
         }
         case 11 -> {
            PlayerConstants.missingLocal("LocalWindowInfo");
            throw null;
         }
         case 12 -> {
            // Errors.raise gets the message, and the explicit throw keeps the branch from
            // returning.
            Errors.raise("Unexpected call to default provider");
            throw new UnexpectedBranchException();
         }
         case 13 -> {
            // Each call yields a new Color3 wrapping Color3.defaultValue.
            return new Color3(Color3.defaultValue);
         }
         case 14 -> {
            return true;
         }
         case 15 -> {
            return Unit.INSTANCE;
         }
         case 16 -> {
            return Unit.INSTANCE;
         }
         case 17 -> {
            return true;
         }
         case 18 -> {
            return false;
         }
         case 19 -> {
            return DefaultInstance.value;
         }
         case 20 -> {
            return false;
         }
         case 21 -> {
            return null;
         }
         case 22 -> {
            return true;
         }
         case 23 -> {
            // Each call returns a new BoxedDp holding 48.
            return new BoxedDp(48);
         }
         case 24 -> {
            // Index 24 builds a LayoutNode with argument 3, while index 30 below uses the
            // no-argument constructor; both return a new node on every call.
            return new LayoutNode(3);
         }
         case 25 -> {
            return null;
         }
         // Thrown directly, without a missingLocal call.
         case 26 -> throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 27 -> {
            return null;
         }
         case 28 -> {
            return false;
         }
         case 30 -> {
            return new LayoutNode();
         }
      }

      // Index 29 has no case and ends here, as would any index outside 0 to 30, producing a new
      // random UUID on every call.
      return UUID.randomUUID();
   }
}
