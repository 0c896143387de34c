// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore is not served
// here). One in-memory database per process: collections of documents kept in the order they
// were written. A write to a collection sends a fresh snapshot of that collection to each of its
// snapshot listeners, on the main looper.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Collection path to (document id to document data), each in write order. */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private long nextId = 1;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, trimSlashes(collectionPath));
    }

    static String trimSlashes(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** Ids increase with every call, so id order is also write order. */
    synchronized String newDocumentId() {
        return String.format("%020d", nextId++);
    }

    /** Stores the data of one document (replacing what was there) and notifies its collection. */
    void write(String collectionPath, String documentId, Object data) {
        Map<String, Object> fields = toFieldMap(data);
        synchronized (this) {
            LinkedHashMap<String, Map<String, Object>> documents = collections.get(collectionPath);
            if (documents == null) {
                documents = new LinkedHashMap<>();
                collections.put(collectionPath, documents);
            }
            documents.put(documentId, fields);
        }
        notifyListeners(collectionPath);
    }

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(query, listener);
        synchronized (this) {
            registrations.add(registration);
        }
        // The first snapshot holds what the collection has now, as with the real listener.
        deliver(registration);
        return registration;
    }

    private void notifyListeners(String collectionPath) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.query.path.equals(collectionPath)) {
                    targets.add(registration);
                }
            }
        }
        for (Registration registration : targets) {
            deliver(registration);
        }
    }

    /**
     * Takes the snapshot and posts it under one lock, so snapshots reach the main looper in write
     * order even when writes come from several threads.
     */
    private synchronized void deliver(Registration registration) {
        QuerySnapshot snapshot = registration.query.snapshot(documentsOf(registration.query.path));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.active) {
                registration.listener.onEvent(snapshot, null);
            }
        });
    }

    private synchronized List<QueryDocumentSnapshot> documentsOf(String collectionPath) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        LinkedHashMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        if (documents != null) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
                result.add(new QueryDocumentSnapshot(entry.getKey(), new LinkedHashMap<>(entry.getValue())));
            }
        }
        return result;
    }

    /** A Map is copied as it is; any other object is stored by its fields (@PropertyName names). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> toFieldMap(Object data) {
        Object value = toStoredValue(data);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("A document must be a Map or an object with fields");
        }
        return (Map<String, Object>) value;
    }

    private static Object toStoredValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Number || value instanceof Date
                || value instanceof com.google.firebase.Timestamp) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), toStoredValue(entry.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(toStoredValue(item));
            }
            return copy;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                PropertyName name = field.getAnnotation(PropertyName.class);
                String key = name != null ? name.value() : field.getName();
                if (fields.containsKey(key)) continue;
                try {
                    field.setAccessible(true);
                    fields.put(key, toStoredValue(field.get(value)));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Cannot read field " + field.getName(), e);
                }
            }
        }
        return fields;
    }

    private final class Registration implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        volatile boolean active = true;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }
}
