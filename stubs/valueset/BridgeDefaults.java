package valueset;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's bridge helpers: the empty value set, the bridge that answers nothing,
 * and a builder of value sets.
 */
public final class BridgeDefaults {
    public static final ValueSet emptyValueSet = new MapValueSet(new HashMap<>());

    public static final Bridge emptyBridge = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet values, Class<T> cls) {
            return null;
        }

        @Override
        public ValueSet values() {
            return emptyValueSet;
        }
    };

    private final Map<Integer, Object> values;

    private BridgeDefaults(int capacity) {
        values = new HashMap<>(capacity);
    }

    public static BridgeDefaults create(int capacity) {
        return new BridgeDefaults(capacity);
    }

    public ValueSet build() {
        return new MapValueSet(new HashMap<>(values));
    }

    private static final class MapValueSet implements ValueSet {
        private final Map<Integer, Object> values;

        MapValueSet(Map<Integer, Object> values) {
            this.values = values;
        }

        @Override
        public int intValue(int key) {
            Object value = values.get(key);
            return value instanceof Integer ? (Integer) value : 0;
        }

        @Override
        public String stringValue(int key) {
            Object value = values.get(key);
            return value == null ? null : value.toString();
        }
    }
}
