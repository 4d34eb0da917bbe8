package com.garmevo.somewearcore.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for a layout whose root is a LinearLayout holding a title and a content container.
 */
public final class LinearLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout content;

  public final TextView title;

  public LinearLayoutBinding(LinearLayout rootView, LinearLayout content,
      TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
