/*
 * Binds three LinearLayout fields of a MainFrag to views found by id under a given root view, and
 * nulls those fields again on unbind.
 */
package com.velnonex.class10notes.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnonex.class10notes.R;

public class MainFrag_ViewBinding implements Unbinder {
  private MainFrag target;

  public MainFrag_ViewBinding(MainFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the source view or is not a LinearLayout, so
    // the layout must hold all three.
    target.llNCERTEnglish = Utils.findRequiredViewAsType(source, R.id.llNCERTEnglish, "field 'llNCERTEnglish'", LinearLayout.class);
    target.llNCERTNew = Utils.findRequiredViewAsType(source, R.id.llNCERTNew, "field 'llNCERTNew'", LinearLayout.class);
    target.llNotesHindi = Utils.findRequiredViewAsType(source, R.id.llNotesHindi, "field 'llNotesHindi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainFrag target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNCERTEnglish = null;
    target.llNCERTNew = null;
    target.llNotesHindi = null;
  }
}
