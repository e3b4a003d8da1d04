/*
 * Reads and writes java.sql.Timestamp by delegating to whichever adapter the Gson instance uses
 * for java.util.Date, so timestamps share that date format.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
  public final TypeAdapter<Date> dateAdapter;

  public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp read(JsonReader reader) throws IOException {
    Date date = dateAdapter.read(reader);
    // The delegate's result is rebuilt from its milliseconds; a null result stays null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override public void write(JsonWriter writer, Timestamp value) throws IOException {
    // Timestamp extends java.util.Date, so the value goes to the delegate unchanged.
    dateAdapter.write(writer, value);
  }

  // region factory
  static final class SqlTimestampAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (type.getRawType() == Timestamp.class) {
        // The delegate is looked up each time the factory is asked, so a Date adapter registered
        // on that Gson instance is the one used.
        TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
      }

      return null;
    }
  }

  public static final SqlTimestampAdapterFactory FACTORY = new SqlTimestampAdapterFactory();
  // endregion
}
