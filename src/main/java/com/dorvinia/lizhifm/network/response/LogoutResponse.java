/*
 * Empty: a sign-out answer carries no fields, so PendingScene checks only the error codes.
 */
package com.dorvinia.lizhifm.network.response;

public final class LogoutResponse {
}
