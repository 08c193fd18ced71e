// Stand-in for Firebase Realtime Database (not served here): the in-memory database never cancels a listener,
// so no instance is ever made; the type is what onCancelled and completion listeners take.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
