// Stand-in for Firebase Realtime Database (not served here): a location in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String join(String path, String child) {
        StringBuilder sb = new StringBuilder(path);
        for (String k : child.split("/")) {
            if (k.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(k);
        }
        return sb.toString();
    }

    static String lastKey(String path) {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, join(path, pathString));
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        database.update(path, update, null, this);
        return Tasks.forResult(null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        database.update(path, update, listener, this);
    }

    public Task<Void> removeValue() {
        database.update(path, java.util.Collections.singletonMap("", null), null, this);
        return Tasks.forResult(null);
    }

    public void removeValue(CompletionListener listener) {
        database.update(path, java.util.Collections.singletonMap("", null), listener, this);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(path, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(path, listener);
    }
}
