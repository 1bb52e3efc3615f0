package app.ui;

import kotlin.jvm.internal.Intrinsics;

import app.ZaldeNex;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class JsonLambda implements TwoArgFunction {
    public final int kind;
    public final LinkedHashMap params;

    public JsonLambda(LinkedHashMap linkedHashMap, int size) {
        this.kind = size;
        this.params = linkedHashMap;
    }

    @Override
    public final Object apply2(Object o1, Object o2) {
        LinkedHashMap linkedHashMap = this.params;
        int size = this.kind;
        AudioDeviceSlot audioDeviceSlot = (AudioDeviceSlot) o1;
        ZaldeNex fullBackup = (ZaldeNex) o2;
        switch (size) {
            case 0:
                Intrinsics.checkNotNullParameter(audioDeviceSlot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(fullBackup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return (JSONObject) MapUtils.toJsonObject(audioDeviceSlot, linkedHashMap);
            default:
                Intrinsics.checkNotNullParameter(audioDeviceSlot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(fullBackup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return (JSONObject) MapUtils.toJsonObject(audioDeviceSlot, linkedHashMap);
        }
    }
}
