// Stand-in for Firebase Realtime Database (not served by Maven Central): a small in-process tree store.
// Values are kept as the real database keeps them: maps of children, strings, booleans, longs and doubles.
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new HashMap<>();

    protected FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.segments(new ArrayList<>(), path));
    }

    /** A copy of the value at the path, or null when nothing is stored there. */
    Object read(List<String> path) {
        synchronized (root) {
            Object node = root;
            for (String segment : path) {
                if (!(node instanceof Map)) {
                    return null;
                }
                node = ((Map<?, ?>) node).get(segment);
            }
            return copy(node == root && root.isEmpty() ? null : node);
        }
    }

    /** Stores a normalized copy of the value at the path; null removes it. */
    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        Object normalized = normalize(value);
        synchronized (root) {
            if (path.isEmpty()) {
                root.clear();
                if (normalized instanceof Map) {
                    root.putAll((Map<String, Object>) normalized);
                }
                return;
            }
            Map<String, Object> parent = root;
            List<Map<String, Object>> parents = new ArrayList<>();
            for (String segment : path.subList(0, path.size() - 1)) {
                parents.add(parent);
                Object child = parent.get(segment);
                if (!(child instanceof Map)) {
                    child = new HashMap<String, Object>();
                    parent.put(segment, child);
                }
                parent = (Map<String, Object>) child;
            }
            String last = path.get(path.size() - 1);
            if (normalized == null) {
                parent.remove(last);
                for (int i = parents.size() - 1; i >= 0 && parent.isEmpty(); i--) {
                    parents.get(i).remove(path.get(i));
                    parent = parents.get(i);
                }
            } else {
                parent.put(last, normalized);
            }
        }
    }

    /** Runs the block while no other read or write can happen, as one transaction. */
    void atomically(Runnable block) {
        synchronized (root) {
            block.run();
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** Converts a value to what the database stores: whole numbers become longs, objects become maps of their properties. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
        }
        // Characters and enums become their toString() here; the real mapper rejects Character and
        // stores an enum's name().
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        Map<String, Object> children = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Non-string map keys are turned into strings here, whereas the real mapper
                // rejects them.
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) {
                // Reading such a list back here always gives a map keyed by index; the real client
                // can return a List.
                putChild(children, Integer.toString(index++), item);
            }
        } else {
            for (Method method : value.getClass().getMethods()) {
                String name = propertyName(method);
                if (name != null) {
                    try {
                        putChild(children, name, method.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new DatabaseException("Failed to read property " + name + " of " + value.getClass(), e);
                    }
                }
            }
        }
        // An object with no readable properties is dropped as null here; the real mapper throws
        // for such a class.
        return children.isEmpty() ? null : children;
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object normalized = normalize(value);
        if (normalized != null) {
            children.put(key, normalized);
        }
    }

    private static String propertyName(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        int prefix = name.startsWith("get") ? 3
                : name.startsWith("is") && method.getReturnType() == boolean.class ? 2 : 0;
        if (prefix == 0 || name.length() == prefix) {
            return null;
        }
        return name.substring(prefix, prefix + 1).toLowerCase(Locale.ROOT) + name.substring(prefix + 1);
    }
}
