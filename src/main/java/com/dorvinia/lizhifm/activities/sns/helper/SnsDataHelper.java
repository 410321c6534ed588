package com.dorvinia.lizhifm.activities.sns.helper;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.model.SnsProgram;

/**
 * Reads the sns data the sns screens show.
 */
public final class SnsDataHelper {

    /** The stored sns; when none is stored, one of the given radio, or null when that is 0. */
    public static SnsProgram getSnsProgram(long snsId, long radioId) {
        SnsProgram program = AppComponents.getStorage().snsStorage.getSnsProgram(snsId);
        if (program == null && radioId > 0) {
            program = new SnsProgram();
            program.snsId = snsId;
            program.radioId = radioId;
        }
        return program;
    }
}
