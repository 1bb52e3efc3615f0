/*
 * A text modifier node that measures, draws and describes a single plain string. Every measuring
 * or drawing entry first picks a ParagraphLayout: the substitution's cached layout when a
 * substitution is showing and has one, and otherwise this node's own layout, built on first use
 * from the text settings. measure stores the paragraph, packed size and clip flag on that layout
 * and records the first and last baselines. draw reads the same fields, so measure must run before
 * draw. applySemantics exposes the text, the substitution state and actions to set, show and clear
 * a substitution.
 */
package app.ui;

import java.util.HashMap;

public final class TextLayoutNode extends DelegatingBase implements LayoutModifier, Consumer, ComposeRoot {
   public FontFamilyResolver fontFamilyResolver;
   public int overflow;
   public TextStyle style;
   public LongProvider color;
   public int minLines;
   public TextSubstitutionState textSubstitution;
   public ParagraphLayout paragraphLayout;
   public TextFieldStateLambda focusCallback;
   public boolean softWrap;
   public int maxLines;
   public String text;
   /**
    * Created on the first remeasure; measure requires it to be non-null when it returns a result.
    */
   public HashMap alignmentLines;

   @Override
   public final void draw(Animator scope) {
      // Nothing is drawn while the node is detached.
      if (this.attached) {
         TextSubstitutionState substitution = this.textSubstitution;
         ParagraphLayout layout;
         if (substitution != null) {
            // A substitution that is not showing counts as absent, so the node's own layout is
            // used.
            if (!substitution.isShowing) {
               substitution = null;
            }

            if (substitution != null) {
               layout = substitution.layoutCache;
               if (layout == null) {
                  layout = this.getParagraphLayout();
               }
            } else {
               layout = this.getParagraphLayout();
            }
         } else {
            layout = this.getParagraphLayout();
         }

         Paragraph paragraph = layout.paragraph;
         // A missing paragraph means no measure pass has produced one; the failure message names
         // both layout sources.
         if (paragraph == null) {
            Checks2.fail("no paragraph (layoutCache=" + this.paragraphLayout + ", textSubstitution=" + this.textSubstitution + ")");
            throw new UnexpectedBranchException();
         }

         GraphicsLayer canvas = scope.drawScope.drawContext.getGraphicsLayer();
         boolean clip = layout.needsClip;
         if (clip) {
            // packedSize holds the width in the high 32 bits and the height in the low 32 bits, so
            // 0x0000006400000032 clips to 100 by 50.
            long size = layout.packedSize;
            canvas.begin();
            canvas.clipTo(0.0F, 0.0F, (int)(size >> 32), (int)(size & 4294967295L), 1);
         }

         try {
            SpanStyleRange spanStyle = this.style.spanStyle;
            TextDecorations decoration = spanStyle.textDecoration;
            // A missing decoration, shadow or draw style falls back to a default, so the paint
            // calls never receive null.
            TextDecorations decorations = decoration == null ? TextDecorations.NONE : decoration;
            Shadow shadowValue = spanStyle.shadow;
            Shadow shadow = shadowValue == null ? Shadow.DEFAULT : shadowValue;
            LayoutNodeBase layoutNodeValue = spanStyle.drawStyle;
            LayoutNodeBase layoutNode = layoutNodeValue == null ? EmptyComposition.INSTANCE : layoutNodeValue;
            ShaderHolder shader = spanStyle.textForeground.getShader();
            // When the foreground has a shader, it is painted with that shader and the node's
            // color override is not consulted.
            if (shader != null) {
               paragraph.paintShader(canvas, shader, this.style.spanStyle.textForeground.getColor(), shadow, decorations, layoutNode);
            } else {
               LongProvider provider = this.color;
               long drawColor;
               if (provider != null) {
                  drawColor = provider.getLongValue();
               } else {
                  drawColor = Color3.DEFAULT_COLOR;
               }

               // Color priority is the provider's color, or DEFAULT_COLOR when there is no
               // provider. If that is unspecified, the style color is used, and if that is also
               // unspecified, the fallback color is used.
               if (drawColor == Color3.UNSPECIFIED) {
                  if (this.style.getColor() != Color3.UNSPECIFIED) {
                     drawColor = this.style.getColor();
                  } else {
                     drawColor = Color3.FALLBACK_COLOR;
                  }
               }

               paragraph.paintColor(canvas, drawColor, shadow, decorations, layoutNode);
            }
         } finally {
            // The canvas is ended in finally so that an exception thrown while painting does not
            // leave the clip open.
            if (clip) {
               canvas.end();
            }

         }
      }
   }

   @Override
   public final int minIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int size) {
      TextSubstitutionState substitution = this.textSubstitution;
      ParagraphLayout layout;
      if (substitution != null) {
         if (!substitution.isShowing) {
            substitution = null;
         }

         if (substitution != null) {
            layout = substitution.layoutCache;
            if (layout == null) {
               layout = this.getParagraphLayout();
            }
         } else {
            layout = this.getParagraphLayout();
         }
      } else {
         layout = this.getParagraphLayout();
      }

      // The layout is prepared against the scope before its intrinsics are read.
      layout.prepare(scope);
      // The min intrinsic width takes the Y of the intrinsics pair, while the max intrinsic width
      // takes its X; both are rounded to the nearest int.
      return IconCacheVolume.roundToInt(layout.measureFor(scope.getLayoutDirection()).getY());
   }

   @Override
   public final int maxIntrinsicWidth(ModifierMeasureScope scope, IntAccessor measurable, int size) {
      TextSubstitutionState substitution = this.textSubstitution;
      ParagraphLayout layout;
      if (substitution != null) {
         if (!substitution.isShowing) {
            substitution = null;
         }

         if (substitution != null) {
            layout = substitution.layoutCache;
            if (layout == null) {
               layout = this.getParagraphLayout();
            }
         } else {
            layout = this.getParagraphLayout();
         }
      } else {
         layout = this.getParagraphLayout();
      }

      layout.prepare(scope);
      return IconCacheVolume.roundToInt(layout.measureFor(scope.getLayoutDirection()).getX());
   }

   @Override
   public final int minIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int size) {
      TextSubstitutionState substitution = this.textSubstitution;
      ParagraphLayout layout;
      if (substitution != null) {
         if (!substitution.isShowing) {
            substitution = null;
         }

         if (substitution != null) {
            layout = substitution.layoutCache;
            if (layout == null) {
               layout = this.getParagraphLayout();
            }
         } else {
            layout = this.getParagraphLayout();
         }
      } else {
         layout = this.getParagraphLayout();
      }

      layout.prepare(scope);
      // The min and max intrinsic heights both use intrinsicExtent with the same size and
      // direction, so they return the same value.
      return layout.intrinsicExtent(size, scope.getLayoutDirection());
   }

   @Override
   public final void applySemantics(SemanticsConfig config) {
      TextFieldStateLambda callback = this.focusCallback;
      if (callback == null) {
         // The layout-result callback is created once and reused by later semantics passes.
         callback = new TextFieldStateLambda(this, 0);
         this.focusCallback = callback;
      }

      SemanticsSetters.setText(config, new AnnotatedText(this.text));
      TextSubstitutionState substitution = this.textSubstitution;
      if (substitution != null) {
         boolean showing = substitution.isShowing;
         SemanticsKey showingKey = SemanticsProperties.SHOWING_SUBSTITUTION;
         AudioNode[] properties = SemanticsSetters.properties;
         AudioNode showingProperty = properties[15];
         showingKey.set(config, showing);
         AnnotatedText substitutionText = new AnnotatedText(substitution.substitute);
         SemanticsKey substitutionKey = SemanticsProperties.SUBSTITUTION;
         AudioNode substitutionProperty = properties[14];
         substitutionKey.set(config, substitutionText);
      }

      // Each of the three actions wraps a lambda bound to this node with a different mode number.
      TextFieldStateLambda setAction = new TextFieldStateLambda(this, 1);
      config.put(SemanticsActions.SET_SUBSTITUTION, new AccessibilityAction(null, setAction));
      TextFieldStateLambda showAction = new TextFieldStateLambda(this, 2);
      config.put(SemanticsActions.SHOW_SUBSTITUTION, new AccessibilityAction(null, showAction));
      NodeLambda clearAction = new NodeLambda(14, this);
      config.put(SemanticsActions.CLEAR_SUBSTITUTION, new AccessibilityAction(null, clearAction));
      SemanticsSetters.setLayoutResult(config, callback);
   }

   @Override
   public final MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
      TextSubstitutionState substitution = this.textSubstitution;
      ParagraphLayout layout;
      if (substitution != null) {
         if (!substitution.isShowing) {
            substitution = null;
         }

         if (substitution != null) {
            layout = substitution.layoutCache;
            if (layout == null) {
               layout = this.getParagraphLayout();
            }
         } else {
            layout = this.getParagraphLayout();
         }
      } else {
         layout = this.getParagraphLayout();
      }

      layout.prepare(scope);
      LayoutDirection2 layoutDirection = scope.getLayoutDirection();
      // Constraints for multi-line text are adjusted before they are compared with the cached
      // ones.
      if (layout.lineCount > 1) {
         constraints = ParagraphLayout.adjustConstraints(layout, constraints, layoutDirection);
      }

      Paragraph paragraph = layout.paragraph;
      PointerSource cached;
      boolean remeasured;
      // The existing paragraph is reused when it exists, a cached result exists and is not
      // pressed, the direction is the same, and either the constraints are the same or the max
      // width is the same with enough height and no line overflow.
      if (paragraph != null && (cached = layout.cachedResult) != null && !cached.isPressed() && layoutDirection == layout.layoutDirection && (Constraints.sameAs(constraints, layout.lastConstraints) || Constraints.maxWidth(constraints) == Constraints.maxWidth(layout.lastConstraints) && !(Constraints.maxHeight(constraints) < paragraph.getHeight()) && !paragraph.lines.didOverflow)) {
         if (!Constraints.sameAs(constraints, layout.lastConstraints)) {
            Paragraph current = layout.paragraph;
            Preconditions.checkNotNull(current);
            // The width is the smaller of the intrinsic width and the paragraph width, so 80.4 and
            // 120 give 80.
            int width = IconCacheVolume.roundToInt(Math.min(current.intrinsics.widthSource.getX(), current.getWidth()));
            long resized = Constraints2.withSize(constraints, IconCacheVolume.roundToInt(current.getHeight()) & 4294967295L | (long)width << 32);
            layout.packedSize = resized;
            // Clipping is never needed in overflow mode 3; in other modes it is needed when the
            // fitted size is smaller than the paragraph in either dimension.
            layout.needsClip = layout.overflowMode != 3 && ((int)(resized >> 32) < current.getWidth() || (int)(resized & 4294967295L) < current.getHeight());
            layout.lastConstraints = constraints;
         }

         remeasured = false;
      } else {
         PointerSource intrinsics = layout.measureFor(layoutDirection);
         long finalConstraints = UiHelpers2.constraintsWithLineLimit(constraints, layout.softWrap, layout.overflowMode, intrinsics.getX());
         boolean wrap = layout.softWrap;
         int overflowMode = layout.overflowMode;
         int lineLimit = layout.maxLines;
         // One line is used when not wrapping in overflow mode 2, 4 or 5, or when maxLines is
         // below 1. So maxLines 0 gives 1, while wrapping with maxLines 3 gives 3.
         int effectiveMaxLines = !wrap && (overflowMode == 2 || overflowMode == 4 || overflowMode == 5) || lineLimit < 1 ? 1 : lineLimit;
         Paragraph created = new Paragraph((TextInput)intrinsics, effectiveMaxLines, overflowMode, finalConstraints);
         layout.lastConstraints = constraints;
         int width = IconCacheVolume.roundToInt(created.getWidth());
         // The rounded height goes in the low 32 bits and the width in the high 32 bits before the
         // size is fitted into the constraints.
         long resized = Constraints2.withSize(constraints, IconCacheVolume.roundToInt(created.getHeight()) & 4294967295L | (long)width << 32);
         layout.packedSize = resized;
         layout.needsClip = layout.overflowMode != 3 && ((int)(resized >> 32) < created.getWidth() || (int)(resized & 4294967295L) < created.getHeight());
         layout.paragraph = created;
         remeasured = true;
      }

      PointerSource result = layout.cachedResult;
      if (result != null) {
         result.isPressed();
      }

      Paragraph measured = layout.paragraph;
      Preconditions.checkNotNull(measured);
      long size = layout.packedSize;
      // Redraw invalidation and the baseline updates happen only when a new paragraph was built.
      if (remeasured) {
         NodeBase.getOrCreate(this, 2).invalidate();
         HashMap lines = this.alignmentLines;
         if (lines == null) {
            lines = new HashMap<>(2);
            this.alignmentLines = lines;
         }

         AlignmentKey firstLine = TextStyles.primary;
         TextLines textLines = measured.lines;
         lines.put(firstLine, Math.round(textLines.getBaseline(0)));
         lines.put(TextStyles.secondary, Math.round(textLines.getBaseline(textLines.lineCount - 1)));
      }

      int measuredWidth = (int)(size >> 32);
      int measuredHeight = (int)(size & 4294967295L);
      // The child is measured with exact constraints equal to the text size, so it matches the
      // text's bounds.
      IntPair placeable = measurable.readChunk(CoroutineBuilders.packConstraints(measuredWidth, measuredWidth, measuredHeight, measuredHeight));
      HashMap alignment = this.alignmentLines;
      Preconditions.checkNotNull(alignment);
      return scope.create(measuredWidth, measuredHeight, alignment, new LayoutCallback(placeable, 14));
   }

   @Override
   public final int maxIntrinsicHeight(ModifierMeasureScope scope, IntAccessor measurable, int size) {
      TextSubstitutionState substitution = this.textSubstitution;
      ParagraphLayout layout;
      if (substitution != null) {
         if (!substitution.isShowing) {
            substitution = null;
         }

         if (substitution != null) {
            layout = substitution.layoutCache;
            if (layout == null) {
               layout = this.getParagraphLayout();
            }
         } else {
            layout = this.getParagraphLayout();
         }
      } else {
         layout = this.getParagraphLayout();
      }

      layout.prepare(scope);
      return layout.intrinsicExtent(size, scope.getLayoutDirection());
   }

   public final ParagraphLayout getParagraphLayout() {
      if (this.paragraphLayout == null) {
         // The layout is built only once from the current fields; later changes to those fields do
         // not affect it while paragraphLayout stays non-null.
         this.paragraphLayout = new ParagraphLayout(this.text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines);
      }

      ParagraphLayout layout = this.paragraphLayout;
      Preconditions.checkNotNull(layout);
      return layout;
   }

   @Override
   public final boolean isOpaque() {
      // The node always reports itself as not opaque.
      return false;
   }
}
