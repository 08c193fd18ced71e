// Stand-in for AWS AppSync (not served here): answers GetTvProSmartersQuery from the settings of this machine,
// the Java system properties appsync.seq_url (licence URL) and appsync.sbp_url (SBP panel URL); without
// appsync.seq_url the query fails as a network error would.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.amplify.generated.graphql.GetTvProSmartersQuery;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.apollographql.apollo.exception.ApolloException;

public class AWSAppSyncClient {
    private AWSAppSyncClient() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public AppSyncQueryCall<GetTvProSmartersQuery.Data> query(GetTvProSmartersQuery query) {
        return new AppSyncQueryCall<>(() -> {
            String seqUrl = System.getProperty("appsync.seq_url");
            if (seqUrl == null) throw new ApolloException("Failed to execute http call for " + query.id());
            return new GetTvProSmartersQuery.Data(
                    new GetTvProSmartersQuery.GetTvProSmarters(seqUrl, System.getProperty("appsync.sbp_url")));
        });
    }

    public static class Builder {
        private Context context;
        private AWSConfiguration configuration;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public AWSAppSyncClient build() {
            if (context == null || configuration == null) throw new RuntimeException("A context and an AWSConfiguration are required");
            return new AWSAppSyncClient();
        }
    }
}
