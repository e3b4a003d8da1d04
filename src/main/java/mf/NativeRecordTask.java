/*
 * Turns a native crash record file left in a record directory into a CrashRecord and hands it on,
 * then clears old files from that directory. run takes a named file lock, parses rqd_record.eup
 * through handleDumpFile and deletes the record files. It then removes files in the directory
 * whose modification time is stale or in the future, and finally releases the lock. handleDumpFile
 * checks a header string, then reads alternating key and value strings and builds the record with
 * RecordFileUtil.createCrashRecord.
 */
package mf;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import d.ArrayUtils;
import lorridex.CrashRecord;
import nf.FileLockUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

/// NativeRecordTask 处理Native Crash记录
public final class NativeRecordTask implements Runnable {
    /// The NativeCrashHandler.
    public NativeCrashHandler crashHandler;

    @Override
    public final void run() {
        // 检查是否已经在处理了
        if (!FileLockUtil.tryLock(crashHandler.a, "native_record_lock", 10000)) {
            ArrayUtils.log(0, "[Native] Failed to lock file for handling native crash record.");
            return;
        }

        // 首先把记录文件转为崩溃记录
        CrashRecord crashDetail = handleDumpFile(crashHandler.a,
                crashHandler.e, crashHandler.d_4);

        // 读取到记录则上报
        if (crashDetail != null) {
            ArrayUtils.log(0, "[Native] Get crash from native record.");
            // The record is passed to f, with false, only when g returns false for it.
            if (!crashHandler.j.g(crashDetail)) {
                crashHandler.j.f(crashDetail, false);
            }

            // 处理结束后删除记录
            String eupRecordDir = crashHandler.e;
            if (eupRecordDir != null) {
                // These names go into a static list shared through RecordFileUtil, so the loop
                // below also deletes any other files already queued there.
                RecordFileUtil.recordFiles.add(new File(eupRecordDir, "rqd_record.eup"));
                RecordFileUtil.recordFiles.add(new File(eupRecordDir, "reg_record.txt"));
                RecordFileUtil.recordFiles.add(new File(eupRecordDir, "map_record.txt"));
                RecordFileUtil.recordFiles.add(new File(eupRecordDir, "backup_record.txt"));
            }

            // 删除文件
            if (RecordFileUtil.recordFiles != null && RecordFileUtil.recordFiles.size() > 0) {
                for (File f : RecordFileUtil.recordFiles) {
                    // Missing or read-only files are skipped without logging, and the result of
                    // delete is not checked.
                    if (!f.exists() || !f.canWrite()) {
                        continue;
                    }

                    f.delete();
                    ArrayUtils.log(1, "Delete record file %s", f.getAbsoluteFile());
                }
            }
        }

        // 清理7天前的记录
        NativeCrashHandler handler = crashHandler;
        // The constants are computed in int arithmetic before widening; 7 days is 604800000 ms,
        // which is below Integer.MAX_VALUE, and 1 day is 86400000 ms.
        long timeLimit = FileLockUtil.now() - 7 * 24 * 60 * 60 * 1000; // 1week
        long maxTimeLimit = FileLockUtil.now() + 1 * 24 * 60 * 60 * 1000; // 1day
        File manager = new File(handler.e);
        // 判断路径是否为文件夹
        if (manager.exists() && manager.isDirectory()) {
            try {
                // 对该路径下文件遍历
                File[] listFiles = manager.listFiles();
                if (listFiles != null && listFiles.length != 0) {
                    int deleted = 0, failed = 0;
                    for (File file : listFiles) {
                        long fileLastModified = file.lastModified();
                        // 判断文件是否过期
                        if (fileLastModified < timeLimit || fileLastModified >= maxTimeLimit) {
                            ArrayUtils.log(0, "[Native] Delete record file: %s", file.getAbsolutePath());
                            deleted++;
                            if (file.delete()) {
                                failed++;
                            }
                        }
                    }
                    ArrayUtils.log(1, "[Native] Number of record files overdue: %d, has deleted: %d", deleted, failed);
                }
            } catch (Throwable tr) {
                ArrayUtils.logThrowable(tr);
            }
        }

        // This is reached on every path after the lock was acquired, unless handler.e is null and
        // new File throws.
        FileLockUtil.unlock(crashHandler.a, "native_record_lock");
    }

    public NativeRecordTask(NativeCrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    /**
     * Returns null for null arguments, a missing or unreadable file, a wrong header, an
     * IOException, or a key left without a value.
     */
    private static CrashRecord handleDumpFile(Context context, String recordDir, NativeExceptionHandler strategy) {
        if (context == null || recordDir == null || strategy == null) {
            ArrayUtils.log(3, "get eup record file args error");
            return null;
        }
        // 打开记录文件
        File record = new File(recordDir, "rqd_record.eup");
        if (!record.exists() || !record.canRead()) {
            return null;
        }

        BufferedInputStream reader = null;
        String tag;
        try {
            // 读native异常信息记录文件中的选项
            reader = new BufferedInputStream(new FileInputStream(record));
            tag = RecordFileUtil.readRecordString(reader);
            // Only this exact header is accepted; any other first string, including null, is
            // logged and yields null.
            if (tag != null && tag.equals("NATIVE_RQD_REPORT")) {
                HashMap<String, String> options = new HashMap<String, String>();

                // 读键值对
                String key = null;
                String value = null;
                // A null read ends the input. Reading a, 1, b, 2, null gives {a=1, b=2}, while a,
                // 1, b, null drops the whole record. A repeated key keeps its last value.
                while (true) {
                    value = RecordFileUtil.readRecordString(reader);
                    if (value != null) {
                        if (key == null) {
                            key = value;
                        } else {
                            options.put(key, value);
                            key = null;
                        }
                        continue;
                    }
                    if (key != null) {
                        ArrayUtils.log(3, "record not pair! drop! %s", key);
                    } else {
                        // 记录完成，处理异常记录文件
                        return RecordFileUtil.createCrashRecord(context, options, strategy);
                    }
                    break;
                }
            } else {
                ArrayUtils.log(3, "record read fail! %s", tag);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            // The finally block also runs when createCrashRecord returns from inside the loop, so
            // the stream is closed on that path as well.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return null;
    }
}
