/*
 * Serves as the upload callback for a batch of crash records. When an upload finishes, it first
 * bumps every record's upload count and sets its reported flag to the result, then writes each
 * record back through CrashDataStore.update. A failure is logged whether or not there were
 * records.
 */
package lorridex;

import java.util.ArrayList;
import java.util.List;

import common.UploadListener;
import logging.Logger;

public final class CrashStateUpdater implements UploadListener {
    public List<CrashRecord> records;

    public CrashStateUpdater(CrashDataStore store, ArrayList<CrashRecord> list) {
        this.records = list;
    }

    @Override
    public final void onUploadResult(boolean success) {
        // A null or empty batch skips all bookkeeping; only the failure log below still runs.
        if (!(this.records == null || this.records.size() <= 0)) {
            Logger.log(1, "up finish update state %b", Boolean.valueOf(success));
            for (CrashRecord crashRecord : this.records) {
                Logger.log(1, "pre uid:%s uc:%d re:%b me:%b", new Object[]{crashRecord.uid, Integer.valueOf(crashRecord.uploadCount), Boolean.valueOf(crashRecord.reported), Boolean.valueOf(crashRecord.inForeground)});
                // This runs on success and on failure alike, so uploadCount counts attempts. For
                // example, a record at 2 that fails becomes 3 with reported false.
                crashRecord.uploadCount++;
                crashRecord.reported = success;
                Logger.log(1, "set uid:%s uc:%d re:%b me:%b", new Object[]{crashRecord.uid, Integer.valueOf(crashRecord.uploadCount), Boolean.valueOf(crashRecord.reported), Boolean.valueOf(crashRecord.inForeground)});
            }
            // All in-memory updates finish before any record is persisted, so each stored row sees
            // both new values.
            for (CrashRecord crashRecord : this.records) {
                CrashModule.getInstance().store.getClass();
                CrashDataStore.update(crashRecord);
            }
            Logger.log(1, "update state size %d", Integer.valueOf(this.records.size()));
        }
        // Checked outside the size guard, so a failed upload of an empty batch is still reported.
        if (!success) {
            Logger.log(5, "[crash] upload fail.");
        }
    }
}
