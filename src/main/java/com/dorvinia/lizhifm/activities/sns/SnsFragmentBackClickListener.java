/*
 * Back control for the sns list fragment. With entry type 1 it finishes the hosting activity;
 * otherwise it pops the support fragment back stack.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SnsFragmentBackClickListener
  implements View.OnClickListener
{
  final SnsListFragment fragment;
  
  SnsFragmentBackClickListener(SnsListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    NBSEventTrace.onClickEvent(view);
    // Any entry type other than 1 takes the pop path.
    if (this.fragment.entryType == 1) {
      this.fragment.getActivity().finish();
    } else {
      this.fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
  }
}
