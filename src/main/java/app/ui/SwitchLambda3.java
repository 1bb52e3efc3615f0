/*
 * Serves as a no-argument callback whose behaviour is picked by the integer given at construction,
 * casting the single target object to the type that case expects. The seventeen cases cover
 * layout-tree jobs: dispatching positioned callbacks, reading composition locals into nodes,
 * invalidating measurement, placement and drawing, delivering pending change notifications,
 * flagging slots for recomposition, and registering a data file as active. A case given the wrong
 * target type fails with ClassCastException. Each case returns Unit, Boolean.TRUE, or a value it
 * reads or builds, which in case 6 may be null.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.util.Set;

public final class SwitchLambda3 extends LambdaBase implements ValueProvider4 {
    public final int switching_field;
    public final Object target;

    public SwitchLambda3(int i, Object obj) {
        super(0);
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                PositionedDispatcher dispatcher = (PositionedDispatcher) this.target;
                // The pending callback is cleared before dispatch runs, and the trace section is
                // closed in finally even if dispatch throws.
                dispatcher.pendingCallback = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyValueHolder holder = (LazyValueHolder) this.target;
                ValueFactory factory = holder.factory;
                Object value = holder.value;
                // The factory is called only once the holder has a value; a null value is rejected
                // with IllegalArgumentException.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return factory.create(holder, value);
            }
            case 2:
                // Cases 2, 3, 5 and 13 only read a current value, wrapping it in a new object in
                // cases 5 and 13.
                return LayoutNodes.currentValue((ValueSource) this.target);
            case 3:
                return ((StateHolder) this.target).currentValue;
            case 4: {
                // Two target kinds share this case: a scroll container, or otherwise a ConfigNode.
                if (this.target instanceof ScrollContainerNode) {
                    // A scroll container's overscroll factory, read where the node was composed.
                    ScrollContainerNode scrollNode = (ScrollContainerNode) this.target;
                    Object factory = ScopeProvider.readLocal(scrollNode, ImageLoaderUtils.imageLoaderLocal);
                    // Any other kind of factory clears lastDirection to null.
                    scrollNode.lastDirection = factory instanceof BoundedScroll ? (BoundedScroll) factory : null;
                    return Unit.INSTANCE;
                }
                LocalKey key = Locals.RENDER_CONFIG;
                ConfigNode node = (ConfigNode) this.target;
                // The config is stored on the node even when it is null.
                RenderConfig config = (RenderConfig) LayoutNodes.currentValueOf(node, key);
                node.config = config;
                // Without a render config in scope, the node's state is reset to null rather than
                // kept.
                RenderState state = null;
                if (config != null) {
                    Context context = config.context;
                    RenderOptions options = config.options;
                    Resolver resolver = config.resolver;
                    long packedValue = config.packedValue;
                    state = new RenderState(context, resolver, packedValue, options);
                }
                node.state = state;
                return Unit.INSTANCE;
            }
            case 5: {
                Converter converter = Converters.DEFAULT;
                // Returns a fresh PackedValue holding the same packed bits as the state's current
                // value.
                long packed = ((PackedValue) ((ValueState) this.target).getValue()).packed;
                return new PackedValue(packed);
            }
            case 6: {
                Object result = null;
                SizedNode node = (SizedNode) this.target;
                // Nothing is created while the size still holds the sentinel value
                if (((SizeValue) node.sizeState.getValue()).packed != SizeValue.UNSPECIFIED) {
                    SizeState sizeState = node.sizeState;
                    // An empty size is skipped too, leaving the result null.
                    if (!SizeValue.isEmpty(((SizeValue) sizeState.getValue()).packed)) {
                        long packed = ((SizeValue) sizeState.getValue()).packed;
                        result = node.creator.create(packed);
                    }
                }
                return result;
            }
            case 7:
                return ((Resolver) this.target).resolve(125);
            case 8: {
                // The producer is invoked on every call, and the file's absolute path is the key
                // compared in the shared set.
                File file = (File) ((FileStore) this.target).fileProducer.invoke();
                String absolutePath = file.getAbsolutePath();
                // The check and the add run under one lock, so two callers for the same path
                // cannot both pass; the second throws IllegalStateException.
                synchronized (FileStore.activeFilesLock) {
                    Set set = FileStore.activeFiles;
                    if (set.contains(absolutePath)) {
                        String message = ("There are multiple DataStores active for the same file: " + file
                                + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    Preconditions.checkNotNullValue(absolutePath, "");
                    set.add(absolutePath);
                }
                return file;
            }
            case 9:
                // Repeats the whole delivery pass for as long as Notifier.drainChanges returns
                // true.
                do {
                    Notifier observer = (Notifier) this.target;
                    synchronized (observer.lock) {
                        // A pass already in progress is not re-entered, and the flag is reset in
                        // finally even if a callback throws.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                SortedEntryList scopes = observer.scopes;
                                Object[] content = scopes.content;
                                int size = scopes.size;
                                // Each scope map's invalidated set is delivered to that map's own
                                // onChanged callback.
                                for (int i = 0; i < size; i++) {
                                    ScopeMap scopeMap = (ScopeMap) content[i];
                                    SlotSet set = scopeMap.invalidated;
                                    Object[] elements = set.elements;
                                    long[] metadata = set.metadata;
                                    int last = metadata.length - 2;
                                    // Visits every occupied slot, eight control bytes per metadata word
                                    if (last >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // Skips any word in which every control byte has its
                                            // top bit set and its low bit clear.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Each word yields eight slots except the last,
                                                // which yields seven: with metadata of length 3,
                                                // last is 1, so group 0 covers slots 0..7 and group
                                                // 1 covers slots 8..14.
                                                int count = 8 - (~(group - last) >>> 31);
                                                for (int j = 0; j < count; j++) {
                                                    // A control byte below 128 marks an occupied slot,
                                                    // whose element sits at group*8 + j.
                                                    if ((word & 0xffL) < 128L) {
                                                        Object element = elements[(group << 3) + j];
                                                        scopeMap.onChanged.accept(element);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (count != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == last) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Clearing after delivery means each invalidated element is
                                    // reported once per pass.
                                    set.clear();
                                }
                            } finally {
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (Notifier.drainChanges((Notifier) this.target));
                return Unit.INSTANCE;
            case 10: {
                SubcomposeState state = ((SubcomposeHost) this.target).getState();
                TreeNode root = state.root;
                int childCount = ((ChildList) root.getChildren()).vector.size;
                // A changed child count forces every slot to recompose and the root to be measured
                // again.
                if (state.knownChildCount != childCount) {
                    SlotMap slots = state.slots;
                    Object[] values = slots.values;
                    long[] metadata = slots.metadata;
                    int last = metadata.length - 2;
                    // Flags every occupied slot for recomposition
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Same scan as case 9, with the same seven-slot final word.
                                int count = 8 - (~(group - last) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((SlotState) values[(group << 3) + j]).forceRecompose = true;
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A remeasure is requested only when one is not already pending.
                    if (!root.isMeasurePending()) {
                        TreeNode.requestRemeasure(root, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ContentSizeNode node = (ContentSizeNode) this.target;
                // Cases 11 and 14 differ only in the field they clear before invalidating
                // measurement, placement and drawing and returning TRUE.
                node.cache = null;
                MeasureUtils.invalidateMeasurement(node);
                LayoutUtils.invalidatePlacement(node);
                LayoutNodes.invalidateDraw(node);
                return Boolean.TRUE;
            }
            case 12: {
                View view = ((InputHost) this.target).view;
                // Builds a plain input connection on the host view, not in full-editor mode.
                return new BaseInputConnection(view, false);
            }
            case 13: {
                long value = ((InsetsSource) this.target).currentValue();
                return new InsetsValue(value);
            }
            case 14: {
                TextLayoutNode node = (TextLayoutNode) this.target;
                node.textSubstitution = null;
                MeasureUtils.invalidateMeasurement(node);
                LayoutUtils.invalidatePlacement(node);
                LayoutNodes.invalidateDraw(node);
                return Boolean.TRUE;
            }
            case 15: {
                SwitchNode node = (SwitchNode) this.target;
                // Requests the opposite of the current checked state; the node's checked field
                // itself is not changed here.
                node.onCheckedChange.accept(!node.checked);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedSizeNode node = (AnimatedSizeNode) this.target;
                int targetIndex = node.targetIndex;
                IntState counter = node.counter;
                // The counter advances only while it still equals targetIndex: with targetIndex 3,
                // a counter of 3 becomes 4, and later calls leave it at 4.
                if (targetIndex == counter.getIntValue()) {
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
