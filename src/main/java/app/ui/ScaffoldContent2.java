/*
 * A composable content lambda that draws a button coloured with the scheme's primary colour. Its
 * click handler is an ImpulseResponseApplier built from the captured states, seed, navigator,
 * theme, context and banner flag. The handler is remembered in the composer and rebuilt only when
 * one of those inputs changes. The button's content is ContentLambdas variant 13, which closes
 * over showBanner.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import kotlin.Unit;

public final class ScaffoldContent2 implements TwoArgFunction {
   public final MutableValue drawerState;
   public final long seed;
   public final MutableValue listState;
   public final MutableValue pagerState;
   public final IrAnalysisResult theme;
   public final MutableValue topBarState;
   public final MutableValue bottomBarState;
   public final Function1 navigator;
   public final Context context;
   public final boolean showBanner;

   public ScaffoldContent2(long seed, Function1 navigator, IrAnalysisResult theme, MutableValue drawerState, MutableValue listState, MutableValue pagerState, MutableValue topBarState, MutableValue bottomBarState, Context context, boolean showBanner) {
      this.drawerState = drawerState;
      this.seed = seed;
      this.listState = listState;
      this.pagerState = pagerState;
      this.theme = theme;
      this.topBarState = topBarState;
      this.bottomBarState = bottomBarState;
      this.navigator = navigator;
      this.context = context;
      this.showBanner = showBanner;
   }

   @Override
   public final Object apply2(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When bits 0 and 1 of changed equal 2 and the composer is skipping, nothing relevant
      // changed, so the whole body is skipped.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Opens the group holding the remember logic, which must be closed by composer.end(false)
         // before the button is emitted.
         composer.startReplaceGroup(-1224400529);
         MutableValue drawerState = this.drawerState;
         boolean invalid = composer.changed(drawerState);
         long seed = this.seed;
         MutableValue listState = this.listState;
         // The non-short-circuit | makes every changed call run, so each input's stored comparison
         // value is updated even after a change has already been found.
         invalid = invalid | composer.changed(seed) | composer.changed(listState);
         MutableValue pagerState = this.pagerState;
         invalid |= composer.changed(pagerState);
         IrAnalysisResult theme = this.theme;
         invalid |= composer.changedInstance(theme);
         MutableValue topBarState = this.topBarState;
         invalid |= composer.changed(topBarState);
         MutableValue bottomBarState = this.bottomBarState;
         invalid |= composer.changed(bottomBarState);
         Function1 navigator = this.navigator;
         invalid = invalid | composer.Oo(navigator) | composer.changedInstance(this.context);
         boolean showBanner = this.showBanner;
         invalid |= composer.changed(showBanner);
         Object remembered = composer.rememberedValue();
         // SharedHolder.sharedInstance marks a slot with nothing remembered yet, so the first
         // composition always builds the handler.
         if (invalid || remembered == SharedHolder.sharedInstance) {
            remembered = new ImpulseResponseApplier(seed, navigator, theme, drawerState, listState, pagerState, topBarState, bottomBarState, this.context, showBanner);
            composer.updateRememberedValue(remembered);
         }

         ValueProvider4 onClick = (ValueProvider4)remembered;
         composer.end(false);
         Indication defaultStyle = Buttons.defaultStyle;
         AudioAttributesFactory.button(onClick, null, false, null, Buttons.colors(ColorSchemeKt.getPrimary(composer), 0L, 0L, 0L, composer, 14), null, null, null, Composables.composableLambda(1678071192, new ContentLambdas(13, showBanner), composer), composer, 805306368, 494);
      }

      return Unit.INSTANCE;
   }
}
