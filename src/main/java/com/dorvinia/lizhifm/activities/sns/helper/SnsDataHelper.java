/*
 * Reads an sns from snsStorage, by its sns id, for the sns screens.
 */
package com.dorvinia.lizhifm.activities.sns.helper;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.model.SnsProgram;

/**
 * Reads the sns data the sns screens show.
 */
public final class SnsDataHelper {

    /** The stored sns, or null. */
    public static SnsProgram getSnsProgram(long snsId, long radioId) {
        return AppComponents.getStorage().snsStorage.getSnsProgram(snsId);
    }
}
