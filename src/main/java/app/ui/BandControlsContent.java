/*
 * Builds the equalizer band-control screen with Jetpack Compose, as a lambda of three arguments
 * that the framework calls with a receiver, a Composer and a changed-flags int. A variant-1
 * instance draws the header and the settings panel. It then builds a variant-0 copy of itself and
 * places it inside an animated-visibility block. A variant-0 instance runs render, which emits
 * nested column and row nodes for two header rows with grids, a response graph, a status and
 * toggle panel and, when any response data exists, a row of per-band level bars. Click handlers
 * are cached in the Composer's slot table and rebuilt only when the vibrator or the three
 * MutableValue arguments change identity or value.
 */
package app.ui;

import kotlin.Unit;
import android.os.Vibrator;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content for the equalizer band controls. {@link #variant} selects the body run by
 * {@link #invoke}: 0 renders the controls, any other value renders the header and shows the
 * controls in an animated section.
 */
public final class BandControlsContent implements TripleFunction {
	/**
	 * Set only by the constructor that was called: 0 for the render body and 1 for the header and
	 * animated body. invoke switches on it, and any value other than 0 takes the header path.
	 */
	public final int variant;
	public final EqualizerState state;
	/**
	 * In render this picks the effective graph mode and is passed to both band grids. In the
	 * variant-1 body it instead selects which language the header strings use.
	 */
	public final boolean modeFlag;
	/**
	 * Source of the band count shown in the header subtitle and the base configuration handed to
	 * the response graph; render replaces only its mode.
	 */
	public final BandConfig bandConfig;
	/**
	 * Together with onFirstAction and onThirdAction, this is a composition input of every cached
	 * handler; a change to any of them makes the next recomposition build a new handler object.
	 */
	public final MutableValue onSecondAction;
	public final MutableValue onFirstAction;
	public final MutableValue onThirdAction;
	public final SettingsModel settings;
	public final SettingsActions settingsActions;
	public final Vibrator vibrator;
	/**
	 * In render this selects the language of every label. In the variant-1 body it instead gates
	 * whether the header control is enabled and which status text is shown.
	 */
	public final boolean optionFlag;
	/**
	 * Chooses the badge color and the status text and color in the panel when the switch is on.
	 */
	public final boolean highlight;

	/**
	 * Creates the render variant (0). The parameter order differs from the other constructor, so
	 * callers must match arguments by position to the right overload.
	 */
	public BandControlsContent(EqualizerState state, boolean modeFlag, BandConfig bandConfig, MutableValue onSecondAction,
			MutableValue onFirstAction, MutableValue onThirdAction, SettingsModel settings, SettingsActions settingsActions,
			Vibrator vibrator, boolean optionFlag, boolean highlight) {
		variant = 0;
		this.state = state;
		this.modeFlag = modeFlag;
		this.bandConfig = bandConfig;
		this.onSecondAction = onSecondAction;
		this.onFirstAction = onFirstAction;
		this.onThirdAction = onThirdAction;
		this.settings = settings;
		this.settingsActions = settingsActions;
		this.vibrator = vibrator;
		this.optionFlag = optionFlag;
		this.highlight = highlight;
	}

	/**
	 * Creates the header variant (1); its leading boolean is modeFlag, while the render
	 * constructor takes state first.
	 */
	public BandControlsContent(boolean modeFlag, BandConfig bandConfig, EqualizerState state, boolean optionFlag,
			MutableValue onSecondAction, MutableValue onFirstAction, MutableValue onThirdAction, SettingsModel settings,
			SettingsActions settingsActions, Vibrator vibrator, boolean highlight) {
		variant = 1;
		this.modeFlag = modeFlag;
		this.bandConfig = bandConfig;
		this.state = state;
		this.optionFlag = optionFlag;
		this.onSecondAction = onSecondAction;
		this.onFirstAction = onFirstAction;
		this.onThirdAction = onThirdAction;
		this.settings = settings;
		this.settingsActions = settingsActions;
		this.vibrator = vibrator;
		this.highlight = highlight;
	}

	/**
	 * Emits the whole control column in one pass, and every node it opens must be closed by a
	 * matching endNode in the same order. The outer column closes last; inside it come the first
	 * header row with its grid, the second header row with its grid, the response graph, and the
	 * panel column. Keeping the startReusableNode and endNode pairs balanced is what lets the
	 * Composer reuse nodes across recompositions.
	 */
	public void render(ComposeScope4 scope, Composer composer) {
		BaseModifier modifier = BaseModifier.INSTANCE;
		// Modifier for the outer column; render reuses the same base modifier object as the root
		// of every other modifier chain it builds.
		ChainedElement outerModifier = androidx.compose.foundation.layout.I.Oo(modifier);
		float outerSpacing = 10;
		CombinedSource outerArrangement = Shapes.spacedBy(outerSpacing);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		HorizontalBias2 startAlignment = ChatHelper.ALIGN_START;
		// Column policy with 10 of spacing between children and start alignment, remembered so it
		// is only rebuilt when its inputs change.
		ColumnMeasurePolicy outerPolicy = Memo.remember(outerArrangement, startAlignment, composer, 6);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		int outerKey = LayoutNodes.currentKeyHash(composer);
		Renderable outerLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement outerMaterialized = Preconditions.materializeModifier(composer, outerModifier);
		NodeKeys.INSTANCE.getClass();
		DefaultLocal outerFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		// Node emission pattern repeated for every layout below: create a node on the first
		// composition, otherwise reuse the existing one, then apply the measure policy and
		// composition locals.
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(outerFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock outerHash = StringFormatter.applyColumnPolicy(composer, outerPolicy, composer, outerLocals);
		// The key hash is written again only on insertion or when the stored value differs from
		// the current hash, which avoids a slot write on every recomposition.
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), outerKey)) {
			StringFormatter.applyKeyHash(outerKey, composer, outerKey, outerHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), outerMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});

		// First header row
		ChainedElement headerModifier = androidx.compose.foundation.layout.I.Oo(modifier);
		CombinedSource headerArrangement = Shapes.spreadArrangement();
		VerticalBias centerAlignment = ChatHelper.CENTER_VERTICALLY;
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		RowMeasurePolicy headerPolicy = RememberCache.rememberState(headerArrangement, centerAlignment, composer, 54);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		int headerKey = LayoutNodes.currentKeyHash(composer);
		Renderable headerLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement headerMaterialized = Preconditions.materializeModifier(composer, headerModifier);
		DefaultLocal headerFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{}, new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(headerFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock headerHash = StringFormatter.applyRowPolicy(composer, headerPolicy, composer, headerLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), headerKey)) {
			StringFormatter.applyKeyHash(headerKey, composer, headerKey, headerHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), headerMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		// The weight is the constant 1.0, so this check always passes; the weight is clamped to
		// Float.MAX_VALUE before the layout element is built.
		if (!(1.0F > 0.0)) {
			FailureChecks.failArgument("invalid weight; must be greater than zero");
		}
		// Weight 1 with fill true makes the title row take all width the trailing surface leaves
		// free.
		LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		CombinedSource startArrangement = Shapes.start;
		RowMeasurePolicy titlePolicy = RememberCache.rememberState(startArrangement, centerAlignment, composer, 48);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		int titleKey = LayoutNodes.currentKeyHash(composer);
		Renderable titleLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement titleMaterialized = Preconditions.materializeModifier(composer, titleWeight);
		DefaultLocal titleFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(titleFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock titleHash = StringFormatter.applyRowPolicy(composer, titlePolicy, composer, titleLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), titleKey)) {
			StringFormatter.applyKeyHash(titleKey, composer, titleKey, titleHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), titleMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		ParagraphStyleKey titleIcon = PrimaryIcons.get();
		long titleIconTint = ComposeScopeProvider.iconTint(composer);
		ChainedElement titleIconModifier = androidx.compose.foundation.layout.I.ooo(modifier, 14);
		// The icon is drawn at size 14 in the current icon tint, with no content description.
		IconRenderer.render(titleIcon, null, titleIconModifier, titleIconTint, composer, 432, 0);
		float iconGap = 5;
		BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, iconGap));
		// The title wording is picked by optionFlag, which is the language switch in this variant.
		String title = optionFlag
				? StringDecoders.decode(new byte[]{},
				new byte[]{})
				: StringDecoders.decode(new byte[]{}, new byte[]{});
		long titleSize = ComposeHelpers.sp(12);
		FontWeight defaultWeight = FontWeight.DEFAULT;
		FontWeight titleFontWeight = BandSetFactory.semiBold();
		long titleColor = ComposeScopeProvider.contentColor(composer);
		ComposeFunctions.text(title, null, titleColor, titleSize, titleFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
				composer, 199680, 0, 131026);
		// Closes the title row; the header row opened above stays open until the surface after it
		// has been drawn.
		composer.endNode();
		float cornerRadius = 8;
		RoundedShape firstShape = Shapes.rounded(cornerRadius);
		long firstColor = Color3.withAlpha(0.08F, ComposeScopeProvider.contentColor(composer));
		// The cached click handler for the first header button lives in its own replace group, so
		// it keeps its slot position from one recomposition to the next.
		composer.startReplaceGroup(-1224400529);
		// Dirty checks are OR-ed so that a change to any one input is enough to rebuild the
		// handler; the vibrator is compared by instance, and the three values through changed.
		boolean firstChanged = composer.changedInstance(vibrator);
		firstChanged = firstChanged | composer.changed(onFirstAction);
		firstChanged = firstChanged | composer.changed(onSecondAction);
		firstChanged = firstChanged | composer.changed(onThirdAction);
		Object firstHandler = composer.rememberedValue();
		EmptyMarker empty = SharedHolder.sharedInstance;
		// The slot holds the shared empty marker on the first composition, so the handler is
		// always created once even when nothing is reported as changed.
		if (firstChanged || firstHandler == empty) {
			// The trailing argument 0 is what tells this handler apart from the second header's
			// handler, which is built with 1 and the same other inputs.
			PatternVibrator created = new PatternVibrator(vibrator, onFirstAction, onSecondAction, onThirdAction, 0);
			composer.updateRememberedValue(created);
			firstHandler = created;
		}
		ValueProvider4 firstClick = (ValueProvider4) firstHandler;
		composer.endReplaceGroup();
		ContentSlot firstContent = Composables.lambda(790052441, new SettingsLabelsRenderer(21, optionFlag), composer);
		// Rounded surface of radius 8 filled with the content color at 8% alpha; it runs the
		// cached handler when tapped and draws the labels from the label lambda.
		UiComponents.surface(null, firstShape, firstColor, firstClick, 0.0F, firstContent, composer, 196608, 17);
		// Closes the first header row, so the grid below becomes a sibling inside the outer
		// column.
		composer.endNode();
		float rowPadding = 2;
		ChainedElement firstGridModifier = androidx.compose.foundation.layout.o.oOO(modifier, 0.0F, rowPadding, 1);
		// The trailing argument 0 selects the first grid set; the second grid is built with 1 and
		// the same other inputs.
		LayoutLambda4 firstGrid = new LayoutLambda4(state, onFirstAction, onSecondAction, onThirdAction, modeFlag, 0);
		// The grid takes 10 and 28 as its first two arguments, while the second grid passes 10 and
		// 32; both get vertical padding of 2.
		LayoutNodes.bandGrid(10, 28, firstGridModifier, Composables.lambda(1866760439, firstGrid, composer), composer, 3504);
		BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, rowPadding));
		long firstDividerColor = Color3.withAlpha(0.08F, ComposeScopeProvider.contentColor(composer));
		float dividerThickness = 1;
		// Hairline divider of thickness 1 in the content color at 8% alpha; it closes off the
		// first section.
		Preconditions.divider(null, dividerThickness, firstDividerColor, composer, 48, 1);

		// Second header row
		ChainedElement secondHeaderModifier = androidx.compose.foundation.layout.I.Oo(modifier);
		CombinedSource secondHeaderArrangement = Shapes.spreadArrangement();
		StringDecoders.decode(new byte[]{}, new byte[]{});
		RowMeasurePolicy secondHeaderPolicy = RememberCache.rememberState(secondHeaderArrangement, centerAlignment, composer, 54);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		int secondHeaderKey = LayoutNodes.currentKeyHash(composer);
		Renderable secondHeaderLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement secondHeaderMaterialized = Preconditions.materializeModifier(composer, secondHeaderModifier);
		DefaultLocal secondHeaderFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(secondHeaderFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock secondHeaderHash = StringFormatter.applyRowPolicy(composer, secondHeaderPolicy, composer, secondHeaderLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), secondHeaderKey)) {
			StringFormatter.applyKeyHash(secondHeaderKey, composer, secondHeaderKey, secondHeaderHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), secondHeaderMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		if (!(1.0F > 0.0)) {
			FailureChecks.failArgument("invalid weight; must be greater than zero");
		}
		LayoutWeightElement secondTitleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		CombinedSource topArrangement = Shapes.top;
		// This column takes the weight element as its modifier, so the title and subtitle share
		// the space left of the trailing surface.
		ColumnMeasurePolicy secondTitleColumnPolicy = Memo.remember(topArrangement, startAlignment, composer, 0);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		int secondTitleColumnKey = LayoutNodes.currentKeyHash(composer);
		Renderable secondTitleColumnLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement secondTitleColumnMaterialized = Preconditions.materializeModifier(composer, secondTitleWeight);
		DefaultLocal secondTitleColumnFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(secondTitleColumnFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock secondTitleColumnHash = StringFormatter.applyColumnPolicy(composer, secondTitleColumnPolicy, composer,
				secondTitleColumnLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), secondTitleColumnKey)) {
			StringFormatter.applyKeyHash(secondTitleColumnKey, composer, secondTitleColumnKey, secondTitleColumnHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), secondTitleColumnMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		RowMeasurePolicy secondTitlePolicy = RememberCache.rememberState(startArrangement, centerAlignment, composer, 48);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		int secondTitleKey = LayoutNodes.currentKeyHash(composer);
		Renderable secondTitleLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement secondTitleMaterialized = Preconditions.materializeModifier(composer, modifier);
		DefaultLocal secondTitleFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(secondTitleFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock secondTitleHash = StringFormatter.applyRowPolicy(composer, secondTitlePolicy, composer, secondTitleLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), secondTitleKey)) {
			StringFormatter.applyKeyHash(secondTitleKey, composer, secondTitleKey, secondTitleHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), secondTitleMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		ParagraphStyleKey secondIcon = SecondaryIcons.get();
		long secondIconTint = ComposeScopeProvider.accentTint(composer);
		ChainedElement secondIconModifier = androidx.compose.foundation.layout.I.ooo(modifier, 15);
		IconRenderer.render(secondIcon, null, secondIconModifier, secondIconTint, composer, 432, 0);
		BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, iconGap));
		String secondTitle = optionFlag
				? StringDecoders.decode(new byte[]{},
				new byte[]{})
				: StringDecoders.decode(new byte[]{}, new byte[]{});
		long secondTitleSize = ComposeHelpers.sp(12);
		FontWeight secondTitleFontWeight = BandSetFactory.semiBold();
		long secondTitleColor = ComposeScopeProvider.contentColor(composer);
		ComposeFunctions.text(secondTitle, null, secondTitleColor, secondTitleSize, secondTitleFontWeight, null, 0L, null, 0L, 0,
				false, 0, 0, null, composer, 199680, 0, 131026);
		// Closes the second title row; the subtitle below is placed under it in the same column.
		composer.endNode();
		BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, dividerThickness));
		String secondSubtitle = optionFlag
				? StringDecoders.decode(new byte[]{}, new byte[]{})
				: StringDecoders.decode(new byte[]{}, new byte[]{});
		long secondSubtitleSize = ComposeHelpers.sp(10);
		long secondSubtitleColor = ComposeScopeProvider.secondaryColor(composer);
		ComposeFunctions.text(secondSubtitle, null, secondSubtitleColor, secondSubtitleSize, null, null, 0L, null, 0L, 0, false, 0,
				0, null, composer, 3072, 0, 131058);
		// Closes the weighted column; the surface that follows is placed in the second header row.
		composer.endNode();
		RoundedShape secondShape = Shapes.rounded(cornerRadius);
		long secondColor = Color3.withAlpha(0.08F, ComposeScopeProvider.contentColor(composer));
		composer.startReplaceGroup(-1224400529);
		boolean secondChanged = composer.changedInstance(vibrator);
		secondChanged = secondChanged | composer.changed(onFirstAction);
		secondChanged = secondChanged | composer.changed(onSecondAction);
		secondChanged = secondChanged | composer.changed(onThirdAction);
		Object secondHandler = composer.rememberedValue();
		// Same invalidation rule as the first header button; the handler is separate only because
		// its trailing argument is 1.
		if (secondChanged || secondHandler == empty) {
			PatternVibrator created = new PatternVibrator(vibrator, onFirstAction, onSecondAction, onThirdAction, 1);
			composer.updateRememberedValue(created);
			secondHandler = created;
		}
		ValueProvider4 secondClick = (ValueProvider4) secondHandler;
		composer.endReplaceGroup();
		UiComponents.surface(null, secondShape, secondColor, secondClick, 0.0F,
				Composables.lambda(2116924176, new SettingsLabelsRenderer(22, optionFlag), composer), composer, 196608, 17);
		// Closes the second header row.
		composer.endNode();
		ChainedElement secondGridModifier = androidx.compose.foundation.layout.o.oOO(modifier, 0.0F, rowPadding, 1);
		LayoutLambda4 secondGrid = new LayoutLambda4(state, onFirstAction, onSecondAction, onThirdAction, modeFlag, 1);
		// The second grid also holds 10 items, uses 32 where the first grid uses 28, and gets
		// selector 1.
		LayoutNodes.bandGrid(10, 32, secondGridModifier, Composables.lambda(1746191918, secondGrid, composer), composer, 3504);
		BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, rowPadding));
		long secondDividerColor = Color3.withAlpha(0.08F, ComposeScopeProvider.contentColor(composer));
		Preconditions.divider(null, dividerThickness, secondDividerColor, composer, 48, 1);

		// Response graph
		ResponseState response = state.responseState();
		// The graph mode is derived from the flags: modeFlag false forces OFF; modeFlag true with
		// the state inactive forces IDLE; otherwise the configured mode is kept. For example,
		// modeFlag true and active false gives IDLE.
		BandConfig effectiveConfig = bandConfig;
		if (!modeFlag) {
			effectiveConfig = BandConfig.withMode(effectiveConfig, BandMode.OFF);
		} else if (!state.active) {
			effectiveConfig = BandConfig.withMode(effectiveConfig, BandMode.IDLE);
		}
		// The two graph callbacks share one replace group, and each callback gets its own
		// remembered slot, used in order.
		composer.startReplaceGroup(-1633490746);
		boolean firstCallbackChanged = composer.changed(onSecondAction) | composer.changed(onFirstAction);
		Object firstCallbackValue = composer.rememberedValue();
		if (firstCallbackChanged || firstCallbackValue == empty) {
			// The first callback pairs onSecondAction with onFirstAction and is rebuilt only when
			// one of those two changes.
			firstCallbackValue = new PairedAction(onSecondAction, onFirstAction, 4);
			composer.updateRememberedValue(firstCallbackValue);
		}
		ValueCallback firstCallback = (ValueCallback) firstCallbackValue;
		// The second callback's dirty flag comes from StringFormatter.restartGroupChanged for
		// onThirdAction, combined with a check on onFirstAction.
		boolean secondCallbackChanged = StringFormatter.restartGroupChanged(composer, -1633490746, onThirdAction)
				| composer.changed(onFirstAction);
		Object secondCallbackValue = composer.rememberedValue();
		if (secondCallbackChanged || secondCallbackValue == empty) {
			secondCallbackValue = new PairedAction(onThirdAction, onFirstAction, 5);
			composer.updateRememberedValue(secondCallbackValue);
		}
		ValueCallback secondCallback = (ValueCallback) secondCallbackValue;
		composer.endReplaceGroup();
		// The graph receives the state's response and the derived configuration, and its settings
		// come from this instance.
		ResponseGraph.show(response, effectiveConfig, firstCallback, secondCallback, settings, settingsActions, composer, 262144);

		// The response panel is shown for a dense response or when any band gain is non-zero
		List gains = state.gains;
		DenseResponse denseResponse = state.denseResponse;
		boolean showResponse;
		// The panel counts as showing a response when dense data exists. Otherwise it depends on
		// the gains: for example, gains [0, 0, 1.5] give true because the loop stops at the first
		// non-zero value, and gains that are all zero, or an empty list, give false.
		if (denseResponse != null) {
			showResponse = true;
		} else {
			showResponse = false;
			if (gains == null || !gains.isEmpty()) {
				Iterator iterator = gains.iterator();
				while (iterator.hasNext()) {
					if (((Number) iterator.next()).floatValue() != 0.0F) {
						showResponse = true;
						break;
					}
				}
			}
		}
		// Full-width panel with a rounded background of radius 10 in the content color at 4%
		// alpha, then padding of 10; its children are spaced 6 apart.
		ChainedElement panelBase = androidx.compose.foundation.layout.I.Oo(modifier);
		long panelColor = Color3.withAlpha(0.04F, ComposeScopeProvider.contentColor(composer));
		RoundedShape panelShape = Shapes.rounded(outerSpacing);
		ChainedElement panelModifier = androidx.compose.foundation.layout.o.ooO(
				Backgrounds.tinted(panelBase, panelColor, panelShape, false, composer, 6, 4), outerSpacing);
		float panelSpacing = 6;
		CombinedSource panelArrangement = Shapes.spacedBy(panelSpacing);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		ColumnMeasurePolicy panelPolicy = Memo.remember(panelArrangement, startAlignment, composer, 6);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		int panelKey = LayoutNodes.currentKeyHash(composer);
		Renderable panelLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement panelMaterialized = Preconditions.materializeModifier(composer, panelModifier);
		NodeKeys.INSTANCE.getClass();
		DefaultLocal panelFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(panelFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock panelHash = StringFormatter.applyColumnPolicy(composer, panelPolicy, composer, panelLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), panelKey)) {
			StringFormatter.applyKeyHash(panelKey, composer, panelKey, panelHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), panelMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		// Panel row: the weighted text column on the left, with the switch on the right.
		ChainedElement panelRowModifier = androidx.compose.foundation.layout.I.Oo(modifier);
		CombinedSource panelRowArrangement = Shapes.spreadArrangement();
		StringDecoders.decode(new byte[]{}, new byte[]{});
		RowMeasurePolicy panelRowPolicy = RememberCache.rememberState(panelRowArrangement, centerAlignment, composer, 54);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		int panelRowKey = LayoutNodes.currentKeyHash(composer);
		Renderable panelRowLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement panelRowMaterialized = Preconditions.materializeModifier(composer, panelRowModifier);
		DefaultLocal panelRowFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(panelRowFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock panelRowHash = StringFormatter.applyRowPolicy(composer, panelRowPolicy, composer, panelRowLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), panelRowKey)) {
			StringFormatter.applyKeyHash(panelRowKey, composer, panelRowKey, panelRowHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), panelRowMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		if (!(1.0F > 0.0)) {
			FailureChecks.failArgument("invalid weight; must be greater than zero");
		}
		// The same weight as the header titles, built without the clamp because the value is the
		// constant 1.0.
		LayoutWeightElement panelWeight = new LayoutWeightElement(1.0F, true);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		ColumnMeasurePolicy panelTextPolicy = Memo.remember(Shapes.top, startAlignment, composer, 0);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		int panelTextKey = LayoutNodes.currentKeyHash(composer);
		Renderable panelTextLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement panelTextMaterialized = Preconditions.materializeModifier(composer, panelWeight);
		DefaultLocal panelTextFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{}, new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(panelTextFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock panelTextHash = StringFormatter.applyColumnPolicy(composer, panelTextPolicy, composer, panelTextLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), panelTextKey)) {
			StringFormatter.applyKeyHash(panelTextKey, composer, panelTextKey, panelTextHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), panelTextMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		// The label column stacks the panel title, the optional response label, a spacer and the
		// optional badge, with a gap of 4 between them.
		float smallGap = 4;
		CombinedSource labelArrangement = Shapes.spacedBy(smallGap);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		ColumnMeasurePolicy labelPolicy = Memo.remember(labelArrangement, startAlignment, composer, 6);
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		int labelKey = LayoutNodes.currentKeyHash(composer);
		Renderable labelLocals = composer.getCurrentCompositionLocalMap();
		ChainedElement labelMaterialized = Preconditions.materializeModifier(composer, modifier);
		DefaultLocal labelFactory = ComposeNodeApplier.nodeFactory();
		StringDecoders.decode(new byte[]{},
				new byte[]{});
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(labelFactory);
		} else {
			composer.useNode();
		}
		ApplierBlock labelHash = StringFormatter.applyColumnPolicy(composer, labelPolicy, composer, labelLocals);
		if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), labelKey)) {
			StringFormatter.applyKeyHash(labelKey, composer, labelKey, labelHash);
		}
		ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), labelMaterialized);
		StringDecoders.decode(new byte[]{}, new byte[]{});
		String panelTitle = optionFlag
				? StringDecoders.decode(new byte[]{}, new byte[]{})
				: StringDecoders.decode(new byte[]{}, new byte[]{});
		long panelTitleSize = ComposeHelpers.sp(12);
		FontWeight panelDefaultWeight = FontWeight.DEFAULT;
		FontWeight panelTitleWeight = BandSetFactory.semiBold();
		long panelTitleColor = ComposeScopeProvider.contentColor(composer);
		ComposeFunctions.text(panelTitle, null, panelTitleColor, panelTitleSize, panelTitleWeight, null, 0L, null, 0L, 0, false,
				0, 0, null, composer, 199680, 0, 131026);
		// Replace group around the optional response label, so showing or hiding it does not shift
		// the slots of later siblings.
		composer.startReplaceGroup(-1026249083);
		if (showResponse) {
			String responseLabel;
			// For dense data the label is built by TextJoin.join from the sample count, a fixed
			// prefix and a fixed suffix, each in the language optionFlag selects. Without dense
			// data, a fixed label is used instead.
			if (denseResponse != null) {
				int size;
				String prefix;
				String suffix;
				if (optionFlag) {
					size = denseResponse.samples.size();
					prefix = "\u539f\u751f\u5bc6\u96c6\u9891\u7f51\uff1a";
					suffix = " \u4e2a\u5206\u6790\u91c7\u6837\uff0c\u968f\u786c\u4ef6\u9891\u6bb5\u6570\u5bf9\u9f50";
				} else {
					size = denseResponse.samples.size();
					prefix = "Dense native response: ";
					suffix = " samples, aligned to hardware bands";
				}
				responseLabel = TextJoin.join(size, prefix, suffix);
			} else {
				responseLabel = optionFlag
						? StringDecoders.decode(new byte[]{}, new byte[]{})
						: StringDecoders.decode(new byte[]{}, new byte[]{});
			}
			// Response label in the muted color at 11 sp.
			ComposeFunctions.text(responseLabel, null, ComposeScopeProvider.mutedColor(composer), ComposeHelpers.sp(11), null,
					null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
					131058);
		}
		composer.endReplaceGroup();
		BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.Ooo(modifier, panelSpacing));
		// The badge is shown only while the switch is on; it sits in its own replace group for the
		// same slot-stability reason.
		composer.startReplaceGroup(-1026227468);
		boolean switchOn = state.switchOn;
		boolean highlighted = this.highlight;
		if (switchOn) {
			RoundedShape badgeShape = Shapes.rounded(smallGap);
			// The badge tint is one of two packed color constants, chosen by highlight, and drawn
			// at 25% alpha.
			long badgeColor = Color3.withAlpha(0.25F, Preconditions.color(highlighted ? 4281236786L : 4294278935L));
			ContentSlot badgeContent = Composables.lambda(-641939187, new StatusBadgeContent(11, highlighted, optionFlag), composer);
			UiComponents.surface(null, badgeShape, badgeColor, null, 0.0F, badgeContent, composer, 196608, 25);
		}
		composer.endReplaceGroup();
		// Closes the label column; the spacer and status text that follow belong to the weighted
		// text column.
		composer.endNode();
		BandSetFactory.spacer(composer, androidx.compose.foundation.layout.I.OO(modifier, rowPadding));
		// Status wording has three cases, each in the language optionFlag selects: switch off;
		// switch on and highlighted; switch on and not highlighted.
		String statusLabel = !switchOn
				? optionFlag
				? StringDecoders.decode(new byte[]{},
				new byte[]{})
				: StringDecoders.decode(new byte[]{},
				new byte[]{})
				: highlighted
				? optionFlag
				? StringDecoders.decode(new byte[]{},
				new byte[]{})
				: StringDecoders.decode(new byte[]{},
				new byte[]{})
				: optionFlag
				? StringDecoders.decode(new byte[]{},
				new byte[]{})
				: StringDecoders.decode(new byte[]{}, new byte[]{});
		long statusSize = ComposeHelpers.sp(10);
		// The active color is used only when the switch is on and highlighted; every other case
		// uses the inactive color.
		long statusColor = switchOn && highlighted
				? StringFormatter.activeColor(composer, 1371016996, composer)
				: StringFormatter.inactiveColor(composer, 1371017541, composer);
		ComposeFunctions.text(statusLabel, null, statusColor, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
				3072, 0, 131058);
		// Closes the weighted text column, so the toggle below is placed to its right in the panel
		// row.
		composer.endNode();
		composer.startReplaceGroup(-1224400529);
		// The toggle's callback follows the same rule as the header handlers: it is rebuilt when
		// the vibrator instance or any of the three values changes, and the trailing argument is
		// 6.
		boolean toggleChanged = composer.changedInstance(vibrator);
		toggleChanged = toggleChanged | composer.changed(onFirstAction);
		toggleChanged = toggleChanged | composer.changed(onSecondAction);
		toggleChanged = toggleChanged | composer.changed(onThirdAction);
		Object toggleHandler = composer.rememberedValue();
		if (toggleChanged || toggleHandler == empty) {
			VibratingToggle created = new VibratingToggle(vibrator, onFirstAction, onSecondAction, onThirdAction, 6);
			composer.updateRememberedValue(created);
			toggleHandler = created;
		}
		ValueCallback toggleAction = (ValueCallback) toggleHandler;
		composer.endReplaceGroup();
		// The switch width comes from UiComponents.controlWidth, and its on state is read straight
		// from the state.
		ChainedElement switchModifier = androidx.compose.foundation.layout.I.lI(modifier, UiComponents.controlWidth(composer), 0.0F, 2);
		UiComponents.ToggleRow(state.switchOn, toggleAction, switchModifier, false, composer, 0, 8);
		// Closes the panel row; the level bars below are placed under it in the panel column.
		composer.endNode();

		// Per-band level bars
		composer.startReplaceGroup(-815215520);
		if (showResponse) {
			// The bar row scrolls horizontally with a remembered scroll state, so all 10 bars stay
			// reachable on a narrow screen.
			ChainedElement barsModifier = ScrollSupport.horizontalScroll(androidx.compose.foundation.layout.I.Oo(modifier),
					ScrollSupport.rememberScroll(composer));
			CombinedSource barsArrangement = Shapes.spacedBy(smallGap);
			StringDecoders.decode(new byte[]{}, new byte[]{});
			RowMeasurePolicy barsPolicy = RememberCache.rememberState(barsArrangement, centerAlignment, composer, 54);
			StringDecoders.decode(new byte[]{},
					new byte[]{});
			int barsKey = LayoutNodes.currentKeyHash(composer);
			Renderable barsLocals = composer.getCurrentCompositionLocalMap();
			ChainedElement barsMaterialized = Preconditions.materializeModifier(composer, barsModifier);
			DefaultLocal barsFactory = ComposeNodeApplier.nodeFactory();
			StringDecoders.decode(new byte[]{},
					new byte[]{});
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(barsFactory);
			} else {
				composer.useNode();
			}
			ApplierBlock barsHash = StringFormatter.applyRowPolicy(composer, barsPolicy, composer, barsLocals);
			if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), barsKey)) {
				StringFormatter.applyKeyHash(barsKey, composer, barsKey, barsHash);
			}
			ComposeUpdater.update(composer, ComposeNodeApplier.setModifier(), barsMaterialized);
			StringDecoders.decode(new byte[]{}, new byte[]{});
			String barsLabel = optionFlag
					? StringDecoders.decode(new byte[]{},
					new byte[]{})
					: StringDecoders.decode(new byte[]{},
					new byte[]{});
			long barsLabelSize = ComposeHelpers.sp(9);
			long barsLabelColor = ComposeScopeProvider.mutedColor(composer);
			FontWeight barsLabelWeight = BandSetFactory.mediumWeight();
			ComposeFunctions.text(barsLabel, null, barsLabelColor, barsLabelSize, barsLabelWeight, null, 0L, null, 0L, 0, false, 0,
					0, null, composer, 199680, 0, 131026);
			composer.startReplaceGroup(-915180073);
			float[] bandCenters = EqualizerState.BAND_CENTERS;
			// Always draws exactly 10 bars, one per entry of BAND_CENTERS. A band with no entry in
			// gains reads 0; for example, with 6 gains, bands 6 to 9 show a level of 0.
			for (int bandIndex = 0; bandIndex < 10; bandIndex++) {
				float center = bandCenters[bandIndex];
				Object gain;
				// The bounds check covers lists shorter than 10, and the boxed value is read
				// through Number, so either float or double gains work.
				if (bandIndex >= 0 && bandIndex < gains.size()) {
					gain = gains.get(bandIndex);
				} else {
					gain = 0.0F;
				}
				float gainValue = ((Number) gain).floatValue();
				// Each bar is a rounded surface with no click handler; BandLevelBar receives that
				// band's center and gain.
				UiComponents.surface(null, Shapes.rounded(smallGap),
						Color3.withAlpha(0.08F, ComposeScopeProvider.contentColor(composer)), null, 0.0F,
						Composables.lambda(1307501693, new BandLevelBar(center, gainValue), composer), composer, 196608, 25);
			}
			composer.endReplaceGroup();
			RoundedShape resetShape = Shapes.rounded(smallGap);
			// The last element of the row is a button tinted with the accent color at 15% alpha.
			long resetColor = Color3.withAlpha(0.15F, LayoutNodes.accentColor());
			composer.startReplaceGroup(-1746271574);
			// This handler does not depend on the vibrator, so only the three values are checked.
			boolean resetChanged = composer.changed(onFirstAction);
			resetChanged = resetChanged | composer.changed(onSecondAction);
			resetChanged = resetChanged | composer.changed(onThirdAction);
			Object resetHandler = composer.rememberedValue();
			if (resetChanged || resetHandler == empty) {
				resetHandler = new TripleAction(onFirstAction, onSecondAction, onThirdAction, 7);
				composer.updateRememberedValue(resetHandler);
			}
			ValueProvider4 resetClick = (ValueProvider4) resetHandler;
			composer.endReplaceGroup();
			UiComponents.surface(null, resetShape, resetColor, resetClick, 0.0F,
					Composables.lambda(-685677782, new SettingsLabelsRenderer(23, optionFlag), composer), composer, 196992, 17);
			// Closes the bars row inside the panel column.
			composer.endNode();
		}
		composer.endReplaceGroup();
		// These two endNode calls close the panel column and then the outer column; together with
		// the earlier calls, this balances every startReusableNode in render.
		composer.endNode();
		composer.endNode();
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		int changedReceiverFlag = 4;
		switch (variant) {
			case 0:
				{
					// Variant 0 casts the first argument to the render scope and ignores the
					// changed-flags int. It always runs render and never skips.
					ComposeScope4 scope = (ComposeScope4) first;
					Composer composer = (Composer) second;
					((Number) third).intValue();
					render(scope, composer);
					return Unit.INSTANCE;
				}
			default:
				{
					// Variant 1 receives a column receiver, because the animated-visibility call
					// below needs the enclosing column.
					ColumnReceiver receiver = (ColumnReceiver) first;
					Composer composer = (Composer) second;
					int changedFlags = ((Number) third).intValue();
					// When the caller did not state whether the receiver changed (bits 1 and 2
					// clear), the code asks the Composer, setting 4 if it changed and 2 if not.
					// For example, flags 16 with an unchanged receiver give 18.
					int dirty = (changedFlags & 6) == 0
							? changedFlags | (!composer.changed(receiver) ? 2 : changedReceiverFlag)
							: changedFlags;
					// The mask 0x13 keeps bits 0, 1 and 4, so the value 18 means the receiver is
					// unchanged, bit 4 is set and bit 0 is clear. For example, 18 & 0x13 is 18, so
					// the group is skipped when the Composer is also skipping.
					if ((dirty & 0x13) == 18 && composer.getSkipping()) {
						composer.skipToGroupEnd();
					} else {
						// In this variant modeFlag chooses the language of the header strings.
						boolean localized = this.modeFlag;
						String title = localized
								? StringDecoders.decode(new byte[]{},
								new byte[]{})
								: StringDecoders.decode(new byte[]{},
								new byte[]{});
						BandConfig config = this.bandConfig;
						int bandCount = config.bandCount;
						// With a positive band count, the subtitle is formatted from the count and
						// a fixed suffix; for example, a count of 10 and the non-localized path
						// give the count with "-band processing · 10 controls · L/R · IR". A count
						// of zero or less uses a fixed subtitle instead.
						String subtitle = bandCount > 0
								? StringFormatter.formatCount(bandCount,
								localized
								? ""
								: "-band processing \u00b7 10 controls \u00b7 L/R \u00b7 IR")
								: localized
								? StringDecoders.decode(new byte[]{}, new byte[]{})
								: StringDecoders.decode(new byte[]{},
								new byte[]{});
						EqualizerState currentState = state;
						boolean active = currentState.active;
						boolean option = optionFlag;
						// Header status has three cases, each in the chosen language: inactive;
						// active with optionFlag false; active with optionFlag true.
						String statusText = !active
								? localized
								? StringDecoders.decode(new byte[]{},
								new byte[]{})
								: StringDecoders.decode(new byte[]{}, new byte[]{})
								: !option
								? localized
								? StringDecoders.decode(new byte[]{}, new byte[]{})
								: StringDecoders.decode(new byte[]{},
								new byte[]{})
								: localized
								? StringDecoders.decode(new byte[]{},
								new byte[]{})
								: StringDecoders.decode(new byte[]{},
								new byte[]{});
						ParagraphStyleKey headerIcon = LayoutNodes.headerIcon();
						boolean activeNow = currentState.active;
						// The header control is enabled only when the state is active and
						// optionFlag is true.
						boolean enabled = activeNow && option;
						composer.startReplaceGroup(-1746271574);
						MutableValue second_ = this.onSecondAction;
						boolean actionChanged = composer.changed(second_);
						MutableValue first_ = this.onFirstAction;
						actionChanged = actionChanged | composer.changed(first_);
						MutableValue third_ = onThirdAction;
						actionChanged = actionChanged | composer.changed(third_);
						Object headerHandler = composer.rememberedValue();
						// The header toggle is cached like the other handlers and is rebuilt when
						// any of the three values changes.
						if (actionChanged || headerHandler == SharedHolder.sharedInstance) {
							headerHandler = new HeaderAction(second_, first_, third_, 19);
							composer.updateRememberedValue(headerHandler);
						}
						ValueCallback headerToggle = (ValueCallback) headerHandler;
						// end(false) closes the replace group opened just above, in the same way
						// as endReplaceGroup.
						composer.end(false);
						UiComponents.header(title, subtitle, statusText, headerIcon, activeNow, enabled, headerToggle, composer, 0);
						BandSetFactory.settingsPanel(settings, settingsActions, composer, 64);
						composer.startReplaceGroup(-112152404);
						boolean visible;
						// The animated section is visible whenever the state is active; otherwise
						// it follows the Boolean provided by expandedLocal.
						if (!currentState.active) {
							LocalKey expandedKey = UiComponents.expandedLocal;
							StringDecoders.decode(new byte[]{},
									new byte[]{});
							if (!(Boolean) composer.consume(expandedKey)) {
								visible = false;
							} else {
								visible = true;
							}
						} else {
							visible = true;
						}
						composer.end(false);
						// The section fades and expands in and fades and shrinks out.
						Spring enter = EnterExitTransitions.fadeIn(null, 3).plus(EnterExitTransitions.expand(null, 15));
						Tween exit = EnterExitTransitions.fadeOut(null, 3).plus(EnterExitTransitions.shrink(null, 15));
						boolean modeValue = this.modeFlag;
						boolean highlightValue = this.highlight;
						// The nested render instance gets the flags crossed over: this modeFlag,
						// the language switch here, becomes its optionFlag, which selects the
						// language in render. This optionFlag becomes its modeFlag. The first two
						// values also trade slots, so onFirstAction fills the inner onSecondAction
						// and the reverse.
						androidx.compose.animation.O.O(receiver, visible, null, enter, exit, null,
								Composables.lambda(-667131405, new BandControlsContent(state, optionFlag, config, first_, second_,
										third_, settings, settingsActions, vibrator, modeValue, highlightValue), composer), composer,
								dirty & 0xe | 0x186c00, 18);
					}
					return Unit.INSTANCE;
				}
		}
	}
}
