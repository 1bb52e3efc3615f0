/*
 * Suspended state for SaveSlotStore.loadFromJson: resuming stores the result, sets the top bit of
 * label and re-enters loadFromJson with this object. Besides result and label it has slots for a
 * collection, an iterator, a key, a key set, a JSON object and a buffer, none of which are set
 * here.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public final class JsonContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Collection items;
    public AudioDeviceSlot flow;
    public JSONObject json;
    public Iterator iterator;
    public String key;
    public Set keys;
    public KeyframeIo buffer;
    public final SaveSlotStore owner;
    public JsonContinuation(SaveSlotStore owner, ContinuationImpl resultSink) { super(resultSink); this.owner = owner; }
    @Override
    public final Object invokeSuspend(Object startPosition) { this.result = startPosition; this.label |= Integer.MIN_VALUE; return this.owner.loadFromJson(this); }
}
