/*
 * Background pass that prunes the local crash database and uploads what is left. It runs only
 * while holding the named "local_crash_lock" and only when remote config exists and is enabled. It
 * loads entries, deletes those that are removable, too old or already handled, loads full records
 * for the rest, and deletes records from other app versions. It then uploads at most the 20 newest
 * records through the store.
 */
package lorridex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import common.CarrierPreFetchManager;
import common.FileLockUtil;
import config.RemoteConfig;
import config.RemoteConfigManager;
import info.AppInfo;
import logging.Logger;

public final class LocalCrashCleaner extends Thread {
    public CrashModule crashModule;

    public LocalCrashCleaner(CrashModule crashModule) {
        this.crashModule = crashModule;
    }

    @Override
    public final void run() {
        // If the lock cannot be obtained, the thread ends without touching the database; unlock
        // below runs only on this path.
        if (FileLockUtil.tryLock(this.crashModule.context, "local_crash_lock", 10000L)) {
            ArrayList<CrashRecord> records = null;
            this.crashModule.store.getClass();
            RemoteConfig config = RemoteConfigManager.getInstance().getRemoteConfig();
            // With no remote config, or with it disabled, records stays null, so nothing is
            // uploaded and only the lock is released.
            if (config == null) {
                Logger.log(2, "have not synced remote!");
            } else if (!config.enabled) {
                Logger.log(2, "Crashreport remote closed, please check your APP ID correct and Version available, then uninstall and reinstall your app.");
                Logger.log(5, "[init] WARNING! Crashreport closed by server, please check your APP ID correct and Version available, then uninstall and reinstall your app.");
            } else {
                ArrayList<CrashRecord> staleVersionRecords = new ArrayList<>();
                long currentTimeMillis = System.currentTimeMillis();
                long baseTime = FileLockUtil.referenceTimeMillis();
                ArrayList<CrashEntry> entries = CrashDataStore.loadEntries();
                Logger.log(1, "Size of crash list loaded from DB: %s", Integer.valueOf(entries.size()));
                if (entries.size() > 0) {
                    // Entries from filterRemovable go straight onto the delete list and leave the
                    // candidates before any age checks.
                    ArrayList<CrashEntry> expiredEntries = new ArrayList<>();
                    expiredEntries.addAll(CrashDataStore.filterRemovable(entries));
                    entries.removeAll(expiredEntries);
                    Iterator<CrashEntry> entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        CrashEntry entry = entryIterator.next();
                        // 604800000 ms is seven days. Entries older than that, measured from the
                        // reference time rather than the current clock, are deleted whatever their
                        // state.
                        if (entry.time < baseTime - 604800000) {
                            entryIterator.remove();
                            expiredEntries.add(entry);
                        } else if (entry.reported) {
                            if (entry.time >= currentTimeMillis - 86400000) {
                                // reported within the last day: skipped, but kept in the database
                                entryIterator.remove();
                            } else if (!entry.merged) {
                                // Reported entries older than a day are deleted unless merged;
                                // merged ones stay in the candidate list and are loaded below.
                                entryIterator.remove();
                                expiredEntries.add(entry);
                            }
                        } else if (entry.uploadCount >= 3 && entry.time < currentTimeMillis - 86400000) {
                            entryIterator.remove();
                            expiredEntries.add(entry);
                        }
                    }
                    if (expiredEntries.size() > 0) {
                        CrashDataStore.deleteEntries(expiredEntries);
                    }
                    // Only entries that survived the checks above are expanded into full records.
                    records = CrashDataStore.loadRecords(entries);
                    if (records != null && records.size() > 0) {
                        String appVersion = AppInfo.getInstance().appVersion;
                        Iterator<CrashRecord> recordIterator = records.iterator();
                        while (recordIterator.hasNext()) {
                            CrashRecord record = recordIterator.next();
                            // Records from any other app version leave the upload list and are
                            // collected for deletion.
                            if (!appVersion.equals(record.appVersion)) {
                                recordIterator.remove();
                                staleVersionRecords.add(record);
                            }
                        }
                    }
                    if (staleVersionRecords.size() > 0) {
                        try {
                            if (staleVersionRecords.size() != 0) {
                                StringBuilder where = new StringBuilder();
                                Iterator<CrashRecord> deleteIterator = staleVersionRecords.iterator();
                                while (deleteIterator.hasNext()) {
                                    CrashRecord staleRecord = deleteIterator.next();
                                    where.append(" or ").append("_id").append(" = ").append(staleRecord.rowId);
                                }
                                String whereClause = where.toString();
                                Logger.log(1, "deleted %s data %d", "t_cr", Integer.valueOf(CarrierPreFetchManager.getInstance().delete("t_cr", whereClause.length() > 0 ? whereClause.substring(4) : whereClause, null)));
                            }
                        } catch (Throwable throwable) {
                            // A failed delete is only logged, and the upload below still proceeds
                            // with the filtered list.
                            if (!Logger.logThrowable(throwable)) {
                                throwable.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (records != null && records.size() > 0) {
                Logger.log(1, "Size of crash list: %s", Integer.valueOf(records.size()));
                int size = records.size();
                // compareTo sorts ascending by crashTime, so reading from the end takes the
                // newest. With 25 records, i=0 picks index 24 and i=19 picks index 5, giving the
                // 20 latest in newest-first order.
                if (((long) size) > 20) {
                    ArrayList<CrashRecord> latest = new ArrayList<>();
                    Collections.sort(records);
                    for (int i = 0; ((long) i) < 20; i++) {
                        latest.add(records.get((size - 1) - i));
                    }
                    records = latest;
                }
                this.crashModule.store.upload(records, 0L, false, false, false);
            }
            // Released only after the upload call returns, so the whole prune-and-upload pass runs
            // under the lock.
            FileLockUtil.unlock(this.crashModule.context, "local_crash_lock");
        }
    }
}
