package app.ui;

public abstract class SurfaceDefaults {
   public static final float spacing;
   public static final Indication defaultStyle;
   /** Where a text field's cursor handle meets its position: its top middle (HandleReferencePoint.TopMiddle; PanelDefaults). */
   public static final LongOperation DEFAULT = ChatHelper.TOP_CENTER;

   static {
      spacing = 8;
      androidx.compose.foundation.layout.o.O(spacing, 0.0F, 2);
      defaultStyle = androidx.compose.foundation.layout.o.O(spacing, 0.0F, 2);
      androidx.compose.foundation.layout.o.O(spacing, 0.0F, 2);
   }

   public static final void drawSurface(
      boolean selected,
      ChainedElement modifier,
      ValueProvider4 onClick,
      boolean enabled,
      ContentSlot content,
      TextStyle painter,
      ShapeSpec shape,
      PackedLongRecord colors,
      EdgeInsetsValues elevations,
      Brush border,
      float size,
      Indication indication,
      Interaction interaction,
      Composer composer,
      int changed,
      int changedExtra
   ) {
      Interaction source = interaction;
      composer.startRestartGroup(402951308);
      // Change-tracking flags, one group of bits per parameter.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(painter) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composer.changedInstance(null) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changed(shape) ? 536870912 : 268435456;
      }

      int dirtyExtra;
      if ((changedExtra & 6) == 0) {
         dirtyExtra = changedExtra | (composer.changed(colors) ? 4 : 2);
      } else {
         dirtyExtra = changedExtra;
      }

      if ((changedExtra & 0x30) == 0) {
         dirtyExtra |= composer.changed(elevations) ? 32 : 16;
      }

      if ((changedExtra & 0x180) == 0) {
         dirtyExtra |= composer.changed(border) ? 256 : 128;
      }

      if ((changedExtra & 0xc00) == 0) {
         dirtyExtra |= composer.changed(size) ? 2048 : 1024;
      }

      if ((changedExtra & 0x6000) == 0) {
         dirtyExtra |= composer.changed(indication) ? 16384 : 8192;
      }

      if ((changedExtra & 0x30000) == 0) {
         dirtyExtra |= composer.changed(interaction) ? 131072 : 65536;
      }

      if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x12493) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(2072749057);
         EmptyMarker empty = ComposerDefaults.EMPTY;
         if (interaction == null) {
            Object remembered = composer.rememberedValue();
            source = (Interaction)(remembered == empty ? StringFormatter.rememberInteractionSource(composer) : remembered);
         }

         composer.end(false);
         ChainedElement semanticsModifier = Semantics.semantics(modifier, false, SurfaceLambdas.emptySemantics);
         long color = !enabled
            ? (selected ? colors.disabledSelectedContainerColor : colors.disabledContainerColor)
            : (!selected ? colors.containerColor : colors.selectedContainerColor);
         composer.startReplaceableGroup(2072762384);
         AnimatedValue animated;
         if (elevations == null) {
            animated = null;
         } else {
            int elevationFlags = dirty >> 9 & 0xe | dirtyExtra << 3 & 0x380;
            Object rememberedList = composer.rememberedValue();
            if (rememberedList == empty) {
               rememberedList = new SnapshotStateList();
               composer.updateRememberedValue(rememberedList);
            }

            SnapshotStateList interactions = (SnapshotStateList)rememberedList;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
               rememberedState = StateFactory.mutableStateOf(null);
               composer.updateRememberedValue(rememberedState);
            }

            MutableValue lastInteraction = (MutableValue)rememberedState;
            boolean sourceChanged = composer.changed(source);
            Object rememberedEffect = composer.rememberedValue();
            if (sourceChanged || rememberedEffect == empty) {
               rememberedEffect = new ColorEffect(source, interactions, null);
               composer.updateRememberedValue(rememberedEffect);
            }

            UiHelpers.rememberEffect(composer, (TwoArgFunction)rememberedEffect, source);
            Event currentInteraction = (Event)ListUtils.unwrap(interactions);
            float target;
            if (!enabled) {
               target = elevations.end;
            } else if (currentInteraction instanceof LongValue) {
               target = elevations.longValueLevel;
            } else if (currentInteraction instanceof TouchKind) {
               target = elevations.touchLevel;
            } else if (currentInteraction instanceof NoOpSpec) {
               target = elevations.noOpLevel;
            } else if (currentInteraction instanceof Placeholder) {
               target = elevations.placeholderLevel;
            } else {
               target = elevations.defaultLevel;
            }

            Object rememberedStore = composer.rememberedValue();
            if (rememberedStore == empty) {
               rememberedStore = new StateStore(new Dp(target), StylePairs.tertiaryPair, null, 12);
               composer.updateRememberedValue(rememberedStore);
            }

            StateStore store = (StateStore)rememberedStore;
            Dp targetDp = new Dp(target);
            boolean animationChanged = composer.changedInstance(store)
               | composer.changed(target)
               | ((elevationFlags & 0xe ^ 6) > 4 && composer.changed(enabled) || (elevationFlags & 6) == 4)
               | composer.changedInstance(currentInteraction);
            Object rememberedAnimation = composer.rememberedValue();
            if (animationChanged || rememberedAnimation == empty) {
               ColorAnimEffect animationEffect = new ColorAnimEffect(store, target, enabled, currentInteraction, lastInteraction, null);
               composer.updateRememberedValue(animationEffect);
               rememberedAnimation = animationEffect;
            }

            UiHelpers.rememberEffect(composer, (TwoArgFunction)rememberedAnimation, targetDp);
            animated = store.state;
         }

         composer.end(false);
         float animatedLevel = animated != null ? ((Dp)animated.current.getValue()).value : 0;
         ContentSlot decoratedContent = Composables.composableLambda(
            -577614814, new ButtonDrawAction(colors, enabled, selected, content, painter, size, indication), composer
         );
         ProvidedValue[] provided = new ProvidedValue[2];
         long contentColor = ContentColors.contentColorFor(color, composer);
         LocalKey localAlpha = SurfaceKt.LocalContentAlpha;
         float absoluteLevel = ((Dp)composer.consume(localAlpha)).value + 0;
         provided[0] = IconBuilder.INSTANCE.provides(new Color(contentColor));
         provided[1] = localAlpha.provides(new Dp(absoluteLevel));
         UiHelpers.provideLocals(
            provided,
            Composables.composableLambda(
               -1164547968,
               new SelectableItemContent(semanticsModifier, shape, color, absoluteLevel, border, selected, source, enabled, onClick, animatedLevel, decoratedContent),
               composer
            ),
            composer,
            56
         );
      }

      ComposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SurfaceDrawLambda(
            selected, modifier, onClick, enabled, content, painter, shape, colors, elevations, border, size, indication, interaction, changed, changedExtra
         );
      }
   }

   public static final void drawBackdrop(
      ContentSlot content, TextStyle painter, long color, long contentColor, long borderColor, float size, Indication indication, Composer composer, int changed
   ) {
      composer.startRestartGroup(-782878228);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(painter) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(color) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(null) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(null) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(null) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(contentColor) ? 1048576 : 524288;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changed(borderColor) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changed(size) ? 67108864 : 33554432;
      }

      if ((((0x30000000 & changed) == 0 ? dirty | (composer.changed(indication) ? 536870912 : 268435456) : dirty) & 0x12492493) == 306783378
         && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         UiHelpers.provideLocals(
            new ProvidedValue[]{IconBuilder.INSTANCE.provides(new Color(color)), ComposeFunctions.LocalStyle.provides(painter)},
            Composables.composableLambda(1748799148, new LabelContent(size, indication, contentColor, content, borderColor), composer),
            composer,
            56
         );
      }

      ComposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new BackdropDrawLambda(content, painter, color, contentColor, borderColor, size, indication, changed);
      }
   }

   public static final void drawContainer(
      boolean selected,
      ValueProvider4 onClick,
      ContentSlot content,
      ChainedElement modifier,
      boolean enabled,
      ShapeSpec shape,
      PackedLongRecord colors,
      EdgeInsetsValues elevations,
      Brush border,
      Interaction interaction,
      Composer composer,
      int changed,
      int changedExtra
   ) {
      composer.startRestartGroup(-1711985619);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(enabled) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(null) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(null) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(shape) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changed(colors) ? 67108864 : 33554432;
      }

      if ((0x30000000 & changed) == 0) {
         dirty |= 0x10000000;
      }

      int dirtyExtra;
      if ((changedExtra & 6) == 0) {
         dirtyExtra = changedExtra | (composer.changed(border) ? 4 : 2);
      } else {
         dirtyExtra = changedExtra;
      }

      if ((changedExtra & 0x30) == 0) {
         dirtyExtra |= composer.changed(interaction) ? 32 : 16;
      }

      EdgeInsetsValues resolvedElevations;
      if ((0x12492493 & dirty) == 306783378 && (dirtyExtra & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedElevations = elevations;
      } else {
         composer.startDefaults();
         int effectiveDirty;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            effectiveDirty = dirty & 0x8fffffff;
            resolvedElevations = elevations;
         } else {
            // Default elevations when the caller supplied none.
            resolvedElevations = new EdgeInsetsValues(
               Dimens.mediumSpacing, Dimens.defaultSpacing, Dimens.largeSpacing, Dimens.extraSpacing, Dimens.smallSpacing, Dimens.mediumSpacing
            );
            effectiveDirty = dirty & 0x8fffffff;
         }

         composer.endDefaults();
         TextStyle painter = TokenStyleLookup.selectTokenStyle(Dimens.paddingSmall, composer);
         float size = TextStyleUtils.defaultSize;
         int shifted3 = effectiveDirty << 3;
         int shifted6 = effectiveDirty << 6;
         drawSurface(
            selected,
            modifier,
            onClick,
            enabled,
            content,
            painter,
            shape,
            colors,
            resolvedElevations,
            border,
            size,
            defaultStyle,
            interaction,
            composer,
            shifted3 & 0x380
               | (effectiveDirty & 0xe | 0xc00000 | effectiveDirty >> 6 & 0x70)
               | effectiveDirty >> 3 & 0x1c00
               | shifted6 & 0xe000
               | shifted3 & 0x380000
               | 0xe000000 & shifted6
               | shifted6 & 0x70000000,
            dirtyExtra << 12 & 0x70000 | (effectiveDirty >> 24 & 0xe | 0x6c00 | dirtyExtra << 6 & 0x380)
         );
      }

      ComposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContainerDrawLambda(
            selected, onClick, content, modifier, enabled, shape, colors, resolvedElevations, border, interaction, changed, changedExtra
         );
      }
   }
}
