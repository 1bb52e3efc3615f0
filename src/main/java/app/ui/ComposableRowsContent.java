/*
 * Composable content that draws one of three centered columns, picked by kind. Each column shows a
 * header in the stored color, then the name and the formatted dollar amount of one
 * DonationSupporter taken from rows. Kind 0 reads index 1, kind 1 reads index 0, and every other
 * kind reads index 2, so rows must be long enough for the index that kind uses. Each branch
 * follows the same node sequence: a skip check, then create or reuse the layout node, then set its
 * policy, locals, key hash and modifier, then emit three Text calls and close the node.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

public final class ComposableRowsContent implements TwoArgFunction {
	public final int kind;
	public final long color;
	public final List rows;

	public ComposableRowsContent(long color, List rows, int kind) {
		this.kind = kind;
		this.color = color;
		this.rows = rows;
	}

	@Override
	public final Object apply2(Object p0, Object p1) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) p0;
				// When the low two bits of the changed flags equal 2 and the composer allows
				// skipping, the whole group is skipped and the earlier output is kept. Otherwise
				// the column is emitted in full.
				if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipCurrentGroup();
				} else {
					// The two numbers differ by kind: 6 and 10 here, 8 and 12 for kind 1, and 4
					// and 10 for the default kind.
					ChainedElement modifierOf1 = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 6, 10);
					HorizontalBias2 bias = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
					AlignmentModifier alignment = Shapes.DIST_BETWEEN;
					StringDecoders.decode(new byte[] {}, new byte[] {});
					// The measure policy is remembered from the vertical arrangement and the
					// horizontal bias, so recomposition gets back the same instance.
					ColumnMeasurePolicy measurePolicy = Memo.remember(alignment, bias, composer, 54);
					StringDecoders.decode(new byte[] {}, new byte[] {});
					int compoundKeyHash = composer.compoundKeyHash;
					Renderable applier = composer.getCurrentCompositionLocalMap();
					ChainedElement materialize = Checks.withScope(composer, modifierOf1);
					ComposeNodeApplier.FACTORY.getClass();
					DefaultLocal rememberedValue = Defaults8.primary;
					StringDecoders.decode(new byte[] {}, new byte[] {});
					composer.startGroup();
					// On first composition a new node is created with the factory. On
					// recomposition the node already in the slot is reused.
					if (composer.inserting) {
						composer.createNode(rememberedValue);
					} else {
						composer.useNode();
					}
					ComposeUpdater.set(composer, Defaults8.colorPressed, measurePolicy);
					ComposeUpdater.set(composer, Defaults8.colorEnd, applier);
					ApplierBlock hashBlock = Defaults8.colorDisabled;
					// The compound key hash is written only on insert or when the remembered value
					// differs, which avoids a redundant update on every recomposition.
					if (composer.inserting || !Checks.equal(composer.rememberedValue(), compoundKeyHash)) {
						StringFormatter.applyChange(compoundKeyHash, composer, compoundKeyHash, hashBlock);
					}
					ComposeUpdater.set(composer, Defaults8.colorStart, materialize);
					StringDecoders.decode(new byte[] {}, new byte[] {});
					String titleText = StringDecoders.decode(new byte[] {}, new byte[] {});
					// The header is drawn at size 18 in bold. The row below uses 13 for the name
					// and 12 for the amount.
					long textSize = ComposeHelpers.intToLongBits(18);
					FontWeight fontWeight = FontWeight.Bold;
					long color = this.color;
					ComposeFunctions.Text(titleText, null, color, textSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
					long labelSize = ComposeHelpers.intToLongBits(13);
					// This needs rows to hold at least two entries, or get throws
					// IndexOutOfBoundsException.
					String name = ((DonationSupporter) this.rows.get(1)).name;
					FontWeight fontWeight2 = FontWeight.SemiBoldValue;
					long onSurface = ThemeColors.getOnSurface(composer);
					ComposeFunctions.Text(name, null, onSurface, labelSize, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
					// The amount is drawn in the theme primary color, not in the stored color used
					// for the header.
					String text = ((DonationSupporter) this.rows.get(1)).formatDollars();
					long amountSize = ComposeHelpers.intToLongBits(12);
					long primary = ThemeColors.getPrimary(composer);
					ComposeFunctions.Text(text, null, primary, amountSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
					// This closes the node group opened by startGroup. Every startGroup must be
					// matched by an end call.
					composer.end(true);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer2 = (Composer) p0;
				if ((((Number) p1).intValue() & 3) == 2 && composer2.getSkipping()) {
					composer2.skipCurrentGroup();
				} else {
					// Kind 1 has a larger header at size 22. Both row texts are bold at size 14,
					// and the name comes from the first entry of rows.
					ChainedElement modifierOf1 = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 12);
					HorizontalBias2 bias = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
					AlignmentModifier alignment = Shapes.DIST_BETWEEN;
					StringDecoders.decode(new byte[] {}, new byte[] {});
					ColumnMeasurePolicy measurePolicy = Memo.remember(alignment, bias, composer2, 54);
					StringDecoders.decode(new byte[] {}, new byte[] {});
					int compoundKeyHash2 = composer2.compoundKeyHash;
					Renderable applier2 = composer2.getCurrentCompositionLocalMap();
					ChainedElement materialize2 = Checks.withScope(composer2, modifierOf1);
					ComposeNodeApplier.FACTORY.getClass();
					DefaultLocal rememberedValue2 = Defaults8.primary;
					StringDecoders.decode(new byte[] {}, new byte[] {});
					composer2.startGroup();
					if (composer2.inserting) {
						composer2.createNode(rememberedValue2);
					} else {
						composer2.useNode();
					}
					ComposeUpdater.set(composer2, Defaults8.colorPressed, measurePolicy);
					ComposeUpdater.set(composer2, Defaults8.colorEnd, applier2);
					ApplierBlock hashBlock = Defaults8.colorDisabled;
					if (composer2.inserting || !Checks.equal(composer2.rememberedValue(), compoundKeyHash2)) {
						StringFormatter.applyChange(compoundKeyHash2, composer2, compoundKeyHash2, hashBlock);
					}
					ComposeUpdater.set(composer2, Defaults8.colorStart, materialize2);
					StringDecoders.decode(new byte[] {}, new byte[] {});
					long textSize2 = ComposeHelpers.intToLongBits(22);
					FontWeight fontWeight3 = FontWeight.Bold;
					String headerText = StringDecoders.decode(new byte[] {}, new byte[] {});
					long color2 = this.color;
					ComposeFunctions.Text(headerText, null, color2, textSize2, fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200070, 0, 131026);
					String name2 = ((DonationSupporter) this.rows.get(0)).name;
					long rowSize = ComposeHelpers.intToLongBits(14);
					long rowColor = ThemeColors.getOnSurface(composer2);
					ComposeFunctions.Text(name2, null, rowColor, rowSize, fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
					String rowText = ((DonationSupporter) this.rows.get(0)).formatDollars();
					// Unlike the other kinds, the amount here reuses the stored header color and
					// passes its own flag value, 200064.
					ComposeFunctions.Text(rowText, null, color2, ComposeHelpers.intToLongBits(14), fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 131026);
					composer2.end(true);
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer3 = (Composer) p0;
				if ((((Number) p1).intValue() & 3) == 2 && composer3.getSkipping()) {
					composer3.skipCurrentGroup();
				} else {
					ChainedElement modifierOf1 = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 4, 10);
					HorizontalBias2 bias = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
					AlignmentModifier alignment = Shapes.DIST_BETWEEN;
					StringDecoders.decode(new byte[] {}, new byte[] {});
					ColumnMeasurePolicy measurePolicy = Memo.remember(alignment, bias, composer3, 54);
					StringDecoders.decode(new byte[] {}, new byte[] {});
					int compoundKeyHash3 = composer3.compoundKeyHash;
					Renderable applier3 = composer3.getCurrentCompositionLocalMap();
					ChainedElement materialize3 = Checks.withScope(composer3, modifierOf1);
					ComposeNodeApplier.FACTORY.getClass();
					DefaultLocal rememberedValue3 = Defaults8.primary;
					StringDecoders.decode(new byte[] {}, new byte[] {});
					composer3.startGroup();
					if (composer3.inserting) {
						composer3.createNode(rememberedValue3);
					} else {
						composer3.useNode();
					}
					ComposeUpdater.set(composer3, Defaults8.colorPressed, measurePolicy);
					ComposeUpdater.set(composer3, Defaults8.colorEnd, applier3);
					ApplierBlock hashBlock = Defaults8.colorDisabled;
					if (composer3.inserting || !Checks.equal(composer3.rememberedValue(), compoundKeyHash3)) {
						StringFormatter.applyChange(compoundKeyHash3, composer3, compoundKeyHash3, hashBlock);
					}
					ComposeUpdater.set(composer3, Defaults8.colorStart, materialize3);
					StringDecoders.decode(new byte[] {}, new byte[] {});
					long textSize3 = ComposeHelpers.intToLongBits(18);
					FontWeight fontWeight4 = FontWeight.Bold;
					String headerText2 = StringDecoders.decode(new byte[] {}, new byte[] {});
					long headerColor = this.color;
					ComposeFunctions.Text(headerText2, null, headerColor, textSize3, fontWeight4, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 200070, 0, 131026);
					// This reads the third entry, so rows needs at least three elements for this
					// kind.
					String name3 = ((DonationSupporter) this.rows.get(2)).name;
					long rowSize2 = ComposeHelpers.intToLongBits(11);
					FontWeight fontWeight5 = FontWeight.SemiBoldValue;
					long rowColor2 = ThemeColors.getOnSurface(composer3);
					// Unlike the other name rows, this call is at size 11 and passes non-default
					// values 2 and 1 along with different flag masks, 3120 and 120786.
					ComposeFunctions.Text(name3, null, rowColor2, rowSize2, fontWeight5, null, 0L, null, 0L, 2, false, 1, 0, null, composer3, 199680, 3120, 120786);
					String formatDollars = ((DonationSupporter) this.rows.get(2)).formatDollars();
					long amountSize2 = ComposeHelpers.intToLongBits(12);
					long primary2 = ThemeColors.getPrimary(composer3);
					ComposeFunctions.Text(formatDollars, null, primary2, amountSize2, fontWeight4, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131026);
					composer3.end(true);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
