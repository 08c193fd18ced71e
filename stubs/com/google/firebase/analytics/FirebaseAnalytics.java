// Stand-in for Firebase Analytics (not served here): the app only keeps a field of this type; nothing is logged.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }
}
