/*
 * Loads the orange and yellow color resources into NextDownlineListActivity through
 * ContextCompat.getColor. The activity and View constructors both reach the Context constructor,
 * and unbind is empty because only int values were stored.
 */
package com.obvovik.downline;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.obvovik.R;

public class NextDownlineListActivity_ViewBinding implements Unbinder {
  public NextDownlineListActivity_ViewBinding(NextDownlineListActivity target) {
    this(target, target);
  }

  @Deprecated
  public NextDownlineListActivity_ViewBinding(NextDownlineListActivity target, View source) {
    this(target, source.getContext());
  }

  public NextDownlineListActivity_ViewBinding(NextDownlineListActivity target, Context context) {
    target.colorOrange = ContextCompat.getColor(context, R.color.Orange);
    target.colorYellow = ContextCompat.getColor(context, R.color.Yellow);
  }

  @Override
  public void unbind() {
  }
}
