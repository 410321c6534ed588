package com.dorvinia.lizhifm.activities.sns;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.SnsProgram;

/**
 * Opens the sns program at the tapped position.
 */
final class SnsFragmentItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SnsListFragment fragment;
  
  SnsFragmentItemClickListener(SnsListFragment paramSnsListFragment)
  {
    this.fragment = paramSnsListFragment;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The adapter must hold only SnsProgram items here, or this cast throws ClassCastException.
    SnsProgram localSnsProgram = (SnsProgram)this.fragment.adapter.getItem(paramInt);
    SnsListFragment.onSnsProgramItemClick(this.fragment, localSnsProgram);
  }
}
