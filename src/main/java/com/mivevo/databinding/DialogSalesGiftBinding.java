/*
 * Binds the views of the dialog_sales_gift layout to public final fields. These include an edit
 * field, an image, a radio group and two radio buttons. Either inflate overload creates the tree
 * and then calls bind, which looks up each required child in a fixed order. bind either builds the
 * instance or throws, naming the first id it could not find. Instances keep no state beyond these
 * references, and nothing is shared between them.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratRegularEditText;

public final class DialogSalesGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldTextView btnCon;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final RelativeLayout cardSearch;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MontSerratRegularEditText editPromo;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Found by its own id like every other field. bind does not check that radioFlat and
   * radioPercenatage sit inside this group.
   */
  @NonNull
  public final RadioGroup layoutRadio;

  @NonNull
  public final RadioButton radioFlat;

  @NonNull
  public final RadioButton radioPercenatage;

  /**
   * The layout root itself, reached by a cast in bind rather than a lookup, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MontSerratBoldTextView textHeader;

  private DialogSalesGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldTextView btnCon, @NonNull CardView cardMain,
      @NonNull RelativeLayout cardSearch, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratRegularEditText editPromo, @NonNull ImageView imageLogo,
      @NonNull RadioGroup layoutRadio, @NonNull RadioButton radioFlat,
      @NonNull RadioButton radioPercenatage, @NonNull ConstraintLayout rootLayout,
      @NonNull MontSerratBoldTextView textHeader) {
    this.rootView = rootView;
    this.btnCon = btnCon;
    this.cardMain = cardMain;
    this.cardSearch = cardSearch;
    this.constraintLayout = constraintLayout;
    this.editPromo = editPromo;
    this.imageLogo = imageLogo;
    this.layoutRadio = layoutRadio;
    this.radioFlat = radioFlat;
    this.radioPercenatage = radioPercenatage;
    this.rootLayout = rootLayout;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalesGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so the inflater never attaches the view. The addView
    // below is the single place it is added, and it runs only when attachToParent is true. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sales_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesGiftBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces ten separate throw sites: any failed check jumps past the return to
    // the shared error code below, with id still holding the id that was searched last.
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

      id = R.id.editPromo;
      // The result is cast to the declared variable type. If the view under this id is of another
      // class, a ClassCastException is raised here, not the missing-view error.
      MontSerratRegularEditText editPromo = ViewBindings.findChildViewById(rootView, id);
      if (editPromo == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutRadio;
      RadioGroup layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
        break missingId;
      }

      id = R.id.radioFlat;
      RadioButton radioFlat = ViewBindings.findChildViewById(rootView, id);
      if (radioFlat == null) {
        break missingId;
      }

      id = R.id.radioPercenatage;
      RadioButton radioPercenatage = ViewBindings.findChildViewById(rootView, id);
      if (radioPercenatage == null) {
        break missingId;
      }

      // The root is cast after nine successful lookups and before textHeader is searched. A root
      // of the wrong class therefore fails here only when those nine views exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textHeader;
      MontSerratBoldTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new DialogSalesGiftBinding((ConstraintLayout) rootView, btnCon, cardMain, cardSearch,
          constraintLayout, editPromo, imageLogo, layoutRadio, radioFlat, radioPercenatage,
          rootLayout, textHeader);
    }
    // Reached only by a break. For example, if editPromo is missing, id equals R.id.editPromo and
    // the message ends with that id's package:id/editPromo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
