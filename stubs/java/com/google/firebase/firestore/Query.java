// Stand-in for com.google.firebase.firestore.Query (firebase-firestore is not served here): a
// collection's documents, optionally ordered by fields, watched through addSnapshotListener.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.emptyList(), Collections.emptyList());
    }

    private Query(FirebaseFirestore firestore, String path, List<String> orderFields, List<Direction> orderDirections) {
        this.firestore = firestore;
        this.path = path;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, fields, directions);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    /**
     * Without orderBy the documents keep write order. With it, a document lacking an order field
     * is left out, and equal values keep write order.
     */
    QuerySnapshot snapshot(List<QueryDocumentSnapshot> documents) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (QueryDocumentSnapshot document : documents) {
            boolean hasAll = true;
            for (String field : orderFields) {
                if (!document.getData().containsKey(field)) {
                    hasAll = false;
                    break;
                }
            }
            if (hasAll) result.add(document);
        }
        result.sort((a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int c = compareValues(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (c != 0) return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
            }
            return 0;
        });
        return new QuerySnapshot(result);
    }

    /** null, then booleans, numbers, times and strings; values of one kind compare naturally. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        // Both sides become doubles, so longs above 2^53 can tie: 9007199254740993 and
        // 9007199254740992 compare equal here, while Firestore compares integers exactly.
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (rankA == 3) return Long.compare(millis(a), millis(b));
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        // Lists, maps and any other rank-5 values all compare equal here, unlike Firestore, which
        // orders arrays and maps by their contents.
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Date || value instanceof com.google.firebase.Timestamp) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    private static long millis(Object time) {
        if (time instanceof Date) return ((Date) time).getTime();
        return ((com.google.firebase.Timestamp) time).toDate().getTime();
    }
}
