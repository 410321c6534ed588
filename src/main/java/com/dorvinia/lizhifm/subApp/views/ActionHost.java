/*
 * A package-private interface for this package's views that carry out their own action through
 * performAction.
 */
package com.dorvinia.lizhifm.subApp.views;

/**
 * A view whose click performs its action.
 */
interface ActionHost {

	void performAction();
}
