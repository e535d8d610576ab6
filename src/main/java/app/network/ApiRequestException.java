/*
 * Checked exception built from a message alone, without a cause or extra state.
 */
package app.network;

public final class ApiRequestException extends Exception {
   public ApiRequestException(String message) {
      super(message);
   }
}
