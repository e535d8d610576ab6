/*
 * Builds the error for an attempt to show an ad that has not loaded, and reports "GMA" as its
 * domain. The static factory a builds the message from the placement id and passes placementId,
 * requestId and that message as parameters.
 */
package com.unity3d.scar.adapter.common;

import scar.AllStyleVideoEntryPoint;

import util.EventTracker;

public final class a_2 extends h_2 {
    public a_2(Enum errorType, String message, Object[] params) {
        super(errorType, message, params);
    }

    public static a_2 a(AllStyleVideoEntryPoint allStyleVideoEntryPoint) {
        String message = EventTracker.concat("Cannot show ad that is not loaded for placement ", allStyleVideoEntryPoint.placementId);
        a_2 adNotLoadedError = new a_2(b_2.AD_NOT_LOADED_ERROR, message, new Object[]{allStyleVideoEntryPoint.placementId, allStyleVideoEntryPoint.requestId, message});
        return adNotLoadedError;
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
