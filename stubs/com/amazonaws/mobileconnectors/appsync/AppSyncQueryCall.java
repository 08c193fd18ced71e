// Stand-in for AWS AppSync (not served here): a query call; enqueue answers on a background thread, as the
// SDK does, with onResponse or onFailure.
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

public class AppSyncQueryCall<T> implements GraphQLCall<T> {
    interface Fetch<T> {
        T fetch() throws ApolloException;
    }

    private final Fetch<T> fetch;

    AppSyncQueryCall(Fetch<T> fetch) {
        this.fetch = fetch;
    }

    // There is no cache here: every fetcher asks the server
    public AppSyncQueryCall<T> responseFetcher(AppSyncResponseFetchers fetcher) {
        return this;
    }

    @Override
    public void enqueue(Callback<T> callback) {
        new Thread(() -> {
            T data;
            try {
                data = fetch.fetch();
            } catch (ApolloException e) {
                callback.onFailure(e);
                return;
            }
            callback.onResponse(new Response<>(data));
        }).start();
    }
}
