/*
 * Click listener that only records the click with the NBS tracer. Attaching it makes the view
 * clickable, so taps stop at this view and trigger no action.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SnsFragmentNoopClickListener
  implements View.OnClickListener
{
  final SnsListFragment fragment;
  
  SnsFragmentNoopClickListener(SnsListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
  }
}
