/*
 * Defines a Binder interface through which a client controls an upload service in another process.
 * MessageManagerProxy turns each call into a Parcel: first the interface token, then the
 * arguments, then a blocking transact with a numeric code. MessageManagerStub.onTransact reads the
 * Parcel back in the same order and does one of three things: calls the matching abstract method,
 * changes fields on the UploadService reached through the binder, or changes static SdkConfig
 * values. The stub also writes OAID and Android ID results into the shared
 * DeviceInfoHolder.deviceInfo when it is set, so other code in the service process sees them.
 */
package app.upload;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

import model.AppInfo;
import model.DeviceInfo;
import model.UploadEvent;

import com.bjhl.hubble.sdk.service.UploadService;
import com.bjhl.hubble.sdk.service.UploadService.UploadServiceBinder;

import callback.OaidCallBack;

import hubble.device.DeviceIdentity;
import util.SdkConfig;

import java.util.HashMap;

public interface IMessageManager extends android.os.IInterface
{
  /**
   * Receiving side of the interface. Several branches cast this to UploadServiceBinder, so any
   * concrete subclass must also be that binder, or those codes throw ClassCastException.
   */
  public static abstract class MessageManagerStub extends android.os.Binder implements IMessageManager
  {
    /**
     * Both sides must use the same token: the proxy writes it with writeInterfaceToken and the
     * stub checks it with enforceInterface.
     */
    private static final java.lang.String DESCRIPTOR = "com.bjhl.hubble.sdk.IMessageManager";
    /**
     * Zero means no FLAG_ONEWAY, so each proxy call blocks until the stub has written its reply.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The codes are not in numeric order but are unique from 1 to 21, and the proxy and stub
     * switch on the same constants. Renumbering one changes the wire protocol for both sides.
     */
    static final int TRANSACTION_SEND_MESSAGE = 1;
    static final int TRANSACTION_REPORT_MESSAGE = 2;
    static final int TRANSACTION_START = 3;
    static final int TRANSACTION_SCHEDULE_HEARTBEAT = 4;
    static final int TRANSACTION_CANCEL_HEARTBEAT = 5;
    static final int TRANSACTION_SET_BATCH_MAX_SIZE = 11;
    static final int TRANSACTION_SET_SEND_REPORT_THRESHOLD = 10;
    static final int TRANSACTION_SET_UPLOAD_CHANNEL = 12;
    static final int TRANSACTION_SET_ENABLE = 13;
    static final int TRANSACTION_SET_DEVICE_INFO = 14;
    static final int TRANSACTION_SET_UPLOAD_PARAMS = 15;
    static final int TRANSACTION_FLUSH = 16;
    static final int TRANSACTION_GET_OAID = 17;
    static final int TRANSACTION_GET_ANDROID_ID = 18;
    static final int TRANSACTION_GET_DEVICE_ID = 19;
    static final int TRANSACTION_REGISTER_OAID_CALL_BACK = 20;
    static final int TRANSACTION_SET_UPLOAD_TOPIC = 9;
    static final int TRANSACTION_DEBUG_MODE = 6;
    static final int TRANSACTION_LOG_LEVEL = 7;
    static final int TRANSACTION_FLUSH_INTERVAL = 8;
    static final int TRANSACTION_UNREGISTER_OAID_CALL_BACK = 21;
    /**
     * Registers this object under DESCRIPTOR, so a caller in the same process gets it back from
     * queryLocalInterface and skips Parcel marshalling.
     */
    public MessageManagerStub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    @Override public final android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Returns true for every code handled below. Any other code goes to Binder.onTransact, which
     * handles the system codes and reports false for codes it does not know.
     */
    @Override public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // System query for the interface name. It is answered without enforceInterface because it
        // carries no token.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_SEND_MESSAGE:
        {
          // Reads the token the proxy wrote first and throws SecurityException if it does not
          // match, so every branch must call this before reading arguments.
          data.enforceInterface(descriptor);
          UploadEvent _arg0;
          // The proxy writes 1 before a present event and 0 for null, so a null event reaches
          // sendMessage unchanged.
          if ((0!=data.readInt())) {
            _arg0 = UploadEvent.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.sendMessage(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_REPORT_MESSAGE:
        {
          data.enforceInterface(descriptor);
          java.util.HashMap _arg0;
          // readHashMap needs a class loader to rebuild any Parcelable values inside the map. The
          // stub's own loader is used.
          ClassLoader cl = (ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readHashMap(cl);
          // This branch goes straight to the service instead of through an abstract method.
          UploadServiceBinder binder = (UploadServiceBinder) this;
          // SdkConfig.isAsync() picks the path. Async hands the raw map to the service's handler
          // thread; otherwise the event is built and saved on the Binder thread that is running
          // this transaction.
          if (SdkConfig.isAsync()) {
            // Let the service's handler process the map
            UploadService service = binder.getService();
            // With no handler yet, the map is not queued and the call still returns normally to
            // the client.
            if (service.handler != null) {
              Message message = service.handler.obtainMessage();
              // The handler tells this work apart by what = 4. The map itself travels as
              // message.obj.
              message.what = 4;
              message.obj = _arg0;
              service.handler.sendMessage(message);
            }
          }
          else {
            // Build a video info event right away
            UploadService service = binder.getService();
            // eventType "3" and the current wall-clock time mark this as a map-based report. The
            // map becomes the event's data.
            UploadEvent event = new UploadEvent();
            event.eventType = "3";
            event.timestamp = System.currentTimeMillis();
            event.setData(_arg0);
            // The topic goes into extraJson as a one-entry JSON object rather than a field,
            // serialized with the event's shared serializer.
            HashMap<String, String> extra = new HashMap<>();
            extra.put("topic", "video_info");
            event.extraJson = UploadEvent.serializer.toJson(extra);
            // Stores the event through the service; sending is left to the service's own upload
            // logic.
            service.saveEvent(event);
          }
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_START:
        {
          data.enforceInterface(descriptor);
          this.start();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SCHEDULE_HEARTBEAT:
        {
          // No arguments follow the token; the heartbeat is scheduled directly on the service.
          data.enforceInterface(descriptor);
          ((UploadServiceBinder) this).getService().scheduleHeartbeat();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_CANCEL_HEARTBEAT:
        {
          data.enforceInterface(descriptor);
          UploadService service = ((UploadServiceBinder) this).getService();
          // Without a handler nothing can be pending, so there is nothing to remove.
          if (service.handler != null) {
            // Drops every queued message with what = 2, the same value the flush-interval branch
            // checks to decide whether to reschedule.
            service.handler.removeMessages(2);
          }
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SET_BATCH_MAX_SIZE:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The int is stored as given, with no range check. resetBatchMaxSize in the proxy always
          // sends 5 here.
          _arg0 = data.readInt();
          ((UploadServiceBinder) this).getService().batchMaxSize = _arg0;
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SET_SEND_REPORT_THRESHOLD:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Stored as given; resetSendReportThreshold in the proxy always sends 5, so after that
          // call sendReportThreshold is 5.
          _arg0 = data.readInt();
          ((UploadServiceBinder) this).getService().sendReportThreshold = _arg0;
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SET_UPLOAD_CHANNEL:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.setUploadChannel(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SET_ENABLE:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Booleans travel as ints, and any nonzero value reads as true, matching the proxy's 1/0
          // encoding.
          _arg0 = (0!=data.readInt());
          this.setEnable(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SET_DEVICE_INFO:
        {
          data.enforceInterface(descriptor);
          DeviceInfo _arg0;
          // Same presence flag as sendMessage: 0 delivers null to setDeviceInfo.
          if ((0!=data.readInt())) {
            _arg0 = DeviceInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.setDeviceInfo(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SET_UPLOAD_PARAMS:
        {
          data.enforceInterface(descriptor);
          AppInfo _arg0;
          // 0 delivers null to setUploadParams.
          if ((0!=data.readInt())) {
            _arg0 = AppInfo.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.setUploadParams(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_FLUSH:
        {
          data.enforceInterface(descriptor);
          this.flush();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_GET_OAID:
        {
          data.enforceInterface(descriptor);
          UploadService service = ((UploadServiceBinder) this).getService();
          // The OAID is looked up in the service process using the service as context and its
          // oaidConfig.
          java.lang.String _result = DeviceIdentity.getOaid(service, service.oaidConfig);
          DeviceInfo deviceInfo = DeviceInfoHolder.deviceInfo;
          // The cached DeviceInfo is updated only when one has already been set; otherwise the
          // value is just returned.
          if (deviceInfo != null) {
            deviceInfo.oaid = _result;
          }
          // The reply order is exception status first, then the string, which is the order a
          // reader must use: readException, then readString.
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_GET_ANDROID_ID:
        {
          data.enforceInterface(descriptor);
          // Same pattern as OAID: the value is computed with the service as context, copied into
          // any cached DeviceInfo, and returned.
          java.lang.String _result = DeviceIdentity.getAndroidId(((UploadServiceBinder) this).getService());
          DeviceInfo deviceInfo = DeviceInfoHolder.deviceInfo;
          if (deviceInfo != null) {
            deviceInfo.androidId = _result;
          }
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_GET_DEVICE_ID:
        {
          data.enforceInterface(descriptor);
          // Unlike the OAID and Android ID branches, this delegates to the abstract getDeviceId
          // and does not touch DeviceInfoHolder.
          java.lang.String _result = this.getDeviceId();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_REGISTER_OAID_CALL_BACK:
        {
          data.enforceInterface(descriptor);
          OaidCallBack _arg0 = null;
          // A null binder leaves the argument null, and registerOaidCallBack still runs with null.
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            // For a same-process caller the local OaidCallBack object is used directly. For a
            // remote one the binder is wrapped in OaidCallBackProxy, so callbacks go back over
            // Binder.
            IInterface iin = binder.queryLocalInterface("com.bjhl.hubble.sdk.callback.IOaidCallBack");
            _arg0 = (iin != null && iin instanceof OaidCallBack) ? (OaidCallBack) iin : new OaidCallBack.ResultListener2.OaidCallBackProxy(binder);
          }
          this.registerOaidCallBack(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_UNREGISTER_OAID_CALL_BACK:
        {
          data.enforceInterface(descriptor);
          // The callback is only looked up, nothing is unregistered
          IBinder binder = data.readStrongBinder();
          if (binder != null) {
            IInterface iin = binder.queryLocalInterface("com.bjhl.hubble.sdk.callback.IOaidCallBack");
            if (iin != null && iin instanceof OaidCallBack) {
              OaidCallBack callback = (OaidCallBack) iin;
            }
          }
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_SET_UPLOAD_TOPIC:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.setUploadTopic(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_DEBUG_MODE:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          // SdkConfig.debug is static, so the flag applies to everything in the receiving process,
          // not just this binder.
          SdkConfig.debug = _arg0;
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_LOG_LEVEL:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          // Stored without validation, as a static for the whole receiving process.
          SdkConfig.logLevel = _arg0;
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_FLUSH_INTERVAL:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          UploadService service = ((UploadServiceBinder) this).getService();
          // The new interval is stored first, so scheduleHeartbeat below reads it.
          service.flushInterval = _arg0;
          // Reschedule a pending heartbeat so the new interval is used
          if (service.handler != null && service.handler.hasMessages(2)) {
            service.scheduleHeartbeat();
          }
          reply.writeNoException();
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }
    /**
     * Client-side implementation that holds a remote IBinder. Each method follows one shape:
     * obtain two Parcels, write the token and arguments, transact, check the reply, recycle.
     */
    public static final class MessageManagerProxy implements IMessageManager
    {
      /**
       * The binder every call is sent through; asBinder returns it unchanged.
       */
      public android.os.IBinder remote;
      public MessageManagerProxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override public final android.os.IBinder asBinder()
      {
        return remote;
      }
      @Override public final void sendMessage(UploadEvent evt) throws android.os.RemoteException
      {
        // Both Parcels come from the pool and go back in the finally block, even when transact or
        // readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The 1/0 presence flag must come before the event's fields, because the stub reads the
          // flag first to decide whether to unparcel.
          if ((evt!=null)) {
            _data.writeInt(1);
            evt.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Blocks until the stub finishes the branch, since DEFAULT_FLAGS is 0.
          remote.transact(MessageManagerStub.TRANSACTION_SEND_MESSAGE, _data, _reply, DEFAULT_FLAGS);
          // Rethrows in this process any exception the stub recorded in the reply. Otherwise it
          // consumes the no-exception marker.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void start() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(MessageManagerStub.TRANSACTION_START, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void resetSendReportThreshold() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Always sends the fixed value 5; the stub stores it in sendReportThreshold.
          _data.writeInt(5);
          remote.transact(MessageManagerStub.TRANSACTION_SET_SEND_REPORT_THRESHOLD, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void resetBatchMaxSize() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Always sends 5; the stub stores it in batchMaxSize.
          _data.writeInt(5);
          remote.transact(MessageManagerStub.TRANSACTION_SET_BATCH_MAX_SIZE, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void setUploadChannel(java.lang.String channel) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null channel is sent as a null string and read back as null by the stub.
          _data.writeString(channel);
          remote.transact(MessageManagerStub.TRANSACTION_SET_UPLOAD_CHANNEL, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void setEnable(boolean value) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Encoded as 1 or 0 to match the stub's nonzero test.
          _data.writeInt(((value)?(1):(0)));
          remote.transact(MessageManagerStub.TRANSACTION_SET_ENABLE, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void setDeviceInfo(DeviceInfo deviceInfo) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null deviceInfo is sent as a single 0, and the stub passes null on.
          if ((deviceInfo!=null)) {
            _data.writeInt(1);
            deviceInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          remote.transact(MessageManagerStub.TRANSACTION_SET_DEVICE_INFO, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void setUploadParams(AppInfo appInfo) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same presence-flag encoding as setDeviceInfo.
          if ((appInfo!=null)) {
            _data.writeInt(1);
            appInfo.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          remote.transact(MessageManagerStub.TRANSACTION_SET_UPLOAD_PARAMS, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void flush() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(MessageManagerStub.TRANSACTION_FLUSH, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final java.lang.String getDeviceId() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(MessageManagerStub.TRANSACTION_GET_DEVICE_ID, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
          // The string is read after readException, matching the order the stub wrote them.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public final void registerOaidCallBack(OaidCallBack callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Sends the callback's binder, or null; the stub either finds the local object or wraps
          // the binder in a proxy.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          remote.transact(MessageManagerStub.TRANSACTION_REGISTER_OAID_CALL_BACK, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void setUploadTopic(java.lang.String topic) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null topic is sent and read back as null.
          _data.writeString(topic);
          remote.transact(MessageManagerStub.TRANSACTION_SET_UPLOAD_TOPIC, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void debugMode(boolean enable) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The stub stores this in the static SdkConfig.debug of the receiving process.
          _data.writeInt(((enable)?(1):(0)));
          remote.transact(MessageManagerStub.TRANSACTION_DEBUG_MODE, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public final void logLevel(int level) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Sent as given; the stub assigns it to SdkConfig.logLevel without checks.
          _data.writeInt(level);
          remote.transact(MessageManagerStub.TRANSACTION_LOG_LEVEL, _data, _reply, DEFAULT_FLAGS);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
  }
  /**
   * Carried by TRANSACTION_SEND_MESSAGE. The event may be null.
   */
  public void sendMessage(UploadEvent evt) throws android.os.RemoteException;
  public void start() throws android.os.RemoteException;
  /**
   * Takes no argument: the proxy always sends 5 with TRANSACTION_SET_SEND_REPORT_THRESHOLD.
   */
  public void resetSendReportThreshold() throws android.os.RemoteException;
  /**
   * Takes no argument: the proxy always sends 5 with TRANSACTION_SET_BATCH_MAX_SIZE.
   */
  public void resetBatchMaxSize() throws android.os.RemoteException;
  public void setUploadChannel(java.lang.String channel) throws android.os.RemoteException;
  public void setEnable(boolean value) throws android.os.RemoteException;
  public void setDeviceInfo(DeviceInfo deviceInfo) throws android.os.RemoteException;
  public void setUploadParams(AppInfo appInfo) throws android.os.RemoteException;
  public void flush() throws android.os.RemoteException;
  /**
   * The only interface method that returns a value over the proxy; the result is read from the
   * reply Parcel.
   */
  public java.lang.String getDeviceId() throws android.os.RemoteException;

  /**
   * The callback may be null. The stub passes local callbacks through as-is and wraps remote ones.
   */
  public void registerOaidCallBack(OaidCallBack callback) throws android.os.RemoteException;

  public void setUploadTopic(java.lang.String topic) throws android.os.RemoteException;

  public void debugMode(boolean enable) throws android.os.RemoteException;

  public void logLevel(int level) throws android.os.RemoteException;

  // The client's names for the calls above.
  default void setChannel(java.lang.String channel) throws android.os.RemoteException { setUploadChannel(channel); }
  /**
   * Each default method only forwards, so a proxy sends the same transaction as the method it
   * calls.
   */
  default void setEnabled(boolean value) throws android.os.RemoteException { setEnable(value); }
  default void setDebugMode(boolean enable) throws android.os.RemoteException { debugMode(enable); }
  default void setLogLevel(int level) throws android.os.RemoteException { logLevel(level); }
  default void setTopic(java.lang.String topic) throws android.os.RemoteException { setUploadTopic(topic); }
  /**
   * Forwards to resetSendReportThreshold, so over the proxy it sends code 10 with the value 5,
   * which the stub stores in sendReportThreshold.
   */
  default void setFlushInterval() throws android.os.RemoteException { resetSendReportThreshold(); }
  /**
   * Forwards to resetBatchMaxSize, which sends code 11 with the value 5, stored by the stub in
   * batchMaxSize.
   */
  default void setBatchSize() throws android.os.RemoteException { resetBatchMaxSize(); }
  /**
   * Sends TRANSACTION_FLUSH with no arguments, and the stub calls flush.
   */
  default void flushMessages() throws android.os.RemoteException { flush(); }
}
