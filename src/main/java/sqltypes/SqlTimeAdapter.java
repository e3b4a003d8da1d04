/*
 * Converts java.sql.Time to and from JSON strings on a twelve-hour clock with seconds and an AM/PM
 * marker; JSON null maps to a null value both ways. The nested factory supplies a new adapter only
 * when the raw type is exactly java.sql.Time and returns null otherwise, so Gson keeps looking.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
  /**
   * The pattern carries no date, so a parsed value falls on the epoch day in the default time
   * zone; the AM/PM text follows the default locale.
   */
  public final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm:ss a");

  @Override public Time read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    String date = reader.nextString();
    try {
      // Parse and format lock on this adapter because SimpleDateFormat is not thread-safe.
      synchronized (this) {
        java.util.Date d = formatter.parse(date);
        return new Time(d.getTime());
      }
    } catch (ParseException e) {
      // A string the pattern rejects becomes a JsonSyntaxException naming the text and the JSON
      // path.
      throw new JsonSyntaxException(
          "Failed parsing '" + date + "' as SQL Time; at path " + reader.getPath(), e);
    }
  }

  @Override public void write(JsonWriter writer, Time value) throws IOException {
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
  static final class SqlTimeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (type.getRawType() == Time.class) {
        return (TypeAdapter<T>) new SqlTimeAdapter();
      }

      return null;
    }
  }

  public static final SqlTimeAdapterFactory FACTORY = new SqlTimeAdapterFactory();
  // endregion
}
