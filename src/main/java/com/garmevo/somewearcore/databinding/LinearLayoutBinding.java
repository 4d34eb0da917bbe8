/*
 * Builds a small view tree entirely in code: a vertical LinearLayout with a TextView title on top
 * and an empty LinearLayout content container below it. The three views are handed back as a
 * ViewBinding whose root is the outer layout.
 */
package com.garmevo.somewearcore.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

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

  /**
   * No layout resource exists for this binding, so the views are built in code: a vertical root
   * holding the title above the content container.
   */
  public static LinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    Context context = parent != null ? parent.getContext() : inflater.getContext();
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    // The content layout keeps LinearLayout's default horizontal orientation, so children added to
    // it line up side by side.
    LinearLayout content = new LinearLayout(context);
    // Adding the title first places it above the content, because the root is vertical.
    root.addView(title);
    root.addView(content);
    // With a null parent the root comes back unattached even when attachToParent is true, and the
    // caller must add it to a parent itself.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new LinearLayoutBinding(root, content, title);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
