/*
 * Converts java.sql.Date to and from JSON strings made of an abbreviated month name, the day and a
 * four-digit year, and maps JSON null to a null value both ways. The nested factory gives Gson a
 * new adapter only when the requested raw type is exactly java.sql.Date, and returns null for any
 * other type so Gson goes on to its other factories.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
  @SuppressWarnings("SimpleDateFormat")
  public final SimpleDateFormat formatter = new SimpleDateFormat("MMM d, yyyy");

  @Override public Date read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String date = reader.nextString();
    try {
      // SimpleDateFormat is not thread-safe, so parse and format both lock on this adapter, which
      // owns its own formatter.
      synchronized (this) {
        java.util.Date d = formatter.parse(date);
        return new Date(d.getTime());
      }
    } catch (ParseException e) {
      // Text the pattern rejects becomes a JsonSyntaxException naming the string and its JSON
      // path.
      throw new JsonSyntaxException(
          "Failed parsing '" + date + "' as SQL Date; at path " + reader.getPath(), e);
    }
  }

  @Override public void write(JsonWriter writer, Date value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    synchronized (this) {
      String dateFormatAsString = formatter.format(value);
      writer.value(dateFormatAsString);
    }
  }

  // region factory
  static final class SqlDateAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (type.getRawType() == Date.class) {
        return (TypeAdapter<T>) new SqlDateAdapter();
      }

      return null;
    }
  }

  public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
  // endregion
}
