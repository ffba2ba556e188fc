package proto.bridge.values.builder.support.impl;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the int-keyed ValueSets that every sender, receiver and record of the bridge protocol
 * passes around. The callers know it under several factory and constant names; they all end here.
 */
public class ValueSetBuilder {

    /**
     * One shared map; nothing writes to a built Values, so sharing it is harmless.
     */
    public static final ValueSet EMPTY_VALUE_SET = new Values(new HashMap<Integer, Object>(), null);
    public static final ValueSet EMPTY_VALUES = EMPTY_VALUE_SET;
    public static final ValueSet DEFAULT_VALUES = EMPTY_VALUE_SET;

    /**
     * Stands in for a missing peer: accepts every call and answers nothing, which is null, or
     * 0/false when a primitive class is asked for, so the callers' unboxing holds.
     */
    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet args, Class<T> cls) {
            // Only boolean, int and float get a zero; every other class gets null.
            Object zero = null;
            if (cls == boolean.class) {
                zero = Boolean.FALSE;
            } else if (cls == int.class) {
                zero = 0;
            } else if (cls == float.class) {
                zero = 0f;
            }
            // Unchecked cast: for a primitive class T is its wrapper, which the boxed zero
            // matches.
            return (T) zero;
        }

        @Override
        public ValueSet values() {
            return EMPTY_VALUE_SET;
        }
    };
    public static final Bridge DEFAULT_BRIDGE = EMPTY_BRIDGE;
    public static final Bridge EMPTY = EMPTY_BRIDGE;

    private final Map<Integer, Object> values = new HashMap<>();

    /**
     * The set that from() started with; its keys are seen wherever this builder puts none.
     */
    private final ValueSet base;

    /**
     * base is null for every factory except from().
     */
    private ValueSetBuilder(ValueSet base) {
        this.base = base;
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(null);
    }

    /**
     * The size is only a hint of how many slots follow; the set grows as needed.
     */
    public static ValueSetBuilder create(int size) {
        // The size is ignored.
        return create();
    }

    public static ValueSetBuilder createArgs(int size) {
        return create();
    }

    public static ValueSetBuilder obtain(int size) {
        return create();
    }

    public static ValueSetBuilder ofSize(int size) {
        return create();
    }

    public static ValueSetBuilder withSize(int size) {
        return create();
    }

    public static ValueSetBuilder builder() {
        return create();
    }

    public static ValueSetBuilder instance() {
        return create();
    }

    /**
     * Starts from every key of base; a key put afterwards replaces base's value.
     */
    public static ValueSetBuilder from(ValueSet base) {
        return new ValueSetBuilder(base);
    }

    /**
     * Setting the same key twice keeps the later value. A ValueSet.ValueGetter is stored as is and
     * asked again on every read.
     */
    public ValueSetBuilder put(int key, Object value) {
        // A null value is stored too. It hides base's value for that key, because the lookup tests
        // containsKey.
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putObject(int key, Object value) {
        return put(key, value);
    }

    public ValueSetBuilder putValue(int key, Object value) {
        return put(key, value);
    }

    public ValueSetBuilder putString(int key, String value) {
        return put(key, value);
    }

    public ValueSetBuilder putInt(int key, int value) {
        return put(key, value);
    }

    public ValueSetBuilder putIntValue(int key, int value) {
        return put(key, value);
    }

    public ValueSetBuilder putFloat(int key, float value) {
        return put(key, value);
    }

    public ValueSetBuilder putDouble(int key, double value) {
        return put(key, value);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        return put(key, value);
    }

    /**
     * A snapshot: later puts on this builder do not change a set already built.
     */
    public ValueSet build() {
        // The map is copied; base is kept by reference, not copied.
        return new Values(new HashMap<>(values), base);
    }

    private static final class Values implements ValueSet {
        private final Map<Integer, Object> values;
        private final ValueSet base;

        Values(Map<Integer, Object> values, ValueSet base) {
            this.values = values;
            this.base = base;
        }

        private Object value(int key) {
            // A key of this set, even one mapped to null, wins. Otherwise base answers, and with
            // no base the result is null.
            Object value = values.containsKey(key) || base == null
                    ? values.get(key) : base.objectValue(key, Object.class);
            // A ValueGetter is called on every read; its result is not cached.
            return value instanceof ValueGetter ? ((ValueGetter<?>) value).get() : value;
        }

        private Number number(int key) {
            Object value = value(key);
            // A missing key, or a value that is not a Number such as the string "5", reads as 0.
            return value instanceof Number ? (Number) value : 0;
        }

        /**
         * A value of another type than cls throws ClassCastException; a missing key gives null.
         */
        @Override
        public <T> T objectValue(int key, Class<T> cls) {
            // Class.cast never matches a primitive class, so int.class throws for any non-null
            // value.
            return cls.cast(value(key));
        }

        @Override
        public int intValue(int key) {
            // Narrowed like a Java cast: 2.9 reads as 2.
            return number(key).intValue();
        }

        @Override
        public boolean booleanValue(int key) {
            // Only Boolean.TRUE counts; "true" or 1 reads as false.
            return Boolean.TRUE.equals(value(key));
        }

        @Override
        public float floatValue(int key) {
            return number(key).floatValue();
        }

        @Override
        public double doubleValue(int key) {
            return number(key).doubleValue();
        }
    }
}
