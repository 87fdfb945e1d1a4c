// Stand-in for the Flutter embedding's io.flutter.plugin.common.StandardMessageCodec. Nothing is
// encoded to bytes: a value is copied into the types that Flutter's standard codec delivers
// (null, Boolean, Integer or Long, Double, String, byte[], ArrayList, HashMap).
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();

    public Object decodeMessage(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof byte[]
                || value instanceof Integer || value instanceof Double) {
            return value;
        } else if (value instanceof Long || value instanceof Short || value instanceof Byte) {
            long n = ((Number) value).longValue();
            return n == (int) n ? (Object) (int) n : (Object) n;
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(decodeMessage(item));
            }
            return list;
        } else if (value instanceof Map) {
            Map<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(decodeMessage(entry.getKey()), decodeMessage(entry.getValue()));
            }
            return map;
        }
        throw new IllegalArgumentException("Unsupported value: " + value);
    }
}
