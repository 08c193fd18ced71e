// Stand-in for Firebase Realtime Database (not served here): receives the data at a location and its changes.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
