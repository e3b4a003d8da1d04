package app.settings;

/**
 * Ignores the Boolean result; a non-Boolean value throws ClassCastException.
 */
public final class NoOpBooleanHandler extends og.j_2 implements ng.l_2 {
   public static final NoOpBooleanHandler instance = new NoOpBooleanHandler();

   public NoOpBooleanHandler() {
      super(1);
   }

   @Override
   public final Object b(Object value) {
      ((Boolean) value).booleanValue();
      return dg.u_2.a;
   }
}
