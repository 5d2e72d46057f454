/*
 * Gives typed access to the views of a variation item whose root is a CardView holding an image, a
 * relative layout and three text views of the app's own classes. inflate builds the layout and
 * hands its root to bind, and bind can also wrap a root inflated elsewhere. bind checks the five
 * children in order and returns a binding only if every one is found, so the fields are never null
 * afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivevo.R;
import com.mivevo.fonts.MontSerratRegularTextView;

public final class MoreViewVariation1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final MontSerratRegularTextView morePriceTV;

  @NonNull
  public final MontSerratRegularTextView morePriceTV1;

  @NonNull
  public final RelativeLayout moreRootLayout;

  @NonNull
  public final MontSerratRegularTextView priceDisp;

  /**
   * This is the same CardView as the private root, since bind takes varCard from the root itself.
   */
  @NonNull
  public final CardView varCard;

  private MoreViewVariation1Binding(@NonNull CardView rootView, @NonNull ImageView checkMark,
      @NonNull MontSerratRegularTextView morePriceTV,
      @NonNull MontSerratRegularTextView morePriceTV1,
      @NonNull RelativeLayout moreRootLayout, @NonNull MontSerratRegularTextView priceDisp,
      @NonNull CardView varCard) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.morePriceTV = morePriceTV;
    this.morePriceTV1 = morePriceTV1;
    this.moreRootLayout = moreRootLayout;
    this.priceDisp = priceDisp;
    this.varCard = varCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreViewVariation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated card has no layout params from a container until a caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreViewVariation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.more_view_variation1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreViewVariation1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.morePriceTV;
      MontSerratRegularTextView morePriceTV = ViewBindings.findChildViewById(rootView, id);
      if (morePriceTV == null) {
        break missingId;
      }

      id = R.id.morePriceTV1;
      MontSerratRegularTextView morePriceTV1 = ViewBindings.findChildViewById(rootView, id);
      if (morePriceTV1 == null) {
        break missingId;
      }

      id = R.id.moreRootLayout;
      RelativeLayout moreRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreRootLayout == null) {
        break missingId;
      }

      id = R.id.priceDisp;
      MontSerratRegularTextView priceDisp = ViewBindings.findChildViewById(rootView, id);
      if (priceDisp == null) {
        break missingId;
      }

      // Nothing is looked up for this field, so id still holds R.id.priceDisp; the cast throws
      // ClassCastException if the root is not a CardView, even after all five children were found.
      CardView varCard = (CardView) rootView;

      return new MoreViewVariation1Binding((CardView) rootView, checkMark, morePriceTV,
          morePriceTV1, moreRootLayout, priceDisp, varCard);
    }
    // Example: if morePriceTV1 is absent, checkMark and morePriceTV succeed, the break leaves id
    // at R.id.morePriceTV1, and this line produces its package:id/morePriceTV1 name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
