/*
 * Binds the dialog_take_gift layout to typed, non-null references for its logo, gift code input,
 * confirm text view and containers. Either inflate overload builds the tree and passes the root to
 * bind. bind resolves six ids in order and builds the binding only if all six are found. Otherwise
 * it throws, naming the first missing id.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogTakeGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a bold text view, not a button class, so only TextView methods are available on it.
   */
  @NonNull
  public final MontSerratBoldTextView btnCon;

  @NonNull
  public final CardView cardMain;

  /**
   * Typed as RelativeLayout, not CardView, unlike cardMain.
   */
  @NonNull
  public final RelativeLayout cardSearch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The only input field in this layout. Reading and checking its text is left to the code that
   * uses the binding.
   */
  @NonNull
  public final MontSerratMediumEditText editGiftCode;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Always the root itself, set by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogTakeGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnCon, @NonNull CardView cardMain,
      @NonNull RelativeLayout cardSearch, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText editGiftCode, @NonNull ImageView imageLogo,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.cardMain = cardMain;
    this.cardSearch = cardSearch;
    this.constraintLayout = constraintLayout;
    this.editGiftCode = editGiftCode;
    this.imageLogo = imageLogo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params built for
    // parent without attaching it. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.dialog_take_gift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnCon first and imageLogo last. For example, if cardSearch and imageLogo were both
   * missing, only cardSearch would be reported.
   */
  @NonNull
  public static DialogTakeGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCon;
      MontSerratBoldTextView btnCon = ViewBindings.findChildViewById(rootView, id);
      if (btnCon == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      RelativeLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editGiftCode;
      MontSerratMediumEditText editGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCode == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // Not looked up by id. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogTakeGiftBinding((ConstraintLayout) rootView, btnCon, cardMain, cardSearch,
          constraintLayout, editGiftCode, imageLogo, rootLayout);
    }
    // Reached only through a break, so id holds the missing view's id, expanded to
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
