// Stand-in for the Apollo GraphQL client used by AWS AppSync (not served here): a failed call.
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }
}
