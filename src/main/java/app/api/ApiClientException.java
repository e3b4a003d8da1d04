/*
 * Unchecked exception carrying only a message for API client failures.
 */
package app.api;

public final class ApiClientException extends RuntimeException {
  public ApiClientException(String message) {
      super(message);
  }
}
