/*
 * Reads and writes VersionedParcel values on an Android Parcel, framing each field with a header
 * of its total size and its id. setOutputField closes the previous field, records where the new
 * one starts and writes a placeholder size and the id. closeField later back-patches that size, so
 * the last field's size is set only when closeField runs. readField scans the headers from
 * mNextRead up to mTotalSize. copy makes a child over the same parcel that shares the caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.activity.l_2;

import java.lang.reflect.Method;

import o.b_2;

public final class ParcelVersionedParcel extends VersionedParcel {
   /**
    * -1 means no field is open, so closeField writes nothing.
    */
   public int mCurrentField = -1;
   // id of the field the read position currently stands on
   public int mFieldId = -1;
   public int mNextRead;
   public final int mOffset;
   public final Parcel mParcel;
   public final String mPrefix;
   /**
    * Maps each written field id to the parcel position of its header, which closeField returns to.
    */
   public final SparseIntArray mPositionLookup = new SparseIntArray();
   public final int mTotalSize;

   public ParcelVersionedParcel(Parcel parcel) {
      // Covers the parcel from its current position to its data size, with an empty prefix and
      // fresh caches.
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new b_2<String, Method>(), new b_2<String, Method>(), new b_2<String, Class>());
   }

   public ParcelVersionedParcel(Parcel parcel, int offset, int totalSize, String prefix, b_2<String, Method> readCache, b_2<String, Method> writeCache, b_2<String, Class> parcelizerCache) {
      super(readCache, writeCache, parcelizerCache);
      this.mParcel = parcel;
      this.mOffset = offset;
      this.mTotalSize = totalSize;
      this.mNextRead = offset;
      this.mPrefix = prefix;
   }

   @Override
   public final ParcelVersionedParcel copy() {
      Parcel parcel = this.mParcel;
      int position = parcel.dataPosition();
      int end = this.mNextRead;
      // When nothing has been read yet (mNextRead still equals mOffset), the child runs to
      // mTotalSize; otherwise it ends at the next unread field.
      if(end == this.mOffset) {
         end = this.mTotalSize;
      }

      return new ParcelVersionedParcel(parcel, position, end, l_2.g(new StringBuilder(), this.mPrefix, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
   }

   @Override
   public final boolean readBoolean() {
      boolean value;
      // Any nonzero int reads as true, matching writeBoolean's 1 and 0.
      if(this.mParcel.readInt() != 0) {
         value = true;
      } else {
         value = false;
      }

      return value;
   }

   @Override
   public final byte[] readByteArray() {
      int length = this.mParcel.readInt();
      byte[] bytes;
      // A negative length, such as the -1 writeByteArray writes for null, gives null.
      if(length < 0) {
         bytes = null;
      } else {
         bytes = new byte[length];
         this.mParcel.readByteArray(bytes);
      }

      return bytes;
   }

   @Override
   public final CharSequence readCharSequence() {
      return (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.mParcel);
   }

   @Override
   public final boolean readField(int fieldId) {
      // walk the field headers (size, id) until the wanted id is reached or passed
      while(this.mNextRead < this.mTotalSize) {
         if(this.mFieldId == fieldId) {
            return true;
         }

         // Ids are compared as decimal strings. If field 9 is current and 10 is wanted, "9" sorts
         // after "10" and the search stops with false; if 10 is current and 9 is wanted, the scan
         // goes on.
         if(String.valueOf(this.mFieldId).compareTo(String.valueOf(fieldId)) > 0) {
            return false;
         }

         // Jumps to the next header and reads its size and id. The size includes the 8-byte
         // header, e.g. 12 for one int, so mNextRead lands on the following header while the
         // parcel stands at this field's data.
         this.mParcel.setDataPosition(this.mNextRead);
         int size = this.mParcel.readInt();
         this.mFieldId = this.mParcel.readInt();
         this.mNextRead += size;
      }

      // The loop ends at mTotalSize, so this check covers the last header read.
      return this.mFieldId == fieldId;
   }

   @Override
   public final int readInt() {
      return this.mParcel.readInt();
   }

   @Override
   public final <T extends Parcelable> T readParcelable() {
      return this.mParcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
   }

   @Override
   public final String readString() {
      return this.mParcel.readString();
   }

   @Override
   public final void setOutputField(int fieldId) {
      this.closeField();
      this.mCurrentField = fieldId;
      // The recorded start is before the two header ints, so the size written later covers the
      // header too.
      this.mPositionLookup.put(fieldId, this.mParcel.dataPosition());
      // Placeholder size, overwritten by closeField.
      this.writeInt(0);
      this.writeInt(fieldId);
   }

   @Override
   public final void writeBoolean(boolean value) {
      Parcel parcel = this.mParcel;
      int intValue;
      if(value) {
         intValue = 1;
      } else {
         intValue = 0;
      }

      parcel.writeInt(intValue);
   }

   @Override
   public final void writeByteArray(byte[] bytes) {
      if(bytes != null) {
         this.mParcel.writeInt(bytes.length);
         this.mParcel.writeByteArray(bytes);
      } else {
         this.mParcel.writeInt(-1);
      }

   }

   @Override
   public final void writeCharSequence(CharSequence sequence) {
      TextUtils.writeToParcel(sequence, this.mParcel, 0);
   }

   @Override
   public final void writeInt(int value) {
      this.mParcel.writeInt(value);
   }

   @Override
   public final void writeParcelable(Parcelable parcelable) {
      this.mParcel.writeParcelable(parcelable, 0);
   }

   @Override
   public final void writeString(String value) {
      this.mParcel.writeString(value);
   }

   // writes the size of the current field into its header
   public final void closeField() {
      int currentField = this.mCurrentField;
      if(currentField >= 0) {
         int fieldStart = this.mPositionLookup.get(currentField);
         int position = this.mParcel.dataPosition();
         // Writes the size at the field's start, then restores the position so writing continues
         // after the field.
         this.mParcel.setDataPosition(fieldStart);
         this.mParcel.writeInt(position - fieldStart);
         this.mParcel.setDataPosition(position);
      }
   }
}
