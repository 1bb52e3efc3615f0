package com.zaldenex.app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.BaseActivity;
import app.ui.AudioAttributesFactory;
import app.ui.BooleanState;
import app.ui.ComposeSetup;
import app.ui.Composables;
import app.ui.Composers;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.ContextProvider;
import app.ui.CoroutineBuilders;
import app.ui.Delays;
import app.ui.JobHandle;
import app.ui.ParentContext;
import app.ui.UiHelpers;
import app.ui.ValueProvider4;
import app.ui.ValueWrapper;
import app.ui.ProvidedValue;
import app.ui.SlotFactory;
import app.ui.StateFactory;
import app.ui.StateResolver;
import app.ui.Switches;
import app.ui.UiFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A composition set as an activity's content composes, and recomposes when a state it reads changes. */
@RunWith(RobolectricTestRunner.class)
public class CompositionTest {
    /** Tapping the app's switch runs its handler, which writes the state; the next frame shows the new state. */
    @Test
    public void tappingASwitchChangesItsStateAndTheContentFollows() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState checked = StateFactory.mutableStateOf(Boolean.FALSE);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            boolean on = (Boolean) checked.getValue();
            Switches.Switch(on, (Function1) value -> {
                checked.setValue(value);
                return Unit.INSTANCE;
            }, null, true, null, null, (Composer) composerArg, 0, 60);
            text(on ? "on" : "off", (Composer) composerArg);
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("off"), texts(activity.getWindow().getDecorView()));

        View host = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        AccessibilityNodeInfo root = provider.createAccessibilityNodeInfo(View.NO_ID);
        int switchId = (int) (root.getChildId(0) >> 32);
        assertTrue(provider.createAccessibilityNodeInfo(switchId).isClickable());
        assertTrue(provider.performAction(switchId, AccessibilityNodeInfo.ACTION_CLICK, null));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("on"), texts(activity.getWindow().getDecorView()));
    }

    /** Only the restart scope that read the state runs again; the one around it is left alone. */
    @Test
    public void onlyTheScopeThatReadTheStateRecomposes() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState label = StateFactory.mutableStateOf("one");
        int[] outerRuns = {0};
        int[] innerRuns = {0};
        ContentSlot inner = new ContentSlot(2, (Function2) (composerArg, changed) -> {
            innerRuns[0]++;
            text((String) label.getValue(), (Composer) composerArg);
            return Unit.INSTANCE;
        }, true);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            outerRuns[0]++;
            text("outer", (Composer) composerArg);
            inner.invoke(composerArg, 0);
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();

        label.setValue("two");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("outer", "two"), texts(activity.getWindow().getDecorView()));
        assertEquals(1, outerRuns[0]);
        assertEquals(2, innerRuns[0]);
    }

    /**
     * A launched effect starts its coroutine (on the main thread) once the composition is applied and a disposable one runs
     * its block; when they leave the composition the coroutine is cancelled and the disposers run, the last one first.
     */
    @Test
    public void effectsStartWhenAppliedAndStopWhenTheyLeave() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        ContextProvider[] effectScope = {null};
        List<String> disposed = new ArrayList<>();
        boolean[] onMain = {false};
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            if ((Boolean) shown.getValue()) {
                UiHelpers.launchEffect(composer, (Function2) (scope, continuation) -> {
                    effectScope[0] = (ContextProvider) scope;
                    onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                    return Delays.delay(60_000L, (Continuation) continuation);
                }, "key");
                for (String name : List.of("first", "second")) {
                    UiHelpers.rememberState(name, (Function1) onDispose -> (ValueProvider4) () -> {
                        disposed.add(name);
                        return Unit.INSTANCE;
                    }, composer);
                }
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertTrue(CoroutineBuilders.isActive(effectScope[0]));
        assertTrue(onMain[0]);
        assertEquals(List.of(), disposed);

        shown.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertFalse(CoroutineBuilders.isActive(effectScope[0]));
        assertEquals("effects leave in the reverse of the order they entered", List.of("second", "first"), disposed);
    }

    /**
     * A value a group remembers after one of its children (the main screen's rememberSaveables after its coroutine
     * scope's group, a switch's animations after its press collector) is forgotten before that child's, the reverse
     * of the order they were remembered in (Compose's RememberObserver).
     */
    @Test
    public void aValueRememberedAfterAChildGroupIsForgottenBeforeIt() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        List<String> disposed = new ArrayList<>();
        Function<String, Function1> recorder = name -> onDispose -> (ValueProvider4) () -> {
            disposed.add(name);
            return Unit.INSTANCE;
        };
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            if ((Boolean) shown.getValue()) {
                composer.startReplaceGroup(7);
                composer.startReplaceGroup(8);
                UiHelpers.rememberState("inner", recorder.apply("inner"), composer);
                composer.endReplaceGroup();
                UiHelpers.rememberState("outer", recorder.apply("outer"), composer);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();

        shown.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("outer", "inner"), disposed);
    }

    /**
     * A remembered composition scope (rememberCoroutineScope, as MainActivity's content remembers it: the first
     * commit's LazyJobHolder) cancels what it runs when it leaves the composition, or when the activity goes.
     */
    @Test
    public void aRememberedScopeIsCancelledWhenItLeavesOrTheActivityIsDestroyed() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BooleanState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        JobHandle[] jobs = new JobHandle[2];
        ComposeSetup.setComposeContent(controller.get(), new ContentSlot(1, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            for (int i = (Boolean) shown.getValue() ? 0 : 1; i < 2; i++) {
                composer.startMovableGroup(100, i);
                if (composer.rememberedValue() == Composers.EMPTY) {
                    ContextProvider scope = UiHelpers.createWrapper(composer);
                    composer.updateRememberedValue(scope);
                    jobs[i] = CoroutineBuilders.launch(scope, null, (Function2) (s, c) -> Delays.delay(60_000L, (Continuation) c), 3);
                }
                composer.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertTrue(jobs[0].isActive() && jobs[1].isActive());

        shown.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertTrue(jobs[0].isCancelled());
        assertTrue(jobs[1].isActive());

        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertTrue(jobs[1].isCancelled());
    }

    /**
     * A remembered scope that a remember group only takes as its key (changedInstance, as the first commit's MainScreen
     * and ScaffoldContent key their actions on the screen's scope) is not forgotten when that group leaves.
     */
    @Test
    public void aRememberedScopeTakenAsAKeyOutlivesTheGroupThatLeaves() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState shown = StateFactory.mutableStateOf(Boolean.TRUE);
        JobHandle[] job = {null};
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Object scope = composer.rememberedValue();
            if (scope == Composers.EMPTY) {
                scope = UiHelpers.createWrapper(composer);
                composer.updateRememberedValue(scope);
                job[0] = CoroutineBuilders.launch((ContextProvider) scope, null, (Function2) (s, c) -> Delays.delay(60_000L, (Continuation) c), 3);
            }
            if ((Boolean) shown.getValue()) {
                composer.startReplaceGroup(-1633490746);
                composer.changedInstance(scope);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();

        shown.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertTrue(job[0].isActive());
    }

    /** Nodes that a recomposed scope inside a card adds or drops land in their place within the card's column. */
    @Test
    public void nodesAddedOrDroppedInANestedScopeKeepTheirPlace() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState show = StateFactory.mutableStateOf(Boolean.FALSE);
        ContentSlot column = new ContentSlot(3, (Function3) (scope, composerArg, changed) -> {
            text("a", (Composer) composerArg);
            if ((Boolean) show.getValue()) {
                text("b", (Composer) composerArg);
            }
            text("c", (Composer) composerArg);
            return Unit.INSTANCE;
        }, true);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            text("top", (Composer) composerArg);
            AudioAttributesFactory.Card(null, null, null, null, null, column, (Composer) composerArg, 0, 0);
            text("end", (Composer) composerArg);
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();

        show.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("top", "a", "b", "c", "end"), texts(activity.getWindow().getDecorView()));
        show.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("top", "a", "c", "end"), texts(activity.getWindow().getDecorView()));
    }

    /** A provided composition local's new value reaches a reader that would otherwise skip. */
    @Test
    public void aProvidedLocalReachesItsReadersWhenItChanges() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState name = StateFactory.mutableStateOf("one");
        ValueWrapper local = new ValueWrapper((ValueProvider4) () -> "none");
        ContentSlot reader = new ContentSlot(2, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                text((String) composer.consume((StateResolver) local), composer);
            }
            return Unit.INSTANCE;
        }, true);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            UiHelpers.provideLocals(new ProvidedValue[]{local.provides(name.getValue())}, reader, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("one"), texts(activity.getWindow().getDecorView()));

        name.setValue("two");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("two"), texts(activity.getWindow().getDecorView()));
    }

    /** A composition made through the composition context of a place (as a subcomposition's is) takes that place's new locals. */
    @Test
    public void aCompositionMadeThroughAPlacesContextTakesItsNewLocals() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState name = StateFactory.mutableStateOf("one");
        SlotFactory local = new SlotFactory((ValueProvider4) () -> "none");
        ParentContext[] context = {null};
        ContentSlot place = new ContentSlot(2, (Function2) (composerArg, changed) -> {
            context[0] = UiFunctions.rememberParentContext((Composer) composerArg);
            return Unit.INSTANCE;
        }, true);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            UiHelpers.provideLocals(new ProvidedValue[]{local.provides(name.getValue())}, place, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        List<Object> seen = new ArrayList<>();
        context[0].createComposition(new app.ui.NodeApplier() {
            @Override public Object getCurrent() { return null; }
            @Override public void insertBottomUp(int index, Object instance) { }
            @Override public void insertTopDown(int index, Object instance) { }
            @Override public void move(int from, int to, int count) { }
            @Override public void remove(int index, int count) { }
            @Override public void clear2() { }
            @Override public void pushNode(Object node) { }
            @Override public void up() { }
        }).setContent((Function2) (composerArg, changed) -> {
            seen.add(((Composer) composerArg).consume((StateResolver) local));
            return Unit.INSTANCE;
        });

        name.setValue("two");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("one", "two"), seen);
    }

    /** Keyed groups that change order move with their nodes and remembered values; those that leave take their nodes. */
    @Test
    public void keyedGroupsMoveWithTheirNodesAndRememberedValues() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState order = StateFactory.mutableStateOf(List.of("a", "b", "c"));
        Map<Object, List<Object>> remembered = new HashMap<>();
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            for (Object key : (List) order.getValue()) {
                composer.startMovableGroup(100, key);
                Object value = composer.rememberedValue();
                if (value == Composers.EMPTY) {
                    value = new Object();
                    composer.updateRememberedValue(value);
                }
                remembered.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                text((String) key, composer);
                composer.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();

        order.setValue(List.of("c", "a", "b"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("c", "a", "b"), texts(activity.getWindow().getDecorView()));
        for (List<Object> values : remembered.values()) {
            assertEquals(2, values.size());
            assertSame(values.get(0), values.get(1));
        }

        order.setValue(List.of("b"));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("b"), texts(activity.getWindow().getDecorView()));
        assertSame(remembered.get("b").get(0), remembered.get("b").get(2));
    }

    /**
     * The sync stamp line takes a new duration from its parent: once the stamp is older than it, the line goes, however
     * many passes the parent made before with the same arguments.
     */
    @Test
    public void theStampLineFollowsANewDuration() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BooleanState pass = StateFactory.mutableStateOf(0);
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composerArg, changed) -> {
            int duration = (Integer) pass.getValue() < 8 ? 0 : 1;
            CoroutineBuilders.compose(true, 1000L, null, duration, null, (Composer) composerArg, 0);
            return Unit.INSTANCE;
        }, true));
        for (int i = 1; i <= 8; i++) {
            ShadowLooper.idleMainLooper();
            assertEquals(1, texts(activity.getWindow().getDecorView()).size());
            pass.setValue(i);
        }
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), texts(activity.getWindow().getDecorView()));
    }

    /** Disposing a composition that was composed once from its root removes the nodes it emitted. */
    @Test
    public void disposingACompositionRemovesTheNodesItEmitted() {
        List<String> removed = new ArrayList<>();
        app.ui.CompositionImpl composition = new app.ui.CompositionImpl(new app.ui.Scheduler(), new app.ui.NodeApplier() {
            @Override public Object getCurrent() { return null; }
            @Override public void insertBottomUp(int index, Object instance) { }
            @Override public void insertTopDown(int index, Object instance) { }
            @Override public void move(int from, int to, int count) { }
            @Override public void remove(int index, int count) { removed.add(index + "+" + count); }
            @Override public void clear2() { }
            @Override public void pushNode(Object node) { }
            @Override public void up() { }
        });
        composition.setContent((Function2) (composerArg, changed) -> {
            ((Composer) composerArg).startNode();
            ((Composer) composerArg).createNode(() -> "node");
            ((Composer) composerArg).endNode();
            return Unit.INSTANCE;
        });
        composition.dispose();
        assertEquals(List.of("0+1"), removed);
    }

    private static void text(String text, Composer composer) {
        Composables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** The texts of the accessibility nodes the views expose (what a composition shows). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) {
            collect(provider, provider.createAccessibilityNodeInfo(View.NO_ID), out, 0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, List<String> out, int depth) {
        if (node == null || depth > 32) {
            return;
        }
        if (node.getText() != null) {
            out.add(node.getText().toString());
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(provider, provider.createAccessibilityNodeInfo((int) (node.getChildId(i) >> 32)), out, depth + 1);
        }
    }
}
