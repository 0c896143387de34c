// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore is not served
// here): one document's id and data, and toObject to read it into a model class. toObject fills a
// new instance (no-argument constructor) field by field: each document field goes to the setter
// named for it (by @PropertyName, else by bean name), else to the class field named for it (by
// @PropertyName, else by its own name). A document field with no such member is skipped, with a
// warning unless the class is marked @IgnoreExtraProperties.
package com.google.firebase.firestore;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        return valueType.cast(toBean(data, valueType));
    }

    private static Object toBean(Map<?, ?> fields, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + type.getName() + " needs a no-argument constructor", e);
        }
        for (Map.Entry<?, ?> entry : fields.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Method setter = findSetter(type, key);
            try {
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0], key));
                    continue;
                }
                Field field = findField(type, key);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(entry.getValue(), field.getGenericType(), key));
                    continue;
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set field " + key + " of " + type.getName(), e);
            }
            if (!type.isAnnotationPresent(IgnoreExtraProperties.class)) {
                Log.w("Firestore", "No setter/field for " + key + " found on class " + type.getName());
            }
        }
        return bean;
    }

    private static Method findSetter(Class<?> type, String key) {
        Method byBeanName = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1
                        || !method.getName().startsWith("set") || method.getName().length() < 4) {
                    continue;
                }
                PropertyName name = method.getAnnotation(PropertyName.class);
                if (name != null) {
                    if (name.value().equals(key)) return method;
                    continue;
                }
                String bean = method.getName().substring(3);
                bean = Character.toLowerCase(bean.charAt(0)) + bean.substring(1);
                if (byBeanName == null && bean.equals(key)) byBeanName = method;
            }
        }
        return byBeanName;
    }

    private static Field findField(Class<?> type, String key) {
        Field byOwnName = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                PropertyName name = field.getAnnotation(PropertyName.class);
                if (name != null) {
                    if (name.value().equals(key)) return field;
                    continue;
                }
                if (byOwnName == null && field.getName().equals(key)) byOwnName = field;
            }
        }
        return byOwnName;
    }

    private static Object convert(Object value, Type target, String key) {
        Class<?> raw = rawClass(target);
        if (value == null) {
            if (raw.isPrimitive()) throw new RuntimeException("Field " + key + " is null but " + raw + " is primitive");
            return null;
        }
        if (raw == Object.class) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == Long.class || raw == long.class) return n.longValue();
            // A long outside the int range wraps here, so 3000000000 becomes -1294967296, whereas
            // Firestore's own mapper throws for a number out of 32-bit range.
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Number.class) return n;
        }
        if (value instanceof Boolean && (raw == Boolean.class || raw == boolean.class)) return value;
        if (value instanceof com.google.firebase.Timestamp && raw == Date.class) {
            return ((com.google.firebase.Timestamp) value).toDate();
        }
        if (value instanceof Date && raw == com.google.firebase.Timestamp.class) {
            return new com.google.firebase.Timestamp((Date) value);
        }
        if (value instanceof List && List.class.isAssignableFrom(raw)) {
            Type element = target instanceof ParameterizedType
                    ? ((ParameterizedType) target).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(convert(item, element, key));
            }
            return list;
        }
        if (value instanceof Map) {
            // The map comes back as stored, without converting its values to the declared value
            // type, unlike Firestore's mapper, which converts each entry; a Map<String, Long>
            // field can thus hold whatever number types were written.
            if (Map.class.isAssignableFrom(raw)) return value;
            return toBean((Map<?, ?>) value, raw);
        }
        if (raw.isInstance(value)) return value;
        throw new RuntimeException("Could not convert field " + key + " (" + value.getClass().getName()
                + ") to " + raw.getName());
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }
}
