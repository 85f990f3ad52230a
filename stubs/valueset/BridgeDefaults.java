package valueset;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Stand-in for the ad SDK's bridge helpers: the empty value set, the bridge that answers nothing,
 * and a builder whose value sets are empty.
 */
public final class BridgeDefaults {
    public static final ValueSet emptyValueSet = new ValueSet() {
        @Override
        public int intValue(int key) {
            return 0;
        }

        @Override
        public String stringValue(int key) {
            return null;
        }
    };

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

    private BridgeDefaults() {
    }

    public static BridgeDefaults create(int capacity) {
        return new BridgeDefaults();
    }

    public ValueSet build() {
        return emptyValueSet;
    }
}
