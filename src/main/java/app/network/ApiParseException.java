/*
 * Checked exception holding just a message string; it adds no fields or methods.
 */
package app.network;

public final class ApiParseException extends Exception {
   public ApiParseException(String message) {
      super(message);
   }
}
