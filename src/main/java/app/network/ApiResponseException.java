/*
 * Checked exception that stores only the message passed to its constructor.
 */
package app.network;

public final class ApiResponseException extends Exception {
   public ApiResponseException(String message) {
      super(message);
   }
}
