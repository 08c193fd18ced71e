// Stand-in for the Apollo GraphQL client used by AWS AppSync (not served here): the data of an answer.
package com.apollographql.apollo.api;

public final class Response<T> {
    private final T data;

    public Response(T data) {
        this.data = data;
    }

    public T data() {
        return data;
    }
}
