/*
 * The constructor loads both lists from disk. Callers then change the public lists and the sending
 * flag and call saveOps to persist them. Both files share one DataOutputStream layout, so read and
 * write must stay in step.
 */
package com.dorvinia.lizhifm.util.storage;

import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The ops waiting for sync: ops go with the next sync (file op.log), newOps came while ops were
 * being sent (file op.tem). Each file holds records of op code, data length and data.
 */
public final class OpRecordStorage {

    public List<OpRecord> ops;
    public List<OpRecord> newOps;
    /** True while ops are out with a sync. */
    public boolean sending;
    /** The folder of op.log and op.tem, ending in a separator. */
    public final String dirPath;

    public OpRecordStorage(String dirPath) {
        this.dirPath = dirPath;
        ops = read("op.log");
        // Missing files give empty lists.
        newOps = read("op.tem");
    }

    /** Writes ops to op.log and newOps to op.tem; an empty list leaves no file. */
    public synchronized void saveOps() {
        write("op.log", ops);
        write("op.tem", newOps);
    }

    private List<OpRecord> read(String name) {
        List<OpRecord> list = new ArrayList<>();
        File file = new File(dirPath + name);
        if (file.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                // available() serves as the end test, so records are read until the file runs out.
                // An IO error is logged and the records read so far are kept.
                while (in.available() > 0) {
                    int opCode = in.readInt();
                    // Example record: op code 7 with 3 data bytes takes 4 + 4 + 3 = 11 bytes.
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    list.add(new OpRecord(opCode, data));
                }
            } catch (IOException e) {
                Logger.error(e);
            }
        }
        return list;
    }

    private void write(String name, List<OpRecord> list) {
        File file = new File(dirPath + name);
        if (list.isEmpty()) {
            // Deleting instead of writing an empty file means the next read finds no file and
            // gives an empty list.
            file.delete();
            return;
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            for (OpRecord op : list) {
                out.writeInt(op.getOpCode());
                out.writeInt(op.getData().length);
                out.write(op.getData());
            }
        } catch (IOException e) {
            Logger.error(e);
        }
    }
}
