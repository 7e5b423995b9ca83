/*
 * Copies seven color resources into DownlineListActivity's color fields, resolving each through
 * ContextCompat.getColor with the given context. The activity and View constructors both delegate
 * to the Context constructor, passing the activity itself or the view's context. Only int values
 * are stored, so unbind has nothing to release.
 */
package com.obvovik.downline;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.obvovik.R;

public class DownlineListActivity_ViewBinding implements Unbinder {
  public DownlineListActivity_ViewBinding(DownlineListActivity target) {
    this(target, target);
  }

  @Deprecated
  public DownlineListActivity_ViewBinding(DownlineListActivity target, View source) {
    this(target, source.getContext());
  }

  public DownlineListActivity_ViewBinding(DownlineListActivity target, Context context) {
    target.colorBlue = ContextCompat.getColor(context, R.color.wallet_holo_blue_light);
    target.colorBrown = ContextCompat.getColor(context, R.color.Nav);
    target.colorOrange = ContextCompat.getColor(context, R.color.Orange);
    target.colorYellow = ContextCompat.getColor(context, R.color.Yellow);
    target.colorBlack = ContextCompat.getColor(context, R.color.Black);
    target.colorDarkBlue = ContextCompat.getColor(context, R.color.colorAccent);
    target.colorAqua = ContextCompat.getColor(context, R.color.colorAqua);
  }

  @Override
  public void unbind() {
  }
}
