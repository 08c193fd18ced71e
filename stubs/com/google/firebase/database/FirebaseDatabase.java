// Stand-in for Firebase Realtime Database (not served here): one in-memory tree for the process, with real
// reads, writes and value listeners; listeners and completion callbacks run on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private final Map<String, Object> root = new TreeMap<>(DataSnapshot.KEY_ORDER);
    private final List<Listener> listeners = new ArrayList<>();

    private static final class Listener {
        final String path;
        final ValueEventListener listener;
        final boolean once;
        Object last;

        Listener(String path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    static String[] split(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    @SuppressWarnings("unchecked")
    private Object read(String path) {
        Object node = root;
        for (String key : split(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return DataSnapshot.copy(node);
    }

    @SuppressWarnings("unchecked")
    private void write(String path, Object value) {
        String[] keys = split(path);
        if (keys.length == 0) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            parents.add(node);
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new TreeMap<String, Object>(DataSnapshot.KEY_ORDER);
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (value != null) {
            node.put(keys[keys.length - 1], value);
            return;
        }
        node.remove(keys[keys.length - 1]);
        // a node left without children no longer exists
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(keys[i]);
            node = parents.get(i);
        }
    }

    void update(String path, Map<String, Object> values, DatabaseReference.CompletionListener done, DatabaseReference ref) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                write(DatabaseReference.join(path, e.getKey()), DataSnapshot.copy(e.getValue()));
            }
            for (Listener l : new ArrayList<>(listeners)) {
                if (related(l.path, path)) changed(l, events);
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable r : events) main.post(r);
        if (done != null) main.post(() -> done.onComplete(null, ref));
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private void changed(Listener l, List<Runnable> events) {
        Object value = read(l.path);
        Object seen = value == null ? DataSnapshot.NONE : value;
        if (seen.equals(l.last)) return;
        l.last = seen;
        DataSnapshot snapshot = new DataSnapshot(DatabaseReference.lastKey(l.path), value);
        if (l.once) listeners.remove(l);
        events.add(() -> {
            synchronized (this) {
                if (!l.once && !listeners.contains(l)) return;
            }
            l.listener.onDataChange(snapshot);
        });
    }

    void listen(String path, ValueEventListener listener, boolean once) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Listener l = new Listener(path, listener, once);
            listeners.add(l);
            changed(l, events);
        }
        new Handler(Looper.getMainLooper()).post(events.get(0));
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        listeners.removeIf(l -> l.listener == listener && l.path.equals(path));
    }
}
