/*
 * Gives typed access to every view of the dialog_bank_notes layout. That means a button, two
 * cards, a nested ConstraintLayout and nine edit fields with nine matching text views, whose names
 * carry 1, 5, 10, 20, 50, 100, 200, 500 and 1000. It also covers the LinearLayouts that group them
 * and two total labels. Inflating builds the tree and passes its root to bind, which looks up 35
 * children by id and hands them, with the root, to the private constructor. Lookups run in the
 * string order of the field names, so edit1000Kr is checked before edit1Kr. The binding holds only
 * view references: nothing here reads the edit fields or writes any total.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldButton;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;
import com.mivevo.fonts.MontSerratMediumTextView;

/**
 * Only bind creates instances, because the constructor is private, so once a binding exists none
 * of its 36 public fields is null.
 */
public final class DialogBankNotesBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the same root view into rootLayout, so the two always refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MontSerratBoldButton btnUpdateCash;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * First of the nine edit fields, each paired by the number in its name with a text view such as
   * text1000Kr. Adding a number means a field, a constructor parameter, an assignment and a
   * lookup, each kept in matching order.
   */
  @NonNull
  public final MontSerratMediumEditText edit1000Kr;

  @NonNull
  public final MontSerratMediumEditText edit100Kr;

  @NonNull
  public final MontSerratMediumEditText edit10Kr;

  @NonNull
  public final MontSerratMediumEditText edit1Kr;

  @NonNull
  public final MontSerratMediumEditText edit200Kr;

  @NonNull
  public final MontSerratMediumEditText edit20Kr;

  @NonNull
  public final MontSerratMediumEditText edit500Kr;

  @NonNull
  public final MontSerratMediumEditText edit50Kr;

  @NonNull
  public final MontSerratMediumEditText edit5Kr;

  /**
   * Container found by its own id alongside the per-number layouts; bind treats it as required
   * like every other view.
   */
  @NonNull
  public final LinearLayout layoutBills;

  /**
   * Bills layouts exist for 50, 100, 200, 500 and 1000 and Coin layouts for 1, 5, 10 and 20, so
   * the nine numbers split five and four between the two groups.
   */
  @NonNull
  public final LinearLayout layoutBills1000kr;

  @NonNull
  public final LinearLayout layoutBills100kr;

  @NonNull
  public final LinearLayout layoutBills200kr;

  @NonNull
  public final LinearLayout layoutBills500kr;

  @NonNull
  public final LinearLayout layoutBills50kr;

  @NonNull
  public final LinearLayout layoutCoin10Kr;

  @NonNull
  public final LinearLayout layoutCoin1Kr;

  @NonNull
  public final LinearLayout layoutCoin20Kr;

  @NonNull
  public final LinearLayout layoutCoin5Kr;

  /**
   * The last LinearLayout in name order; it is the final view bind checks before casting the root.
   */
  @NonNull
  public final LinearLayout layoutHeaderType;

  /**
   * Filled by casting the root, not by lookup, so it cannot cause the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The text views are checked after every layout and after the root cast, so a missing text view
   * is reported only when all 24 earlier lookups succeeded.
   */
  @NonNull
  public final MontSerratMediumTextView text1000Kr;

  @NonNull
  public final MontSerratMediumTextView text100Kr;

  @NonNull
  public final MontSerratMediumTextView text10Kr;

  @NonNull
  public final MontSerratMediumTextView text1Kr;

  @NonNull
  public final MontSerratMediumTextView text200Kr;

  @NonNull
  public final MontSerratMediumTextView text20Kr;

  @NonNull
  public final MontSerratMediumTextView text500Kr;

  @NonNull
  public final MontSerratMediumTextView text50Kr;

  @NonNull
  public final MontSerratMediumTextView text5Kr;

  /**
   * Same class as the per-number text views, while textTotalHeader is the bold type; bind assigns
   * each lookup to the declared type, so a different view class in the layout throws
   * ClassCastException there.
   */
  @NonNull
  public final MontSerratMediumTextView textGrandTotal;

  @NonNull
  public final MontSerratBoldTextView textTotalHeader;

  /**
   * Takes 37 arguments in field order. Nine edit fields and nine text views share a type each, so
   * swapped arguments still compile and would bind the wrong views; keep this signature and the
   * call in bind in step.
   */
  private DialogBankNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MontSerratBoldButton btnUpdateCash, @NonNull CardView cardMain,
      @NonNull CardView cardOuter, @NonNull ConstraintLayout constraintLayout,
      @NonNull MontSerratMediumEditText edit1000Kr, @NonNull MontSerratMediumEditText edit100Kr,
      @NonNull MontSerratMediumEditText edit10Kr, @NonNull MontSerratMediumEditText edit1Kr,
      @NonNull MontSerratMediumEditText edit200Kr, @NonNull MontSerratMediumEditText edit20Kr,
      @NonNull MontSerratMediumEditText edit500Kr, @NonNull MontSerratMediumEditText edit50Kr,
      @NonNull MontSerratMediumEditText edit5Kr, @NonNull LinearLayout layoutBills,
      @NonNull LinearLayout layoutBills1000kr, @NonNull LinearLayout layoutBills100kr,
      @NonNull LinearLayout layoutBills200kr, @NonNull LinearLayout layoutBills500kr,
      @NonNull LinearLayout layoutBills50kr, @NonNull LinearLayout layoutCoin10Kr,
      @NonNull LinearLayout layoutCoin1Kr, @NonNull LinearLayout layoutCoin20Kr,
      @NonNull LinearLayout layoutCoin5Kr, @NonNull LinearLayout layoutHeaderType,
      @NonNull ConstraintLayout rootLayout, @NonNull MontSerratMediumTextView text1000Kr,
      @NonNull MontSerratMediumTextView text100Kr, @NonNull MontSerratMediumTextView text10Kr,
      @NonNull MontSerratMediumTextView text1Kr, @NonNull MontSerratMediumTextView text200Kr,
      @NonNull MontSerratMediumTextView text20Kr, @NonNull MontSerratMediumTextView text500Kr,
      @NonNull MontSerratMediumTextView text50Kr, @NonNull MontSerratMediumTextView text5Kr,
      @NonNull MontSerratMediumTextView textGrandTotal,
      @NonNull MontSerratBoldTextView textTotalHeader) {
    this.rootView = rootView;
    this.btnUpdateCash = btnUpdateCash;
    this.cardMain = cardMain;
    this.cardOuter = cardOuter;
    this.constraintLayout = constraintLayout;
    this.edit1000Kr = edit1000Kr;
    this.edit100Kr = edit100Kr;
    this.edit10Kr = edit10Kr;
    this.edit1Kr = edit1Kr;
    this.edit200Kr = edit200Kr;
    this.edit20Kr = edit20Kr;
    this.edit500Kr = edit500Kr;
    this.edit50Kr = edit50Kr;
    this.edit5Kr = edit5Kr;
    this.layoutBills = layoutBills;
    this.layoutBills1000kr = layoutBills1000kr;
    this.layoutBills100kr = layoutBills100kr;
    this.layoutBills200kr = layoutBills200kr;
    this.layoutBills500kr = layoutBills500kr;
    this.layoutBills50kr = layoutBills50kr;
    this.layoutCoin10Kr = layoutCoin10Kr;
    this.layoutCoin1Kr = layoutCoin1Kr;
    this.layoutCoin20Kr = layoutCoin20Kr;
    this.layoutCoin5Kr = layoutCoin5Kr;
    this.layoutHeaderType = layoutHeaderType;
    this.rootLayout = rootLayout;
    this.text1000Kr = text1000Kr;
    this.text100Kr = text100Kr;
    this.text10Kr = text10Kr;
    this.text1Kr = text1Kr;
    this.text200Kr = text200Kr;
    this.text20Kr = text20Kr;
    this.text500Kr = text500Kr;
    this.text50Kr = text50Kr;
    this.text5Kr = text5Kr;
    this.textGrandTotal = textGrandTotal;
    this.textTotalHeader = textTotalHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as rootLayout; callers can pass either to a dialog.
    return rootView;
  }

  @NonNull
  public static DialogBankNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container for layout params, so the root's layout_
    // attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; attaching happens by
    // hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bank_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogBankNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each id is set before its lookup, so on a break id names the failing view; if the first
      // four are found but edit1000Kr is not, id is R.id.edit1000Kr.
      id = R.id.btnUpdateCash;
      MontSerratBoldButton btnUpdateCash = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCash == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cardOuter;
      CardView cardOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardOuter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edit1000Kr;
      MontSerratMediumEditText edit1000Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit1000Kr == null) {
        break missingId;
      }

      id = R.id.edit100Kr;
      MontSerratMediumEditText edit100Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit100Kr == null) {
        break missingId;
      }

      id = R.id.edit10Kr;
      MontSerratMediumEditText edit10Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit10Kr == null) {
        break missingId;
      }

      id = R.id.edit1Kr;
      MontSerratMediumEditText edit1Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit1Kr == null) {
        break missingId;
      }

      id = R.id.edit200Kr;
      MontSerratMediumEditText edit200Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit200Kr == null) {
        break missingId;
      }

      id = R.id.edit20Kr;
      MontSerratMediumEditText edit20Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit20Kr == null) {
        break missingId;
      }

      id = R.id.edit500Kr;
      MontSerratMediumEditText edit500Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit500Kr == null) {
        break missingId;
      }

      id = R.id.edit50Kr;
      MontSerratMediumEditText edit50Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit50Kr == null) {
        break missingId;
      }

      id = R.id.edit5Kr;
      MontSerratMediumEditText edit5Kr = ViewBindings.findChildViewById(rootView, id);
      if (edit5Kr == null) {
        break missingId;
      }

      id = R.id.layoutBills;
      LinearLayout layoutBills = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills == null) {
        break missingId;
      }

      id = R.id.layoutBills1000kr;
      LinearLayout layoutBills1000kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills1000kr == null) {
        break missingId;
      }

      id = R.id.layoutBills100kr;
      LinearLayout layoutBills100kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills100kr == null) {
        break missingId;
      }

      id = R.id.layoutBills200kr;
      LinearLayout layoutBills200kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills200kr == null) {
        break missingId;
      }

      id = R.id.layoutBills500kr;
      LinearLayout layoutBills500kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills500kr == null) {
        break missingId;
      }

      id = R.id.layoutBills50kr;
      LinearLayout layoutBills50kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutBills50kr == null) {
        break missingId;
      }

      id = R.id.layoutCoin10Kr;
      LinearLayout layoutCoin10Kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin10Kr == null) {
        break missingId;
      }

      id = R.id.layoutCoin1Kr;
      LinearLayout layoutCoin1Kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin1Kr == null) {
        break missingId;
      }

      id = R.id.layoutCoin20Kr;
      LinearLayout layoutCoin20Kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin20Kr == null) {
        break missingId;
      }

      id = R.id.layoutCoin5Kr;
      LinearLayout layoutCoin5Kr = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin5Kr == null) {
        break missingId;
      }

      id = R.id.layoutHeaderType;
      LinearLayout layoutHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderType == null) {
        break missingId;
      }

      // Placed between layoutHeaderType and text1000Kr to keep name order; it cannot break out,
      // but a root that is not a ConstraintLayout throws ClassCastException here after 24 views
      // were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.text1000Kr;
      MontSerratMediumTextView text1000Kr = ViewBindings.findChildViewById(rootView, id);
      if (text1000Kr == null) {
        break missingId;
      }

      id = R.id.text100Kr;
      MontSerratMediumTextView text100Kr = ViewBindings.findChildViewById(rootView, id);
      if (text100Kr == null) {
        break missingId;
      }

      id = R.id.text10Kr;
      MontSerratMediumTextView text10Kr = ViewBindings.findChildViewById(rootView, id);
      if (text10Kr == null) {
        break missingId;
      }

      id = R.id.text1Kr;
      MontSerratMediumTextView text1Kr = ViewBindings.findChildViewById(rootView, id);
      if (text1Kr == null) {
        break missingId;
      }

      id = R.id.text200Kr;
      MontSerratMediumTextView text200Kr = ViewBindings.findChildViewById(rootView, id);
      if (text200Kr == null) {
        break missingId;
      }

      id = R.id.text20Kr;
      MontSerratMediumTextView text20Kr = ViewBindings.findChildViewById(rootView, id);
      if (text20Kr == null) {
        break missingId;
      }

      id = R.id.text500Kr;
      MontSerratMediumTextView text500Kr = ViewBindings.findChildViewById(rootView, id);
      if (text500Kr == null) {
        break missingId;
      }

      id = R.id.text50Kr;
      MontSerratMediumTextView text50Kr = ViewBindings.findChildViewById(rootView, id);
      if (text50Kr == null) {
        break missingId;
      }

      id = R.id.text5Kr;
      MontSerratMediumTextView text5Kr = ViewBindings.findChildViewById(rootView, id);
      if (text5Kr == null) {
        break missingId;
      }

      id = R.id.textGrandTotal;
      MontSerratMediumTextView textGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textGrandTotal == null) {
        break missingId;
      }

      id = R.id.textTotalHeader;
      MontSerratBoldTextView textTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (textTotalHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the first one and rootLayout are the same root
      // view cast twice.
      return new DialogBankNotesBinding((ConstraintLayout) rootView, btnUpdateCash, cardMain,
          cardOuter, constraintLayout, edit1000Kr, edit100Kr, edit10Kr, edit1Kr, edit200Kr,
          edit20Kr, edit500Kr, edit50Kr, edit5Kr, layoutBills, layoutBills1000kr, layoutBills100kr,
          layoutBills200kr, layoutBills500kr, layoutBills50kr, layoutCoin10Kr, layoutCoin1Kr,
          layoutCoin20Kr, layoutCoin5Kr, layoutHeaderType, rootLayout, text1000Kr, text100Kr,
          text10Kr, text1Kr, text200Kr, text20Kr, text500Kr, text50Kr, text5Kr, textGrandTotal,
          textTotalHeader);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
