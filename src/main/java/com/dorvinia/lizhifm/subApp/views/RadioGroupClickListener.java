/*
 * Opens the grouped radio list activity for the holder's group on tap. It reads context, groupId
 * and groupName from the holder at click time, so they reflect its current values.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTem13RadioGroupActivity;

final class RadioGroupClickListener implements View.OnClickListener {
	final RadioGroupHolder owner;

	RadioGroupClickListener(RadioGroupHolder holder) {
		owner = holder;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// 进入分组电台列表
		owner.context.startActivity(SubTem13RadioGroupActivity.intentFor
				(owner.context, owner.groupId, owner.groupName));
	}
}
