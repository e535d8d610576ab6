// Stand-in for the Qonversion SDK (not served by Maven Central): an error.
package com.qonversion.android.sdk.dto;

public final class QonversionError {
    private final QonversionErrorCode code;

    public QonversionError(QonversionErrorCode code) {
        this.code = code;
    }

    public QonversionErrorCode getCode() {
        return code;
    }
}
