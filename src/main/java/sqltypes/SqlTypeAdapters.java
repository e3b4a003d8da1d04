/*
 * Decides once, at class load, whether the java.sql types exist and publishes the matching Gson
 * pieces: two DateType converters for DefaultDateTypeAdapter and the three sql type adapter
 * factories. When the class is missing every one of these fields is null, so callers must check
 * supported before using any of them.
 */
package sqltypes;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
  public static final boolean supported;

  public static DefaultDateTypeAdapter.DateType<Date> dateFactory;
  public static DefaultDateTypeAdapter.DateType<Timestamp> timestampFactory;
  public static TypeAdapterFactory sqlDateFactory;
  public static TypeAdapterFactory sqlTimeFactory;
  public static final TypeAdapterFactory sqlTimestampFactory;

  static {
    // The java.sql package may be missing on some platforms
    boolean sql;
    try {
      Class.forName("java.sql.Date");
      sql = true;
    } catch (ClassNotFoundException ignored) {
      sql = false;
    }
    supported = sql;

    if (supported) {
      dateFactory = new JavaDateConverter();
      timestampFactory = new JavaTimestampConverter();
      sqlDateFactory = SqlDateAdapter.FACTORY;
      sqlTimeFactory = SqlTimeAdapter.FACTORY;
      sqlTimestampFactory = SqlTimestampAdapter.FACTORY;
    } else {
      dateFactory = null;
      timestampFactory = null;
      sqlDateFactory = null;
      sqlTimeFactory = null;
      sqlTimestampFactory = null;
    }
  }

  private static final class JavaDateConverter extends DefaultDateTypeAdapter.DateType<Date> {
    public JavaDateConverter() {
      super(Date.class);
    }

    /**
     * Both converters keep only the millisecond value of the parsed java.util.Date when wrapping
     * it in the sql type.
     */
    @Override public final Date deserialize(java.util.Date value) {
      return new Date(value.getTime());
    }
  }

  private static final class JavaTimestampConverter extends DefaultDateTypeAdapter.DateType<Timestamp> {
    public JavaTimestampConverter() {
      super(Timestamp.class);
    }

    @Override public final Timestamp deserialize(java.util.Date value) {
      return new Timestamp(value.getTime());
    }
  }
}
