/*
 * Binds the dialog_orders_date layout to typed fields; its ten required children include a
 * CalendarView, an edit field and two constraint Guidelines. inflate creates the view tree and
 * hands its root to bind, which can also take a root inflated elsewhere. bind resolves each child
 * id in sequence and constructs the instance only when all ten are present; otherwise it throws on
 * the first absent one. The root must be a ConstraintLayout and is exposed through both getRoot
 * and rootLayout.
 */
package com.mivevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.mivevo.R;
import com.mivevo.fonts.MontSerratBoldTextView;
import com.mivevo.fonts.MontSerratMediumEditText;

public final class DialogOrdersDateBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; rootLayout points to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MontSerratBoldTextView CustomerTitle;

    @NonNull
    public final CalendarView calendarData;

    @NonNull
    public final CardView cardMain;

    @NonNull
    public final RelativeLayout cardSearch;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MontSerratMediumEditText editSearch;

    /**
     * Guideline is a view in the hierarchy, so like the other fields it must be present for bind
     * to succeed even though it draws nothing.
     */
    @NonNull
    public final Guideline guidelineOutside20;

    @NonNull
    public final Guideline guidelineOutside90;

    @NonNull
    public final RelativeLayout layoutCalendar;

    @NonNull
    public final LinearLayout layoutSearch;

    /**
     * Set from the root itself by a cast, not found by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Called only from bind after all ten lookups succeed.
     */
    private DialogOrdersDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull MontSerratBoldTextView CustomerTitle, @NonNull CalendarView calendarData,
            @NonNull CardView cardMain, @NonNull RelativeLayout cardSearch,
            @NonNull ConstraintLayout constraintLayout, @NonNull MontSerratMediumEditText editSearch,
            @NonNull Guideline guidelineOutside20, @NonNull Guideline guidelineOutside90,
            @NonNull RelativeLayout layoutCalendar, @NonNull LinearLayout layoutSearch,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.CustomerTitle = CustomerTitle;
        this.calendarData = calendarData;
        this.cardMain = cardMain;
        this.cardSearch = cardSearch;
        this.constraintLayout = constraintLayout;
        this.editSearch = editSearch;
        this.guidelineOutside20 = guidelineOutside20;
        this.guidelineOutside90 = guidelineOutside90;
        this.layoutCalendar = layoutCalendar;
        this.layoutSearch = layoutSearch;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, delegating to the three-argument overload.
     */
    @NonNull
    public static DialogOrdersDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrdersDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, whose attaching form returns the parent;
        // adding the view below keeps root pointing at the layout's own root for bind.
        View root = inflater.inflate(R.layout.dialog_orders_date, parent, false);
        // parent has to be non-null whenever attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Either every required view is found and a binding returned, or a NullPointerException names
     * the first that is not.
     */
    @NonNull
    public static DialogOrdersDateBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id set.
        int id;
        missingId: {
            id = R.id.CustomerTitle;
            MontSerratBoldTextView CustomerTitle = ViewBindings.findChildViewById(rootView, id);
            if (CustomerTitle == null) {
                break missingId;
            }

            id = R.id.calendarData;
            // The element at this id must be the applandeo CalendarView; findChildViewById returns
            // its result through a generic cast, so a view of another type here makes this
            // assignment throw ClassCastException.
            CalendarView calendarData = ViewBindings.findChildViewById(rootView, id);
            if (calendarData == null) {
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

            id = R.id.editSearch;
            MontSerratMediumEditText editSearch = ViewBindings.findChildViewById(rootView, id);
            if (editSearch == null) {
                break missingId;
            }

            // Both guidelines are checked between editSearch and layoutCalendar; if
            // guidelineOutside20 is missing, guidelineOutside90 is never looked up.
            id = R.id.guidelineOutside20;
            Guideline guidelineOutside20 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineOutside20 == null) {
                break missingId;
            }

            id = R.id.guidelineOutside90;
            Guideline guidelineOutside90 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineOutside90 == null) {
                break missingId;
            }

            id = R.id.layoutCalendar;
            RelativeLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalendar == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; the same cast is
            // repeated for the rootView argument below.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new DialogOrdersDateBinding((ConstraintLayout) rootView, CustomerTitle,
                    calendarData, cardMain, cardSearch, constraintLayout, editSearch, guidelineOutside20,
                    guidelineOutside90, layoutCalendar, layoutSearch, rootLayout);
        }
        // Reached only by break, so id is set to the missing view's id and getResourceName renders
        // it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfacing the gap as an exception keeps every public field of a returned binding
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
