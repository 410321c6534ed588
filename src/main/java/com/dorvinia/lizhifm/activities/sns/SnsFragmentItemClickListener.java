/*
 * Turns a tap on a list row into a call to the fragment's static onSnsProgramItemClick with that
 * row's SnsProgram.
 */
package com.dorvinia.lizhifm.activities.sns;

import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.model.SnsProgram;

final class SnsFragmentItemClickListener
  implements AdapterView.OnItemClickListener
{
  final SnsListFragment fragment;
  
  SnsFragmentItemClickListener(SnsListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Every adapter item must be an SnsProgram, or this cast throws a ClassCastException.
    SnsProgram program = (SnsProgram)this.fragment.adapter.getItem(position);
    SnsListFragment.onSnsProgramItemClick(this.fragment, program);
  }
}
