/*
 * Kotlin no-argument function, used as the lazy initializer, that builds a new ApiClient each time
 * it is invoked.
 */
package app.api;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final public class ClientFactory extends Lambda implements Function0 {
  final public static ClientFactory INSTANCE = new ClientFactory();

  @Override
  final public Object invoke() {
    return new ApiClient();
  }

  public ClientFactory() {
    super(0);
  }
}
