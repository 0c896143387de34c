// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore is not
// served here): a collection path; its documents, and add() to write a new one.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    /** A document with a new id. */
    public DocumentReference document() {
        return new DocumentReference(firestore, path, firestore.newDocumentId());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, FirebaseFirestore.trimSlashes(documentPath));
    }

    /** Writes data as a new document; the task is already complete when returned. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document();
        firestore.write(path, document.getId(), data);
        return Tasks.forResult(document);
    }
}
