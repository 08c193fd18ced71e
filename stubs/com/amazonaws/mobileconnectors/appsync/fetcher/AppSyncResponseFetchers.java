// Stand-in for AWS AppSync (not served here): where a query's answer comes from; only the network here.
package com.amazonaws.mobileconnectors.appsync.fetcher;

public final class AppSyncResponseFetchers {
    public static final AppSyncResponseFetchers NETWORK_ONLY = new AppSyncResponseFetchers();

    private AppSyncResponseFetchers() {
    }
}
