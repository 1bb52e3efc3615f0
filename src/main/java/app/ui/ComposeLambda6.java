/*
 * A single composable lambda class that picks one of several UI bodies by index, with content
 * holding that body's captured value: an activity, icon, mode, percent holder, state or text
 * holder. apply2 receives the Composer and the changed-flags int. Every case except 6 first checks
 * whether it may skip, then emits its UI and returns Unit. Cases 0 and 2 remember a per-activity
 * action and hand it to a screen composable. Cases 1 and 4 build a layout node step by step and
 * fill it, and cases 3, 5 and the default emit a text or an icon.
 */
package app.ui;

import kotlin.Unit;
import com.zaldenex.app.ui.screens.DonationActivity;
import com.zaldenex.app.ui.screens.InfoActivity;

import java.util.ArrayList;

public final class ComposeLambda6 implements TwoArgFunction {
    public final int index;
    public final Object content;
    public ComposeLambda6(int index, Object obj) {
        this.index = index;
        this.content = obj;
    }
    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Any index other than 0 to 6 runs the default body, which expects content to be a
        // TextHolder.
        switch (index) {
            case 0: {
            Composer composer = (Composer) obj;
            // The body is skipped only when the low two bits of the flags equal 2 and the composer
            // is skipping. For example, flags 6 give 6 & 3 = 2 and can skip, while flags 1 give 1
            // and always run.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            else {
               // The replace group keyed 5004770 scopes the remembered slot to this call site. It
               // is closed by end(false) once the action is read.
               composer.startReplaceGroup(5004770);
               DonationActivity activity = (DonationActivity) content;
               boolean z = composer.changedInstance(activity);
               Object remembered = composer.rememberedValue();
               // A new DeferredAction is built only when the activity instance changed or the slot
               // still holds the sharedInstance sentinel. Otherwise the earlier action is reused,
               // keeping the same object across recompositions.
               if (z || remembered == Composables.sharedInstance) {
                  remembered = new DeferredAction(1, activity);
                  composer.updateRememberedValue(remembered);
               }

               ValueProvider4 composeLambda3 = (ValueProvider4) remembered;
               composer.end(false);

               UiHelpers.GroupedSummary(composeLambda3, null, composer, 0);
            }
            return Unit.INSTANCE;
         }
            case 1: {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            else {
               NoOpModifier composeLambda5 = ComposeLambda5.INSTANCE;
               ChainedElement modifier = androidx.compose.foundation.layout.I.ooo(composeLambda5, 40);
               BiasAlignment2 alignment = Alignment3.CENTER;
               StringDecoders.decode(new byte[]{}, new byte[]{});
               // This measure policy, built from center alignment, is written into the node below.
               MeasureStrategy measureStrategy = BoxFactory.measureStrategy(alignment, false);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               // The key hash, composition locals and materialized modifier are read before the
               // node starts, because they are written into it after createNode or useNode.
               int keyHash = composer.compoundKeyHash;
               Renderable currentRenderable = composer.getCurrentCompositionLocalMap();
               ChainedElement materializedElement = Preconditions.materialize(composer, modifier);
               ComposeNodeApplier.Companion.getClass();

               DefaultLocal defaultLocal = Defaults8.primary;
               StringDecoders.decode(new byte[]{}, new byte[]{});
               composer.startReusableNode();

               // On insert a new node is created from the factory; on recomposition the existing
               // node is reused instead.
               if (composer.inserting) {
                  composer.createNode(defaultLocal);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, Defaults8.colorPressed, measureStrategy);
               ComposeUpdater.set(composer, Defaults8.colorEnd, currentRenderable);
               ApplierBlock setCompositeKeyHash = Defaults8.colorDisabled;
               // The key hash is written only on insert or when it differs from the remembered
               // value, so an unchanged hash costs no update.
               if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                  StringFormatter.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
               }

               ComposeUpdater.set(composer, Defaults8.colorStart, materializedElement);
               StringDecoders.decode(new byte[]{}, new byte[]{});

               long primary = ComposeScopeProvider.getPrimary(composer);

               ChainedElement drawable = androidx.compose.foundation.layout.I.ooo(composeLambda5, 22);
               // The icon is content cast to a ParagraphStyleKey and is tinted with the theme
               // primary color. end(true) then closes the node opened by startReusableNode.
               ComposeUtils.icon((ParagraphStyleKey) content, null, drawable, primary, composer, 432, 0);
               composer.end(true);
            }
            return Unit.INSTANCE;
         }
            case 2: {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            else {
               composer.startReplaceGroup(5004770);
               InfoActivity activity = (InfoActivity) content;
               boolean z = composer.changedInstance(activity);
               Object remembered = composer.rememberedValue();
               if (z || remembered == Composables.sharedInstance) {
                  remembered = new DeferredAction(3, activity);
                  composer.updateRememberedValue(remembered);
               }

               ValueProvider4 composeLambda3 = (ValueProvider4) remembered;
               composer.end(false);

               BandSetFactory.render(composeLambda3, null, composer, 0);
            }
            return Unit.INSTANCE;
         }
            case 3: {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            else {
               // The label text depends only on whether content is Mode.SECONDARY.
               String decode = (Mode) content == Mode.SECONDARY ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});

               ValueWrapper cursor = IconBuilder.contentColor;
               StringDecoders.decode(new byte[]{}, new byte[]{});

               // The color is the current value of the contentColor composition local, so the
               // label follows whatever encloses it. The text size is 16.
               long color = ((Color3) composer.consume(cursor)).value;
               long size = ComposeHelpers.intToLongBits(16);
               ComposeFunctions.Text(decode, null, color, size, FontWeight.SemiBoldValue, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            }
            return Unit.INSTANCE;
         }
            case 4: {
            Composer composer = (Composer) obj;
            if ((3 & ((Number) obj2).intValue()) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            else {
               ChainedElement modifier = androidx.compose.foundation.layout.o.oOo(ComposeLambda5.INSTANCE, 8, 4);
               VerticalBias horizontalBias = Alignment3.CENTER_HORIZONTAL_BIAS;
               // Case 4 follows the same node sequence as case 1, but with a row measure policy
               // remembered from this arrangement and horizontal centering.
               CombinedSource arrangement = Shapes.createDefaultCorner(4);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               RowMeasurePolicy rememberState = RememberCache.rememberState(arrangement, horizontalBias, composer, 54);
               StringDecoders.decode(new byte[]{}, new byte[]{});
               int keyHash = composer.compoundKeyHash;
               Renderable currentRenderable = composer.getCurrentCompositionLocalMap();
               ChainedElement materializedElement = Preconditions.materialize(composer, modifier);
               ComposeNodeApplier.Companion.getClass();

               DefaultLocal defaultLocal = Defaults8.primary;
               StringDecoders.decode(new byte[]{}, new byte[]{});
               composer.startReusableNode();

               if (composer.inserting) {
                  composer.createNode(defaultLocal);
               } else {
                  composer.useNode();
               }

               ComposeUpdater.set(composer, Defaults8.colorPressed, rememberState);
               ComposeUpdater.set(composer, Defaults8.colorEnd, currentRenderable);
               ApplierBlock setCompositeKeyHash = Defaults8.colorDisabled;
               if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                  StringFormatter.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
               }

               ComposeUpdater.set(composer, Defaults8.colorStart, materializedElement);
               StringDecoders.decode(new byte[]{}, new byte[]{});

               // The percent label is content's value followed by a percent sign, so a value of 42
               // shows as 42%, drawn bold at size 13 in the primary color.
               String concat = StringFormatter.concat(((PercentHolder) content).value, "%");
               long size = ComposeHelpers.intToLongBits(13);
               ComposeFunctions.Text(concat, null, ComposeScopeProvider.getPrimary(composer), size, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
               ParagraphStyleKey showWithoutPadding = ComposeFactory.iconVector();
               // The trailing icon uses the primary color at 80% alpha.
               long tint = Color3.withAlpha(0.8f, ComposeScopeProvider.getPrimary(composer));

               ChainedElement drawable = androidx.compose.foundation.layout.I.ooo(ComposeLambda5.INSTANCE, 12);
               ComposeUtils.icon(showWithoutPadding, StringDecoders.decode(new byte[]{}, new byte[]{}), drawable, tint, composer, 432, 0);
               composer.end(true);
            }
            return Unit.INSTANCE;
         }
            case 6:
               // the band value dialog's placeholder (SettingsContent kind 2, its field's DisplayMode): its body is lost; it shows nothing
               return Unit.INSTANCE;
            case 5: {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            else {
               // The plus icon vector is built on the first call only and stored in
               // UiHelpers.cachedIcon; later calls reuse the cached vector.
               ParagraphStyleKey paragraphStyleKey = UiHelpers.cachedIcon;
               if (paragraphStyleKey == null) {
                  ImageVectorBuilder vectorBuilder = new ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  SolidBrush solidBrush = new SolidBrush(Color3.DEFAULT);
                  TaggedHolder taggedHolder = new TaggedHolder(23);
                  // The path traces a plus sign inside the 24 by 24 viewport through (19,13),
                  // (13,13), (13,19), (11,19), (11,13), (5,13), (5,11), (11,11), (11,5), (13,5),
                  // (13,11), (19,11) and back to (19,13). This gives arms 2 units thick spanning 5
                  // to 19 on both axes.
                  taggedHolder.moveTo(19.0f, 13.0f);
                  taggedHolder.horizontalLineBy(-6.0f);
                  taggedHolder.verticalLineBy(6.0f);
                  taggedHolder.horizontalLineBy(-2.0f);
                  taggedHolder.verticalLineBy(-6.0f);
                  taggedHolder.horizontalLineTo(5.0f);
                  taggedHolder.verticalLineBy(-2.0f);
                  taggedHolder.horizontalLineBy(6.0f);
                  taggedHolder.verticalLineTo(5.0f);
                  taggedHolder.horizontalLineBy(2.0f);
                  taggedHolder.verticalLineBy(6.0f);
                  taggedHolder.horizontalLineBy(6.0f);
                  taggedHolder.verticalLineBy(2.0f);
                  taggedHolder.close();

                  ImageVectorBuilder.addPath(vectorBuilder, (ArrayList) taggedHolder.target, solidBrush);
                  ParagraphStyleKey build = vectorBuilder.build();
                  UiHelpers.cachedIcon = build;
                  paragraphStyleKey = build;
               }

               String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
               // The tint is the current color held in content's state value.
               long color = ((Color3) ((StateValue2) content).getValue()).value;
               ComposeUtils.icon(paragraphStyleKey, decode, null, color, composer, 48, 4);
            }
            return Unit.INSTANCE;
         }
            default: {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            }
            else {
               TextHolder textHolder = (TextHolder) content;
               // Empty text emits nothing at all, so no padded space is left for it.
               if (textHolder.text.length() > 0) {
                  long outline = ComposeScopeProvider.getOutline(composer);
                  FontWeight semiBold = FontWeight.SemiBoldValue;
                  ChainedElement paddedModifier = androidx.compose.foundation.layout.o.OoO(ComposeLambda5.INSTANCE, 0.0f, 0.0f, 12, 0.0f, 11);
                  long size = ComposeHelpers.intToLongBits(13);
                  ComposeFunctions.Text(textHolder.text, paddedModifier, outline, size, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
               }
            }
            return Unit.INSTANCE;
         }
        }
    }
}
