package app.ui;

/** What a flow hands its values to ({@code emit(value, continuation)}); kotlinx's flows take it as theirs. */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
    @Override
    Object emit(Object value, kotlin.coroutines.Continuation continuation);
}
