/*
 * Checked exception that carries only a message, with no cause or other fields.
 */
package app.network;

public final class ApiAuthException extends Exception {
   public ApiAuthException(String message) {
      super(message);
   }
}
