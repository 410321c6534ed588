/*
 * UpdateVersionScene does not read these fields; they stay on its public request pair.
 */
package com.dorvinia.lizhifm.network.response;

/**
 * Whether a newer version than the installed one is out, and its name.
 */
public final class UpdateVersionResponse {
    public boolean hasUpdate;
    public String versionName;
}
