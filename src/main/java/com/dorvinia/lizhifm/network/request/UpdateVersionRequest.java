/*
 * Filled by UpdateVersionScene's constructor with the installed version code and the check's type.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * Asks for the newest version of the app: the version code installed, and the check's type.
 */
public final class UpdateVersionRequest {
    public int versionCode;
    public int type;
}
