/*
 * Abstract base for signal collectors. Subclasses implement two collection methods that take a
 * context, signal and ad request parameters and a JSON writer; one of them also receives a string.
 */
package ads.signals;

import android.content.Context;

import adrequests.AdRequestParams;

import signalrequests.SignalsRequestParams;

import writers.JsonWriter;

public abstract class AdSignalsProvider {

  /**
   * Throws IllegalStateException with message str when z is false; otherwise it simply returns.
   */
  public static void checkState(String str, boolean z) {
    if (!z) {
      throw new IllegalStateException(str);
    }
  }

  public abstract void collectSignals(
      Context context,
      String str,
      SignalsRequestParams signalsRequestParams,
      JsonWriter jsonWriter,
      AdRequestParams adRequestParams);

  public abstract void collectSignalsForRequest(
      Context context,
      SignalsRequestParams signalsRequestParams,
      JsonWriter jsonWriter,
      AdRequestParams adRequestParams);
}
