// Stand-in for Google Play Integrity: see IntegrityManagerFactory.
package com.google.android.play.core.integrity;

public final class IntegrityTokenRequest {
    private IntegrityTokenRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Both setters ignore their values here, while the real builder keeps them.
     */
    public static final class Builder {
        public Builder setNonce(String nonce) {
            return this;
        }

        public Builder setCloudProjectNumber(long number) {
            return this;
        }

        public IntegrityTokenRequest build() {
            return new IntegrityTokenRequest();
        }
    }
}
