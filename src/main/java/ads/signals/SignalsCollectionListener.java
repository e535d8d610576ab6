/*
 * Callback that reports either the collected signals string or a failure message.
 */
package ads.signals;

public interface SignalsCollectionListener {

  void onSignalsCollected(String signals);

  void onSignalsCollectionFailed(String errorMessage);
}
