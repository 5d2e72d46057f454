/*
 * Binds the smallreceipt layout, whose root is a ConstraintLayout, to typed fields for its logo,
 * scroll area, receipt container and five bold text views. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves the children in a fixed order and stops at
 * the first one absent, throwing a NullPointerException that names its resource. The root view
 * fills two fields: rootView, exposed through getRoot, and the public rootLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;

public final class SmallreceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout llReceipt;

  /**
   * Same object as the root returned by getRoot. bind assigns it by casting the root rather than
   * by searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final MontSerratBoldTextView textOrderNo;

  @NonNull
  public final MontSerratBoldTextView textStoreName;

  @NonNull
  public final MontSerratBoldTextView textThanks;

  @NonNull
  public final MontSerratBoldTextView textType;

  @NonNull
  public final MontSerratBoldTextView textWelcome;

  /**
   * Only stores references. bind has already checked each one, so every field is non-null for the
   * life of the binding.
   */
  private SmallreceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageLogo,
      @NonNull LinearLayout llReceipt, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView scrollLayout, @NonNull MontSerratBoldTextView textOrderNo,
      @NonNull MontSerratBoldTextView textStoreName, @NonNull MontSerratBoldTextView textThanks,
      @NonNull MontSerratBoldTextView textType, @NonNull MontSerratBoldTextView textWelcome) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageLogo = imageLogo;
    this.llReceipt = llReceipt;
    this.rootLayout = rootLayout;
    this.scrollLayout = scrollLayout;
    this.textOrderNo = textOrderNo;
    this.textStoreName = textStoreName;
    this.textThanks = textThanks;
    this.textType = textType;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned tree stays detached until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout
    // parameters. The add happens below and needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.smallreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallreceiptBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. It is declared outside the block so the failure path can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.llReceipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as rootLayout, and the cast
      // throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollLayout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      MontSerratBoldTextView textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.textStoreName;
      MontSerratBoldTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.textThanks;
      MontSerratBoldTextView textThanks = ViewBindings.findChildViewById(rootView, id);
      if (textThanks == null) {
        break missingId;
      }

      id = R.id.textType;
      MontSerratBoldTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      MontSerratBoldTextView textWelcome = ViewBindings.findChildViewById(rootView, id);
      if (textWelcome == null) {
        break missingId;
      }

      // Reached only if all nine child lookups succeed. This cast matches the earlier one, so
      // rootView and rootLayout refer to the same view.
      return new SmallreceiptBinding((ConstraintLayout) rootView, constraintLayout, imageLogo,
          llReceipt, rootLayout, scrollLayout, textOrderNo, textStoreName, textThanks, textType,
          textWelcome);
    }
    // With several views absent, only the first in check order is reported: missing both
    // textThanks and textWelcome gives textThanks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
