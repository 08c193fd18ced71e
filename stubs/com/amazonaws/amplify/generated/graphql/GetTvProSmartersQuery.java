// Stand-in for the AppSync code generated for the getTvProSmarters query (not served here): the query by id
// and the two URLs its answer carries.
package com.amazonaws.amplify.generated.graphql;

public final class GetTvProSmartersQuery {
    private final String id;

    private GetTvProSmartersQuery(String id) {
        this.id = id;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String id() {
        return id;
    }

    public static final class Builder {
        private String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public GetTvProSmartersQuery build() {
            if (id == null) throw new NullPointerException("id == null");
            return new GetTvProSmartersQuery(id);
        }
    }

    public static class Data {
        private final GetTvProSmarters getTvProSmarters;

        public Data(GetTvProSmarters getTvProSmarters) {
            this.getTvProSmarters = getTvProSmarters;
        }

        public GetTvProSmarters getTvProSmarters() {
            return getTvProSmarters;
        }
    }

    public static class GetTvProSmarters {
        private final String seqURL;
        private final String clientSBPPanelURL;

        public GetTvProSmarters(String seqURL, String clientSBPPanelURL) {
            this.seqURL = seqURL;
            this.clientSBPPanelURL = clientSBPPanelURL;
        }

        public String seqURL() {
            return seqURL;
        }

        public String clientSBPPanelURL() {
            return clientSBPPanelURL;
        }
    }
}
