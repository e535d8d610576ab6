/*
 * Collects registration fields and builds a RegistrationResult, failing with a list of the
 * required fields still unset.
 */
package app.token;

import mb.DayKeys;

public final class RegistrationResultBuilder {
    public String authorizedEntity;
    public long expiresInSecs;
    public String fid;
    /**
     * Bit 1 marks expiresInSecs as set and bit 2 tokenCreationEpochInSecs; callers setting those
     * public fields must also set the matching bit.
     */
    public byte initializedFlags;
    public int registrationStatus;
    public String scope;
    public String token;
    public long tokenCreationEpochInSecs;

    public final RegistrationResult build() {
        if (this.initializedFlags == ((byte) 3)) {
            int i = this.registrationStatus;
            // A registrationStatus of 0 counts as unset. Example: flags 1 with status 2 fails, and
            // the message names only tokenCreationEpochInSecs.
            if (i != 0) {
                return new RegistrationResult(this.token, i, this.authorizedEntity, this.scope, this.expiresInSecs, this.tokenCreationEpochInSecs, this.fid);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (this.registrationStatus == 0) {
            stringBuilder.append(" registrationStatus");
        }
        if ((this.initializedFlags & 1) == 0) {
            stringBuilder.append(" expiresInSecs");
        }
        if ((this.initializedFlags & 2) == 0) {
            stringBuilder.append(" tokenCreationEpochInSecs");
        }
        throw new IllegalStateException(DayKeys.withPrefix(stringBuilder, "Missing required properties:"));
    }
}
