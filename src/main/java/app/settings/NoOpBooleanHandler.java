/*
 * A one-argument Kotlin function that takes a Boolean result, ignores it and returns Unit; a null
 * argument throws when it is unboxed.
 */
package app.settings;

public final class NoOpBooleanHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final NoOpBooleanHandler instance = new NoOpBooleanHandler();

   public NoOpBooleanHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean) value).booleanValue();
      return kotlin.Unit.INSTANCE;
   }
}
