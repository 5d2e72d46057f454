/*
 * Inflates dialog_punch, or binds an existing tree, and holds its punch button, cancel and submit
 * cards, the personal number EditText, an input container and two text views. Unlike the other
 * dialogs here, the root is a LinearLayoutCompat, which is the type getRoot returns and the type
 * bind casts to. Both inflate overloads route into bind. bind resolves each required child in
 * field-name order and stops at the first missing one. On success the public fields let the caller
 * read input and attach listeners without further lookups.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;
import com.mivevo.fonts.MontSerratMediumTextView;

/**
 * getRoot is narrowed to LinearLayoutCompat, so callers get the root's real type without a cast.
 */
public final class DialogPunchBinding implements ViewBinding {
  /**
   * Top of the tree; bind also stores it as rootLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MontSerratBoldTextView btnPunch;

  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardSubmit;

  /**
   * Read by callers for the typed number; bind only checks that a view with this id exists under
   * the root.
   */
  @NonNull
  public final MontSerratMediumEditText editPersonalNumber;

  @NonNull
  public final LinearLayoutCompat llInput;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same instance
   * as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MontSerratMediumTextView txtPunchTime;

  @NonNull
  public final MontSerratBoldTextView txtShifts;

  /**
   * Only bind calls this, after all eight children are non-null.
   */
  private DialogPunchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MontSerratBoldTextView btnPunch, @NonNull CardView cardCancel,
      @NonNull CardView cardMain, @NonNull CardView cardSubmit,
      @NonNull MontSerratMediumEditText editPersonalNumber, @NonNull LinearLayoutCompat llInput,
      @NonNull LinearLayoutCompat rootLayout, @NonNull MontSerratMediumTextView txtPunchTime,
      @NonNull MontSerratBoldTextView txtShifts) {
    this.rootView = rootView;
    this.btnPunch = btnPunch;
    this.cardCancel = cardCancel;
    this.cardMain = cardMain;
    this.cardSubmit = cardSubmit;
    this.editPersonalNumber = editPersonalNumber;
    this.llInput = llInput;
    this.rootLayout = rootLayout;
    this.txtPunchTime = txtPunchTime;
    this.txtShifts = txtShifts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no attach and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root. The parent only shapes
    // its layout params, and attaching happens manually below.
    View root = inflater.inflate(R.layout.dialog_punch, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPunchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every missing lookup share one exit, with id telling which one
    // failed.
    missingId: {
      id = R.id.btnPunch;
      MontSerratBoldTextView btnPunch = ViewBindings.findChildViewById(rootView, id);
      if (btnPunch == null) {
        break missingId;
      }

      id = R.id.cardCancel;
      CardView cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardSubmit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.editPersonalNumber;
      MontSerratMediumEditText editPersonalNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPersonalNumber == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The cast comes after llInput in name order, so a
      // wrong root type throws ClassCastException before txtPunchTime and txtShifts are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.txtPunchTime;
      MontSerratMediumTextView txtPunchTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPunchTime == null) {
        break missingId;
      }

      id = R.id.txtShifts;
      MontSerratBoldTextView txtShifts = ViewBindings.findChildViewById(rootView, id);
      if (txtShifts == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as rootLayout, so
      // getRoot and rootLayout agree.
      return new DialogPunchBinding((LinearLayoutCompat) rootView, btnPunch, cardCancel, cardMain,
          cardSubmit, editPersonalNumber, llInput, rootLayout, txtPunchTime, txtShifts);
    }
    // Example: if editPersonalNumber is missing, id is R.id.editPersonalNumber at the break, and
    // getResourceName yields a name such as com.mivevo:id/editPersonalNumber for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
