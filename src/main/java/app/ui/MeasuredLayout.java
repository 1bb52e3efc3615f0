package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's SubcomposeLayout: a layout node whose measure lambda ({@code measurePolicy}, called with a
 * {@link Scope} and the constraints, boxed as a Long) composes the content of each slot it asks for while it
 * measures. Each slot is composed in a composition of its own that joins the composition around this one
 * (its recomposer and locals) and puts its nodes in a slot node under this layout; the slot node stacks them
 * like a box, and it is what the lambda measures and places. Slots not asked for in a pass are dropped.
 */
public final class MeasuredLayout {
    private MeasuredLayout() {
    }

    public static void render(ChainedElement modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1298353104);
        ChainedElement m = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(m) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(measurePolicy) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            if (remembered == SharedHolder.sharedInstance) {
                remembered = new Scope();
                composer.updateRememberedValue(remembered);
            }
            Scope scope = (Scope) remembered;
            scope.context = composer.buildContext();
            for (Slot slot : scope.slots.values()) {
                if (!slot.composition.parentLocals().equals(scope.context.locals)) {
                    scope.root.requestRemeasure(); // its slots compose again under the new locals (Compose's forceRecomposeChildren)
                    break;
                }
            }
            if (scope.measureLambda != measurePolicy) {
                scope.measureLambda = measurePolicy;
                if (scope.root != null) {
                    scope.root.requestRemeasure();
                }
            }
            int keyHash = composer.compoundKeyHash;
            Renderable locals = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materializeModifier(composer, m);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Defaults8.primary);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, (Function2) (node, state) -> {
                ((Scope) state).root = (LayoutNode) node;
                return Unit.INSTANCE;
            }, scope);
            ComposeUpdater.set(composer, Defaults8.colorPressed, scope.policy);
            ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringFormatter.applyKeyHash(keyHash, composer, keyHash, Defaults8.colorDisabled);
            }
            ComposeUpdater.set(composer, Defaults8.colorStart, materialized);
            composer.endNode();
        }
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            ChainedElement restartModifier = m;
            restart.updateScope((next, ignored) -> {
                render(restartModifier, measurePolicy, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A slot: its node under the layout, the composition its content is composed in, and that content. */
    static final class Slot {
        final LayoutNode node;
        final CompositionImpl composition;
        Function2 content;

        Slot(LayoutNode node, CompositionImpl composition) {
            this.node = node;
            this.composition = composition;
        }
    }

    /**
     * What the measure lambda runs in (Compose's SubcomposeMeasureScope): the density and layout direction of
     * the pass, {@link #subcompose} and {@link #layout}.
     */
    public static final class Scope implements ScopeObserver {
        LayoutNode root;
        ParentContext context;
        Function2 measureLambda;
        LayoutMeasureScope pass;
        final LinkedHashMap<Object, Slot> slots = new LinkedHashMap<>();
        final List<Object> used = new ArrayList<>();
        final IntrinsicMeasurePolicy policy = (scope, measurables, constraints) -> measure(scope, constraints);

        MeasureResult measure(LayoutMeasureScope scope, long constraints) {
            this.pass = scope;
            this.used.clear();
            MeasureResult result = (MeasureResult) measureLambda.invoke(this, Long.valueOf(constraints));
            Iterator<Map.Entry<Object, Slot>> it = slots.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Object, Slot> entry = it.next();
                if (!used.contains(entry.getKey())) {
                    Slot slot = entry.getValue();
                    slot.composition.dispose();
                    int index = root.getChildren().indexOf(slot.node);
                    if (index >= 0) {
                        root.removeAt(index, 1);
                    }
                    it.remove();
                }
            }
            return result;
        }

        @Override
        public void onStart() {
        }

        /** The layout left the composition: the slots' compositions go with it (their effects end). */
        @Override
        public void dispose() {
            for (Slot slot : slots.values()) {
                slot.composition.dispose();
            }
            slots.clear();
        }

        @Override
        public void cancel() {
            dispose();
        }

        /** Composes {@code content} as slot {@code slotId} (again when it or the locals around the layout changed); its node, to measure. */
        public List subcompose(Object slotId, Function2 content) {
            used.add(slotId);
            Slot slot = slots.get(slotId);
            if (slot == null) {
                LayoutNode node = new LayoutNode();
                node.setMeasurePolicy(BoxFactory.boxMeasurePolicy(ChatHelper.TOP_START, false));
                root.insertAt(root.getChildren().size(), node);
                slot = new Slot(node, context.createComposition(new ComposeView.LayoutNodeApplier(node)));
                slots.put(slotId, slot);
            }
            if (slot.content != content || !slot.composition.parentLocals().equals(context.locals)) {
                slot.content = content;
                slot.composition.parentLocals = context.locals;
                slot.composition.setContent(content);
            }
            return Collections.singletonList(slot.node);
        }

        /** Measures a node {@link #subcompose} gave. */
        public IntPair measure(Object measurable, long constraints) {
            return ((LayoutNode) measurable).measure(constraints);
        }

        public MeasureResult layout(int width, int height, Function1 placement) {
            return pass.create(width, height, Collections.emptyMap(), placement);
        }

        public int roundToPx(float dp) {
            return pass.roundToPx(dp);
        }

        public float toDp(int px) {
            return pass.intPxToDp(px);
        }

        public DensityConverter getDensity() {
            return pass;
        }

        public LayoutDirection2 getLayoutDirection() {
            return pass.getLayoutDirection();
        }
    }
}
