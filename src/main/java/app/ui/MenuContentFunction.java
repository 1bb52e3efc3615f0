/*
 * Captures every argument of one Composables.renderMenu call so the menu can be composed again
 * later. apply2 receives the composer and an Integer, then calls renderMenu with the stored
 * arguments, that composer and a changed mask built from 1. All stored values are final, so each
 * recomposition passes exactly the arguments captured at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Map;

public final class MenuContentFunction implements TwoArgFunction {
    /**
     * The variant number chosen at construction; apply2 switches on it, and both of its branches
     * make the same call.
     */
    public final int flags;
    public final CodeTable scope;
    public final ChainedElement modifier;
    public final Mode shape;
    public final Function1 border;
    public final int elevation;
    public final AudioDeviceSlot colors;
    public final boolean enabled;
    public final Map tags;
    public final Function1 contentColor;
    public final Function1 backgroundColor;
    public final Function1 textStyle;
    public final Function1 icon;
    public final Function1 iconTint;
    public final Function1 label;
    public final boolean selected;
    public final boolean focused;
    public final boolean pressed;
    public final boolean hovered;
    public final Function1 dragging;
    public final ValueProvider4 ripple;
    public final boolean expanded;
    public final Function1 menuGravity;
    public final boolean clipChildren;
    public final Function1 padding;
    public final boolean animated;
    public final Function1 animationSpec;
    public final boolean visible;
    public final boolean clickable;
    public final Function1 scrimColor;
    public final Function1 scrimAlpha;
    public final ValueProvider4 enterTransition;
    public final ValueProvider4 exitTransition;
    public final ValueProvider4 lazyState;
    public final ValueProvider4 dismissBehavior;
    public final ValueProvider4 overlayHost;
    public final float zIndex;
    public final Function1 focusRequester;
    public final ValueProvider4 onDismiss;
    /**
     * The menu body, passed to renderMenu right before the composer.
     */
    public final Function1 content;

    /**
     * Arguments are stored one to one, in the order renderMenu takes them; zIndex and elevation
     * are the only plain numbers, and the rest are lambdas, providers, flags or other objects.
     */
    public MenuContentFunction(CodeTable codeTable, ChainedElement modifier, Mode shape, Function1 function1, int elevation, AudioDeviceSlot colors, boolean z, Map map, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, boolean z2, boolean z3, boolean z4, boolean z5, Function1 function18, ValueProvider4 valueProvider4, boolean z6, Function1 function19, boolean z7, Function1 function110, boolean z8, Function1 function111, boolean z9, boolean z10, Function1 function112, Function1 function113, ValueProvider4 valueProvider42, ValueProvider4 valueProvider43, ValueProvider4 valueProvider44, ValueProvider4 valueProvider45, ValueProvider4 valueProvider46, float zIndex, Function1 function114, ValueProvider4 valueProvider47, Function1 function115, int changed, int flags) {
        this.flags = flags;
        this.scope = codeTable;
        this.modifier = modifier;
        this.shape = shape;
        this.border = function1;
        this.elevation = elevation;
        this.colors = colors;
        this.enabled = z;
        this.tags = map;
        this.contentColor = function12;
        this.backgroundColor = function13;
        this.textStyle = function14;
        this.icon = function15;
        this.iconTint = function16;
        this.label = function17;
        this.selected = z2;
        this.focused = z3;
        this.pressed = z4;
        this.hovered = z5;
        this.dragging = function18;
        this.ripple = valueProvider4;
        this.expanded = z6;
        this.menuGravity = function19;
        this.clipChildren = z7;
        this.padding = function110;
        this.animated = z8;
        this.animationSpec = function111;
        this.visible = z9;
        this.clickable = z10;
        this.scrimColor = function112;
        this.scrimAlpha = function113;
        this.enterTransition = valueProvider42;
        this.exitTransition = valueProvider43;
        this.lazyState = valueProvider44;
        this.dismissBehavior = valueProvider45;
        this.overlayHost = valueProvider46;
        this.zIndex = zIndex;
        this.focusRequester = function114;
        this.onDismiss = valueProvider47;
        this.content = function115;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        int i = this.flags;
        // The first argument must be the Composer; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // spreadBits(1) yields the changed mask, so the same fixed value is passed on
                // every call.
                int bits = BandsScreen.spreadBits(1);
                Composables.renderMenu(this.scope, this.modifier, this.shape, this.border, this.elevation, this.colors, this.enabled, this.tags, this.contentColor, this.backgroundColor, this.textStyle, this.icon, this.iconTint, this.label, this.selected, this.focused, this.pressed, this.hovered, this.dragging, this.ripple, this.expanded, this.menuGravity, this.clipChildren, this.padding, this.animated, this.animationSpec, this.visible, this.clickable, this.scrimColor, this.scrimAlpha, this.enterTransition, this.exitTransition, this.lazyState, this.dismissBehavior, this.overlayHost, this.zIndex, this.focusRequester, this.onDismiss, this.content, composer, bits);
                // Returns Unit because the composable call produces no value.
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int bits2 = BandsScreen.spreadBits(1);
                Composables.renderMenu(this.scope, this.modifier, this.shape, this.border, this.elevation, this.colors, this.enabled, this.tags, this.contentColor, this.backgroundColor, this.textStyle, this.icon, this.iconTint, this.label, this.selected, this.focused, this.pressed, this.hovered, this.dragging, this.ripple, this.expanded, this.menuGravity, this.clipChildren, this.padding, this.animated, this.animationSpec, this.visible, this.clickable, this.scrimColor, this.scrimAlpha, this.enterTransition, this.exitTransition, this.lazyState, this.dismissBehavior, this.overlayHost, this.zIndex, this.focusRequester, this.onDismiss, this.content, composer, bits2);
                return Unit.INSTANCE;
        }
    }
}
