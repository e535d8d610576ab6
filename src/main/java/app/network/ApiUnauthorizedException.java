/*
 * A final checked exception that carries only the caller's message.
 */
package app.network;

public final class ApiUnauthorizedException extends Exception {
   public ApiUnauthorizedException(String message) {
      super(message);
   }
}
