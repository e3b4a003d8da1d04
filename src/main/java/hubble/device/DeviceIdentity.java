/*
 * Resolves several device identifiers (an android id, a phone-based device id, an OAID and a self
 * id) by trying sources in a fixed order: a content provider through ContentProviderHelper, then a
 * hidden file in the external storage root, then the private preferences file
 * "hubble_device_id.xml", and finally generation. A value found in one source is written back to
 * preferences and, when permitted, to the file, so later lookups from either source agree.
 * ContentProviderHelper.appContext is assigned before each provider query. getSelfId builds on the
 * other getters, and OAID results are also reported to the static uploadCallback.
 */
package hubble.device;

import timber.log.Timber;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import permission.PermissionNames;

import com.bjhl.hubble.sdk.service.UploadService;
import com.bjhl.hubble.sdk.service.UploadService.IdentityCallback;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import model.AppInfo;

import provider.ContentProviderHelper;

import errors.ErrorLogger;

import app.upload.EventUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

public final class DeviceIdentity {

    /**
     * Declared as the empty UploadCallback type but cast to IdentityCallback at every use, so a
     * non-null value of another class throws ClassCastException on the first notification.
     */
    public static UploadCallback uploadCallback;

    /**
     * Last OAID delivered by the asynchronous supplier listener in getOaid; it stays null until
     * that listener runs.
     */
    public static String oaid;

    /**
     * Volatile so other threads see the value written inside the lock in getDeviceId2; nothing in
     * this class clears it once set.
     */
    public static volatile String cachedDeviceId;

    // Checks the permission "android.permission." followed by the name mapped from the given index
    public static boolean hasPermission(Context context, int permissionEnum) {
        String permission = android.support.v4.media.b_2.j("android.permission.")
                .append(PermissionNames.getName(permissionEnum)).toString();
        // Any status other than PERMISSION_GRANTED yields false.
        int permissionStatus = context.checkCallingOrSelfPermission(permission);
        return permissionStatus == PackageManager.PERMISSION_GRANTED;
    }

    public static String getAndroidId(final Context context) {
        // Assigned before the provider query, as in every identifier getter here.
        ContentProviderHelper.appContext = context.getApplicationContext();
        SharedPreferences def = context.getSharedPreferences("hubble_device_id.xml", Context.MODE_PRIVATE);
        String aid = ContentProviderHelper.queryId("android_id");
        Timber.i("内容提供者得到的aid:" + aid);
        // A provider value wins outright: it is cached in preferences and mirrored to the file,
        // but an existing file keeps its older content because writeSdCardFile never overwrites.
        if (!TextUtils.isEmpty(aid)) {
            def.edit().putString("android_id", aid).commit();

            if (hasPermission(context, 1)) {
                writeSdCardFile(aid, ".bjhlandroidid");
            }
            return aid;
        }

        // Reading the file is gated by permission index 2 while writing uses index 1; without the
        // read permission the file step is skipped.
        if (hasPermission(context, 2)) {
            aid = readSdCardFile(".bjhlandroidid");
        } else {
            aid = "";
        }
        if (!TextUtils.isEmpty(aid)) {//sd读到了
            Timber.i("从sd卡得到的aid:" + aid);
            def.edit().putString("android_id", aid).commit();
            return aid;
        }

        // A value cached by an earlier call is used before asking the system.
        String androidId = def.getString("android_id", null);
        Timber.i("从sp得到的aid:" + androidId);
        if (TextUtils.isEmpty(androidId)) {
            // The system value is stored; if it is null, putString with null removes the key, so
            // the next call repeats this lookup.
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            def.edit().putString("android_id", androidId).commit();
            Timber.i("自己生成aid:" + androidId);
            if (hasPermission(context, 1)) {
                writeSdCardFile(androidId, ".bjhlandroidid");
            }
        } else {
            // An existing cached value is still mirrored to the file so the file step of a later
            // call can find it.
            if (hasPermission(context, 1)) {
                writeSdCardFile(androidId, ".bjhlandroidid");
            }
        }
        return androidId;
    }

    /**
     * Returns a per-process cached id computed once under a class lock: a value already in
     * preferences, otherwise the IMEI when allowed, otherwise a UUID derived from the android id.
     */
    public static String getDeviceId2(Context context) {
        ContentProviderHelper.appContext = context.getApplicationContext();
        if (cachedDeviceId == null) { //本地缓存为空
            synchronized (DeviceIdentity.class) {
                // Second check inside the lock, so threads that waited do not overwrite the id the
                // first thread stored.
                if (cachedDeviceId == null) {
                    final String KEY_DEVICE_ID = "device_id";
                    try {
                        String deviceId = null;
                        SharedPreferences def = context.getSharedPreferences("hubble_device_id.xml", Context.MODE_PRIVATE);
                        String cache = def.getString(KEY_DEVICE_ID, null);
                        if (TextUtils.isEmpty(cache)) {

                            AppInfo appInfo = EventUploader.getDefaultTag();
                            // The IMEI is tried only when the default AppInfo exists with
                            // latitudeEnabled true and READ_PHONE_STATE is granted; otherwise the
                            // UUID path runs.
                            boolean enable = appInfo != null && appInfo.latitudeEnabled;
                            if (enable && PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                                // 允许拉取设备信息&&有READ_PHONE_STATE权限

                                //android q+读取不到imei
                                int sdkInt = Build.VERSION.SDK_INT;
                                // On Q and later deviceId stays null, so the UUID branch is taken.
                                if (sdkInt < Build.VERSION_CODES.Q) {
                                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                    deviceId = tm.getDeviceId();
                                }
                                //生成deviceId
                                if (!TextUtils.isEmpty(deviceId)) { //有imei
                                    cachedDeviceId = deviceId; //设置到内存
                                } else {
                                    cachedDeviceId = generateUuid(context); //设置到内存
                                }
                            } else { //不允许拉取设备信息或没有权限
                                cachedDeviceId = generateUuid(context); //设置到内存
                            }
                            //保存sharedPreferences
                            def.edit().putString(KEY_DEVICE_ID, cachedDeviceId).apply();
                        } else { //之前已经生成过
                            // A cached preference value is reused as-is; a newly computed id is
                            // saved with apply, which finishes the write in the background.
                            cachedDeviceId = cache;
                        }
                    } catch (Exception e) {
                        // On any exception the id comes from generateUuid and is kept only in
                        // memory, so the next process computes it again.
                        cachedDeviceId = generateUuid(context);
                        ErrorLogger.log(e);
                    }
                }
            }
        }
        return cachedDeviceId;
    }

    /**
     * Looks the OAID up through provider, file and preferences, reporting each hit to
     * uploadCallback as success. Only when all three are empty and getIfNotExist is true does it
     * start the asynchronous supplier.
     */
    public static String getOaid(Context context, final boolean getIfNotExist) {
        String oaid2 = "";

        ContentProviderHelper.appContext = context.getApplicationContext();
        final SharedPreferences def = context.getSharedPreferences("hubble_device_id.xml", Context.MODE_PRIVATE);
        String aid = ContentProviderHelper.queryId("oaid");
        Timber.i("内容提供者得到的oaid:" + aid);
        // Same provider-first handling as getAndroidId, plus a success callback before returning
        // the provider value.
        if (!TextUtils.isEmpty(aid)) {
            def.edit().putString("oaid", aid).commit();
            if (hasPermission(context, 1)) {
                writeSdCardFile(aid, ".bjhloaid");
            }
            oaid2 = aid;

            if (uploadCallback != null) {
                ((IdentityCallback) uploadCallback).onIdentityResult(oaid2, true);
            }
            return oaid2;
        }

        if (hasPermission(context, 2)) {
            aid = readSdCardFile(".bjhloaid");
        } else {
            aid = "";
        }
        if (!TextUtils.isEmpty(aid)) {//sd读到了oaid
            Timber.i("从sd卡得到的oaid:" + aid);
            def.edit().putString("oaid", aid).commit();
            oaid2 = aid;
            if (uploadCallback != null) {
                ((IdentityCallback) uploadCallback).onIdentityResult(oaid2, true);
            }
            return oaid2;
        }


        // A preference hit is reported here but not returned early; it falls through to the else
        // branch below, which mirrors it to the file and returns it.
        String oaidSp = def.getString("oaid", null);
        Timber.i("从sp得到的oaid:" + oaidSp);
        if (!TextUtils.isEmpty(oaidSp)) {
            oaid2 = oaidSp;
            if (uploadCallback != null) {
                ((IdentityCallback) uploadCallback).onIdentityResult(oaid2, true);
            }
        }

        // The supplier result is not returned by this call. It reaches uploadCallback, the static
        // oaid field and preferences, so this call returns the empty preference value and a later
        // call finds the stored OAID.
        if (TextUtils.isEmpty(oaidSp) && getIfNotExist) {
            //自己生成oaid,给自己的sharedpreferences以及sdcard保存一下

            final Context finalContext = context;
            int errCode = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean b, IdSupplier idSupplier) {
                    // A null supplier is reported as failure with a null id, and nothing is
                    // stored.
                    if (idSupplier == null) {
                        if (uploadCallback != null) {
                            ((IdentityCallback) uploadCallback).onIdentityResult(null, false);
                        }
                        return;
                    }
                    Timber.i("idSupplier:" + idSupplier);
                    Timber.i("b:" + b);


                    oaid = idSupplier.getOAID();

                    // An empty OAID is reported as failure; only a non-empty one is saved to
                    // preferences and the file.
                    if (TextUtils.isEmpty(oaid)) {
                        if (uploadCallback != null) {
                            ((IdentityCallback) uploadCallback).onIdentityResult(oaid, false);
                        }
                    } else {
                        if (uploadCallback != null) {
                            ((IdentityCallback) uploadCallback).onIdentityResult(oaid, true);
                        }
                        def.edit().putString("oaid", oaid).commit();
                        Timber.i("自己生成oaid:" + oaid);
                        if (hasPermission(finalContext, 1)) {
                            writeSdCardFile(oaid, ".bjhloaid");
                        }
                    }
                }
            });
            // The return code is only logged; no case changes state or the return value.
            switch (errCode) {
                case 1008612: // 不支持的设备
                    Timber.i("获取OAID：不支持的设备");
                    break;
                case 1008613: // 加载配置文件出错
                    Timber.i("获取OAID：加载配置文件出错");
                    break;
                case 1008611: // 不支持的设备厂商
                    Timber.i("获取OAID：不支持的设备厂商");
                    break;
                case 1008614: // 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程
                    Timber.i("获取OAID：获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
                    break;
                case 1008615: // 反射调用出错
                    Timber.i("获取OAID：反射调用出错");
                    break;
                default: // 获取成功
                    Timber.i("获取OAID：获取成功");
                    break;
            }
        } else {
            // Reached when preferences held a value, or when they were empty and getIfNotExist is
            // false. Only the second case reports failure, passing whatever the static oaid field
            // holds.
            if (uploadCallback != null && TextUtils.isEmpty(oaidSp)) {
                ((IdentityCallback) uploadCallback).onIdentityResult(oaid, false);
            }
            // With an empty preference value, writeSdCardFile returns without writing.
            if (hasPermission(context, 1)) {
                writeSdCardFile(oaidSp, ".bjhloaid");
            }
        }

        return oaidSp;
    }

    /**
     * Same provider, file and preference lookup as getOaid, but without callbacks, without
     * starting the supplier, and without mirroring file or preference hits to the file. Returns
     * null when all sources are empty.
     */
    public static String getOaidBeforeUpload(UploadService context) {
        ContentProviderHelper.appContext = context.getApplicationContext();
        String oaid2 = "";
        final SharedPreferences def = context.getSharedPreferences("hubble_device_id.xml", Context.MODE_PRIVATE);
        String aid = ContentProviderHelper.queryId("oaid");
        Timber.i("发接口之前 内容提供者得到的oaid:" + aid);

        // Logged both through Timber and directly through Log.e, so the value appears even when no
        // Timber tree is planted.
        Log.e("HubbleStatisticsSDKLog:", "发接口之前 内容提供者得到的oaid:" + aid);


        if (!TextUtils.isEmpty(aid)) {
            oaid2 = aid;
            def.edit().putString("oaid", aid).commit();
            if (hasPermission(context, 1)) {
                writeSdCardFile(aid, ".bjhloaid");
            }
            return oaid2;
        }

        if (hasPermission(context, 2)) {
            aid = readSdCardFile(".bjhloaid");
        } else {
            aid = "";
        }
        if (!TextUtils.isEmpty(aid)) {//sd读到了
            Timber.i("发接口之前 从sd卡得到的oaid:" + aid);

            Log.e("HubbleStatisticsSDKLog:", "发接口之前 从sd卡得到的oaid:" + aid);

            def.edit().putString("oaid", aid).commit();
            oaid2 = aid;
            return oaid2;
        }

        String oaidSp = def.getString("oaid", null);
        Log.e("HubbleStatisticsSDKLog:", "发接口之前 从sp得到的oaid:" + oaidSp);

        Timber.i("发接口之前 从sp得到的oaid:" + oaidSp);

        return oaidSp;
    }

    /**
     * Resolves the self id through provider, file and preferences. If none holds one, it builds a
     * new id from the first non-empty of OAID, android id and device id, or a random UUID, and
     * stores it.
     */
    public static String getSelfId(Context context, boolean getIfNotExist) {
        ContentProviderHelper.appContext = context.getApplicationContext();

        SharedPreferences def = context.getSharedPreferences("hubble_device_id.xml", Context.MODE_PRIVATE);
        // This early read matters when the file may not be read: selfId then still holds the
        // preference value at the check after the file step.
        String selfId = def.getString("self_id", null);
        Timber.i("从sp得到的did:" + selfId);

        String aid = ContentProviderHelper.queryId("self_id");
        Timber.i("内容提供者得到的did:" + aid);
        if (!TextUtils.isEmpty(aid)) {
            selfId = aid;
            def.edit().putString("self_id", selfId).commit();

            if (hasPermission(context, 1)) {
                writeSdCardFile(aid, ".bjhlselfid");
            }
            return selfId;
        }

        // Unlike the other getters, a missing read permission keeps the preference value from
        // above instead of clearing it.
        if (hasPermission(context, 2)) {
            selfId = readSdCardFile(".bjhlselfid");
            Timber.i("从sd卡得到的did:" + selfId);
        }
        // A file value, or the earlier preference value when the file was not read, is cached and
        // returned without being written to the file.
        if (!TextUtils.isEmpty(selfId)) {//sd读到了
            def.edit().putString("self_id", selfId).commit();
            return selfId;
        }


        //sd上没值，再去拿自己sp上存的did
        selfId = def.getString("self_id", null);
        Timber.i("从sp得到的did:" + selfId);
        if (!TextUtils.isEmpty(selfId)) {//sp有值
            //再把自己存的did给sdcard保存一下
            if (hasPermission(context, 1)) {
                writeSdCardFile(selfId, ".bjhlselfid");
            }
            return selfId;
        }


        //sd卡没有、自己sp没有,就给自己生成did

        String un;
        //1，获取oaid
        if (!TextUtils.isEmpty(getOaid(context, getIfNotExist))) {
            // Each getter in this chain runs once for the test and again for the value, so side
            // effects such as preference writes and callbacks happen twice. When getOaid starts
            // the supplier, it returns empty, so the chain moves on to the android id.
            un = getOaid(context, getIfNotExist);
            Timber.i("did采用oaid生成");
            //2，没oaid，去取aid
        } else if (!TextUtils.isEmpty(getAndroidId(context))) {
            un = getAndroidId(context);
            Timber.i("did采用aid生成");
            //3，没aid，去取deviceId
        } else if (!TextUtils.isEmpty(getDeviceId2(context))) {
            un = getDeviceId2(context);
            Timber.i("did采用deviceId生成");
        } else {//4，都没，生成uuid
            UUID uuid = UUID.randomUUID();
            un = uuid.toString();
            Timber.i("did采用uuid生成");
        }
        // The chosen source value gets a fixed literal prefix, so a self id built here never
        // equals its raw source value.
        selfId = "acme" + un;

        def.edit().putString("self_id", selfId).commit();
        Timber.i("自己生成did:" + selfId);
        //给SDcard保存一下
        if (hasPermission(context, 1)) {
            // Mirrored to the file only if no file exists there yet.
            writeSdCardFile(selfId, ".bjhlselfid");
        }

        return selfId;
    }

    /**
     * Returns the IMEI only on API 26 to 28 with READ_PHONE_STATE granted. On other versions,
     * without the permission, or on error, it returns the initial empty string.
     */
    public static String getImei(Context context) {
        String ret = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
//            获取手机系统版本号
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 29) {
                // Logged at error level on every device below 29, whether or not the permission is
                // held.
                Timber.tag("HubbleStatisticsSDKLog").e("运行机器版本：" + sdkInt);
                //是否申请READ_PHONE_STATE权限
                if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        ret = tm.getImei();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String generateUuid(Context context) {
        String uuid = null;
        try {
            final String uid = getAndroidId(context);
            // nameUUIDFromBytes hashes the UTF-8 bytes into a name-based UUID, so equal android
            // ids always give equal results; a null id gives a random UUID.
            UUID uuid1 = uid != null ? UUID.nameUUIDFromBytes(uid.getBytes("utf8")) : UUID.randomUUID();
            uuid = uuid1.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            // The finally block guarantees a non-empty result even when encoding fails.
            if (TextUtils.isEmpty(uuid)) {
                uuid = UUID.randomUUID().toString();
            }
        }
        return uuid;
    }

    //<editor-fold desc="SD卡读写">
    public static String readSdCardFile(String bjhlselfid) {
        // Returns the whole file content from the external storage root, untrimmed. Returns null
        // when the directory or file is missing or any exception occurs; callers test the result
        // with TextUtils.isEmpty, which covers both cases.
        try {
            String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File dirFile = new File(sdCardPath);
            File sdCardFile = new File(dirFile, bjhlselfid);
            if (dirFile.exists() && sdCardFile.exists()) {
//创建输入流
                FileReader reader = new FileReader(sdCardFile);
                StringBuilder sb = new StringBuilder();
                // Reads 100-character chunks until read signals end of file.
                char[] buf = new char[100];
                int len = 0;
//循环读取
                while ((len = reader.read(buf)) > 0) {
                    sb.append(buf, 0, len);
                }
                Timber.i("读取sd卡的文件" + bjhlselfid + "成功");
                reader.close();
                return sb.toString();
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the value as UTF-8 only when it is non-empty and the file does not exist yet. The
     * first value written stays until the file is removed, and errors are only printed.
     */
    public static void writeSdCardFile(String aid, String bjhlselfid) {
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File sdCardFile = new File(sdCardPath, bjhlselfid);
        if (TextUtils.isEmpty(aid)) {
            return;
        }
        if (sdCardFile.exists()) {
            return;
        }
        try {
            // A createNewFile failure is only printed; opening the output stream below still tries
            // to create the file.
            sdCardFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        OutputStreamWriter out = null;
        try {
            out = new OutputStreamWriter(new FileOutputStream(sdCardFile), "utf-8");
            out.write(aid);
            out.flush();
            out.close();
            Timber.i("写入sd卡的文件" + bjhlselfid + "成功");
        } catch (UnsupportedEncodingException | FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
//</editor-fold>

    public interface UploadCallback {
    }
}
