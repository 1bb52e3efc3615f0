/*
 * Suspend lambda that reconciles three settings (scale, mode and language) between a preferences
 * store and a SharedPreferences file. Each value is read from the store, falls back to the
 * SharedPreferences entry and then to a default, and is checked. A Boolean per setting goes into
 * the shared changes map and tells whether the result differs from either source. Then the
 * resolved values are written back to the store. apply2 builds a fresh instance bound to the given
 * preferences and runs its body at once.
 */
package app.ui;

import app.ui.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrefsSyncContinuation extends ArityLambda implements TwoArgFunction {
   /**
    * Holder whose context field supplies the SharedPreferences.
    */
   public final SaveSlotStore context;
   /**
    * Receives one Boolean change flag per decoded key; every instance made by create shares this
    * map, so a later run overwrites the flags of an earlier one.
    */
   public final LinkedHashMap changes;
   /**
    * Preferences for this run, set by create.
    */
   public Object result;

   public PrefsSyncContinuation(SaveSlotStore settings, LinkedHashMap changes, Continuation continuation) {
      super(2, continuation);
      this.context = settings;
      this.changes = changes;
   }

   @Override
   public final Object apply2(Object preferences, Object continuation) {
      // Each call gets its own instance from create, so result holds the preferences of this call
      // only.
      PrefsSyncContinuation next = (PrefsSyncContinuation)this.create((Continuation)continuation, (PropertySetter)preferences);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      PrefsSyncContinuation next = new PrefsSyncContinuation(this.context, this.changes, continuation);
      next.result = value;
      return next;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      ComposeSupport.throwIfError(state);
      PropertySetter preferences = (PropertySetter)this.result;
      // Snapshot of all SharedPreferences entries, used as the second source for each setting and
      // in the change checks.
      Map<String, ?> stored = this.context.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getAll();
      Object scaleResult;
      // Each store read is wrapped, so a failed read or a value of the wrong type becomes a
      // Failure and is then treated as null.
      try {
         scaleResult = (Float)preferences.get(SaveSlotStore.scaleKey);
      } catch (Throwable e) {
         scaleResult = ComposeSupport.wrapFailure(e);
      }

      boolean scaleFailed = scaleResult instanceof Failure;
      Integer fallbackMode = null;
      Float scale = (Float)(scaleFailed ? null : scaleResult);
      Object modeResult;
      try {
         modeResult = (Integer)preferences.get(SaveSlotStore.modeKey);
      } catch (Throwable e) {
         modeResult = ComposeSupport.wrapFailure(e);
      }

      Integer mode = (Integer)(modeResult instanceof Failure ? null : modeResult);
      Object languageResult;
      try {
         languageResult = (String)preferences.get(SaveSlotStore.languageKey);
      } catch (Throwable e) {
         languageResult = ComposeSupport.wrapFailure(e);
      }

      String language = (String)(languageResult instanceof Failure ? null : languageResult);
      // Scale comes from toFloatOrDefault, given the store value and the stored entry.
      float resolvedScale = Composables.toFloatOrDefault(scale, stored.get(StringDecoders.decode(new byte[]{}, new byte[]{})));
      Object storedMode = stored.get(StringDecoders.decode(new byte[]{}, new byte[]{}));
      Integer validMode;
      if (mode != null) {
         validMode = mode;
      } else {
         validMode = null;
      }

      int modeIndex;
      // A mode is kept only as an index into Mode.entries: if there were 3 entries, 0..2 pass
      // while -1 or 3 are dropped.
      if (validMode == null || (modeIndex = validMode.intValue()) < 0 || modeIndex >= Mode.entries.count()) {
         validMode = null;
      }

      int resolvedMode;
      if (validMode != null) {
         resolvedMode = validMode;
      } else {
         Integer storedModeValue;
         // The stored mode is used only if it is an Integer in the same range; otherwise the
         // ordinal of Mode.DEFAULT is used.
         if (storedMode instanceof Integer) {
            storedModeValue = (Integer)storedMode;
         } else {
            storedModeValue = null;
         }

         if (storedModeValue != null) {
            int storedIndex = storedModeValue.intValue();
            if (storedIndex >= 0 && storedIndex < Mode.entries.count()) {
               fallbackMode = storedModeValue;
            }
         }

         if (fallbackMode != null) {
            resolvedMode = fallbackMode;
         } else {
            resolvedMode = Mode.DEFAULT.ordinal();
         }
      }

      Object storedLanguage = stored.get(StringDecoders.decode(new byte[]{}, new byte[]{}));
      // Language prefers the store value, then the stored entry, then the code of
      // LanguageCode.DEFAULT; asStringOrNull decides which values count as present.
      String resolvedLanguage = Composables.asStringOrNull(language);
      if (resolvedLanguage == null) {
         resolvedLanguage = Composables.asStringOrNull(storedLanguage);
         if (resolvedLanguage == null) {
            resolvedLanguage = LanguageCode.DEFAULT.code;
         }
      }

      String scaleChangeKey = StringDecoders.decode(new byte[]{}, new byte[]{});
      // A flag is true when the resolved value differs from the store value or from the stored
      // entry. For example, a null store scale resolved to 1.0 gives true, because null differs
      // from 1.0.
      Boolean scaleChanged = !Intrinsics.areEqual(scale, resolvedScale) || !Intrinsics.areEqual(stored.get(StringDecoders.decode(new byte[]{}, new byte[]{})), new Float(resolvedScale));
      this.changes.put(scaleChangeKey, scaleChanged);
      // Mode is also flagged when the store gave no usable mode at all.
      this.changes.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
            mode == null || mode.intValue() != resolvedMode || !Intrinsics.areEqual(stored.get(StringDecoders.decode(new byte[]{}, new byte[]{})), new Integer(resolvedMode)));
      this.changes.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
            !Intrinsics.areEqual(language, resolvedLanguage) || !Intrinsics.areEqual(stored.get(StringDecoders.decode(new byte[]{}, new byte[]{})), resolvedLanguage));
      // The writes come last, so that every flag above was computed against the store values as
      // they were read.
      preferences.set(SaveSlotStore.scaleKey, new Float(resolvedScale));
      preferences.set(SaveSlotStore.modeKey, new Integer(resolvedMode));
      preferences.set(SaveSlotStore.languageKey, resolvedLanguage);
      return Unit.INSTANCE;
   }
}
