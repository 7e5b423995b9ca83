/*
 * Builds the list rows for approved trainings. Each row has a header with the date and city, plus
 * a details panel showing training facts and two sets of budget figures, projected and approved.
 * getCount reports the size of the caller's Vector, and getView binds the element at the given
 * position into either a freshly inflated row or the recycled convertView. Every bind resets fonts
 * and texts, shows an empty string for any null model field, and collapses the panel with id
 * budgetlayout. The plus and minus areas then expand and collapse that panel, using two slide
 * animations loaded once in the constructor and shared by all rows.
 */
package com.obvovik.trainermodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.model.MyTrainingsModel;
import com.obvovik.utility.Utility;

import java.util.Vector;

/**
 * Adapter for a ListView-style container that keeps no per-row state. Everything a row shows is
 * rebuilt from _list on each getView call, so a recycled row never carries data or expanded state
 * over from another position.
 */
@SuppressWarnings("ALL")
class ApprovedTrainingsAdapter extends BaseAdapter implements Animation.AnimationListener {
    /**
     * bottomUp is played when the panel is expanded and upbottom when it is collapsed. Each is a
     * single instance used by every row rather than one created per row.
     */
    Animation bottomUp, upbottom;
    /**
     * Holds the caller's Vector by reference, not a copy. Items the caller adds or removes change
     * getCount, and they change the rows shown once the list asks the adapter again. Positions
     * index straight into it, so position must lie between 0 and size minus 1.
     */
    Vector<MyTrainingsModel> _list;
    /**
     * Used on every bind to look up the layout inflater and to fetch the two Roboto Condensed
     * faces from Utility.
     */
    private Context context;
    private int checkPoint = 0;
    /**
     * Loads both slide animations once and registers this adapter as their listener, so each row
     * created later reuses them. The list must be non-null, because getCount dereferences it on
     * the first layout pass.
     */
    public ApprovedTrainingsAdapter(Context cont, Vector<MyTrainingsModel>  list) {
        this.context = cont;
        _list = list;
        bottomUp = AnimationUtils.loadAnimation(cont, R.anim.bottom_to_top);
        upbottom = AnimationUtils.loadAnimation(cont, R.anim.top_to_bottom);
        bottomUp.setAnimationListener(this);
        upbottom.setAnimationListener(this);
    }

    @Override
    public int getCount() {
        // Equals the number of rows. An empty vector gives 0, and getView is then never called.
        return _list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers get no model through this method. getView
        // reads the model from _list by index instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row identity here rests only on position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewgroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view;
        // Reuses convertView when the list hands one back. In that case the row view and all its
        // children are the same objects another position used, which is why every field below is
        // rewritten, never left as it was.
        if (convertView == null) {
            view = inflater.inflate(R.layout.tr_expanded_approved_item, null);

        } else view = convertView;
        final LinearLayout myLayout = (LinearLayout) view.findViewById(R.id.firstlayout);
        final LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.budgetlayout);
        RelativeLayout relativePlus = (RelativeLayout) view.findViewById(R.id.layoutCollapseViewBudgetdetails);
        RelativeLayout relativeMinus = (RelativeLayout) view.findViewById(R.id.layoutExpendViewBudgetdetails);
        TextView txtdate = (TextView) view.findViewById(R.id.date_text);
        TextView txtcityname = (TextView) view.findViewById(R.id.cityname_text);
        Button btntakephoto = (Button) view.findViewById(R.id.btntakephoto);
        TextView txtTainingDate = (TextView) view.findViewById(R.id.txtdate);
        TextView txtStartTime = (TextView) view.findViewById(R.id.txttime);
        TextView txtVenue = (TextView) view.findViewById(R.id.txtvenue);
        TextView txtCountryName = (TextView) view.findViewById(R.id.txtcountry);
        TextView txtStateName = (TextView) view.findViewById(R.id.txtstate);
        TextView txtCityName = (TextView) view.findViewById(R.id.txtcity);
        TextView txtTrainingTypeName = (TextView) view.findViewById(R.id.txttrainingtype);
        TextView txtApprovedBy = (TextView) view.findViewById(R.id.txttrainingapprovedby);
        TextView txtviewdetails = (TextView) view.findViewById(R.id.buttonViewdetails);
        TextView txtviewdetailsbudget = (TextView) view.findViewById(R.id.txtviewdetailsbudget);
        TextView txtprojectedbudget = (TextView) view.findViewById(R.id.headingprojectedbudget);
        TextView txtaprovedbudget = (TextView) view.findViewById(R.id.headingapprovedbudget);
        TextView txtvenuerent = (TextView) view.findViewById(R.id.txtvenuerent);
        TextView txttravel = (TextView) view.findViewById(R.id.txttravel);
        TextView txthotel = (TextView) view.findViewById(R.id.txthotel);
        TextView txtfood = (TextView) view.findViewById(R.id.txtfood);
        TextView txtmisc = (TextView) view.findViewById(R.id.txtMisc);
        TextView txtHonorariumCharges = (TextView) view.findViewById(R.id.txtHonorariumCharges);
        TextView edvenuerent = (TextView) view.findViewById(R.id.edvenuerent);
        TextView edtravel = (TextView) view.findViewById(R.id.edtravel);
        TextView edhotel = (TextView) view.findViewById(R.id.edhotel);
        TextView edfood = (TextView) view.findViewById(R.id.edfood);
        TextView edmisc = (TextView) view.findViewById(R.id.edmisc);
        TextView edHonorariumCharges = (TextView) view.findViewById(R.id.edHonorariumCharges);
        TextView txtvenuerentapproved = (TextView) view.findViewById(R.id.txtvenuerentApproved);
        TextView txttravelapproved = (TextView) view.findViewById(R.id.txttravelApproved);
        TextView txthotelapproved = (TextView) view.findViewById(R.id.txthotelApproved);
        TextView txtfoodapproved = (TextView) view.findViewById(R.id.txtfoodApproved);
        TextView txtmiscapproved = (TextView) view.findViewById(R.id.txtMiscApproved);
        TextView txtHonorariumChargesapproved = (TextView) view.findViewById(R.id.txtHonorariumChargesApproved);
        TextView edvenuerentapproved = (TextView) view.findViewById(R.id.edvenuerentApproved);
        TextView edtravelapproved = (TextView) view.findViewById(R.id.edtravelApproved);
        TextView edhotelapproved = (TextView) view.findViewById(R.id.edhotelApproved);
        TextView edfoodapproved = (TextView) view.findViewById(R.id.edfoodApproved);
        TextView edmiscapproved = (TextView) view.findViewById(R.id.edmiscApproved);
        TextView edHonorariumChargesApproved = (TextView) view.findViewById(R.id.edHonorariumChargesApproved);
        TextView edtraindate = (TextView) view.findViewById(R.id.eddate);
        TextView edtraintime = (TextView) view.findViewById(R.id.edtime);
        TextView edvenue = (TextView) view.findViewById(R.id.edvenue);
        TextView edcountry = (TextView) view.findViewById(R.id.edcountry);
        TextView edstate = (TextView) view.findViewById(R.id.edstate);
        TextView edcity = (TextView) view.findViewById(R.id.edcity);
        TextView edtrainingtype = (TextView) view.findViewById(R.id.edtrainingtype);
        TextView edapprovedby = (TextView) view.findViewById(R.id.edtrainingapprovedby);


        // Fonts are applied on every bind, whether the view is new or recycled. Labels get the
        // bold condensed face. Values, the view-details texts and the two budget headings get the
        // regular face.
        txtTainingDate.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtStartTime.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtVenue.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtCountryName.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtStateName.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtCityName.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtTrainingTypeName.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtApprovedBy.setTypeface(Utility.setRobotoCondensed_Bold(context));
        edtraindate.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtraintime.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edvenue.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edcountry.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edstate.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edcity.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtrainingtype.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edapprovedby.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtviewdetails.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtviewdetailsbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtprojectedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtaprovedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));

        // Projected-budget labels are bold. Their values, set just below, are regular.
        txtvenuerent.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txttravel.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txthotel.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtfood.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtmisc.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Bold(context));

        edvenuerent.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtravel.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edhotel.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edfood.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edmisc.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edHonorariumCharges.setTypeface(Utility.setRobotoCondensed_Regular(context));

        // Approved-budget labels follow the same bold-label, regular-value pattern as the
        // projected block.
        txtvenuerentapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txttravelapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txthotelapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtfoodapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtmiscapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtHonorariumChargesapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));

        edvenuerentapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtravelapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edhotelapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edfoodapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edmiscapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edHonorariumChargesApproved.setTypeface(Utility.setRobotoCondensed_Regular(context));


        // Each text view gets the model's string or, when it is null, an explicit empty string.
        // Without the else branch, a recycled row would keep showing the previous position's date
        // or city.
        if (_list.get(position).getTrainingDate() != null) {
            txtdate.setText(_list.get(position).getTrainingDate());
        } else txtdate.setText("");
        if (_list.get(position).getCityName() != null) {
            txtcityname.setText(_list.get(position).getCityName());
        } else txtcityname.setText("");

        // The training date appears twice, once in the always-visible header and again in the
        // details panel.
        if (_list.get(position).getTrainingDate() != null) {
            edtraindate.setText(_list.get(position).getTrainingDate());
        } else edtraindate.setText("");
        // Time is shown only when both ends are present. For example, a start of "10:00" and an
        // end of "12:00" become "10:00 - 12:00". If either one is null, the field is blank rather
        // than showing half a range.
        if (_list.get(position).getStartTime() != null && _list.get(position).getEndTime() != null) {
            edtraintime.setText(_list.get(position).getStartTime() + " - " + _list.get(position).getEndTime());
        } else edtraintime.setText("");
        if (_list.get(position).getVenue() != null) {
            edvenue.setText(_list.get(position).getVenue());
        } else edvenue.setText("");
        if (_list.get(position).getCountryName() != null) {
            edcountry.setText(_list.get(position).getCountryName());
        } else edcountry.setText("");
        if (_list.get(position).getStateName() != null) {
            edstate.setText(_list.get(position).getStateName());
        } else edstate.setText("");
        if (_list.get(position).getCityName() != null) {
            edcity.setText(_list.get(position).getCityName());
        } else edcity.setText("");
        if (_list.get(position).getTrainingTypeName() != null) {
            edtrainingtype.setText(_list.get(position).getTrainingTypeName());
        } else edtrainingtype.setText("");
        if (_list.get(position).getApprovedBy() != null) {
            edapprovedby.setText(_list.get(position).getApprovedBy());
        } else edapprovedby.setText("");
        if (_list.get(position).getBudgetForVenueRent() != null) {
            edvenuerentapproved.setText(_list.get(position).getBudgetForVenueRent());
        } else edvenuerentapproved.setText("");
        if (_list.get(position).getBudgetForVenueRent() != null) {
            edvenuerent.setText(_list.get(position).getBudgetForVenueRent());
        } else edvenuerent.setText("");
        // Budget values are displayed as the model's raw strings, with no parsing or number
        // formatting. A value of "1500" shows exactly as "1500".
        if (_list.get(position).getBudgetForTravel() != null) {
            edtravel.setText(_list.get(position).getBudgetForTravel());
        } else edtravel.setText("");
        if (_list.get(position).getBudgetForHotel() != null) {
            edhotel.setText(_list.get(position).getBudgetForHotel());
        } else edhotel.setText("");
        if (_list.get(position).getBudgetForFood() != null) {
            edfood.setText(_list.get(position).getBudgetForFood());
        } else edfood.setText("");
        if (_list.get(position).getBudgetForMisc() != null) {
            edmisc.setText(_list.get(position).getBudgetForMisc());
        } else edmisc.setText("");
        if (_list.get(position).getBudgetForHonorariumCharges() != null) {
            edHonorariumCharges.setText(_list.get(position).getBudgetForHonorariumCharges());
        } else edHonorariumCharges.setText("");
        // Approved figures come from the separate Aprvd and Aprv getters. Each approved view is
        // filled independently of its projected counterpart, so one column can be blank while the
        // other has a value.
        if (_list.get(position).getAprvdBudgetForVenueRent() != null) {
            edvenuerentapproved.setText(_list.get(position).getAprvdBudgetForVenueRent());
        } else edvenuerentapproved.setText("");
        if (_list.get(position).getAprvdBudgetForTravel() != null) {
            edtravelapproved.setText(_list.get(position).getAprvdBudgetForTravel());
        } else edtravelapproved.setText("");
        if (_list.get(position).getAprvdBudgetForHotel() != null) {
            edhotelapproved.setText(_list.get(position).getAprvdBudgetForHotel());
        } else edhotelapproved.setText("");
        if (_list.get(position).getAprvdBudgetForFood() != null) {
            edfoodapproved.setText(_list.get(position).getAprvdBudgetForFood());
        } else edfoodapproved.setText("");

        if (_list.get(position).getAprvdBudgetForMisc() != null) {
            edmiscapproved.setText(_list.get(position).getAprvdBudgetForMisc());
        } else edmiscapproved.setText("");

        if (_list.get(position).getAprvBudgetForHonorariumCharges() != null) {
            edHonorariumChargesApproved.setText(_list.get(position).getAprvBudgetForHonorariumCharges());
        } else edHonorariumChargesApproved.setText("");
        // Collapses the panel on every bind. A recycled view expanded at one position would
        // otherwise appear already expanded when reused for another position. It also means a row
        // scrolled out of view comes back collapsed.
        layout1.setVisibility(View.GONE);
        // A new listener is attached on each bind, replacing the one from the view's previous
        // position. It captures this bind's layout1, so the click acts on the panel inside this
        // row view only.
        relativePlus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                layout1.startAnimation(bottomUp);
                // Visibility is set right after the animation starts, and nothing in
                // onAnimationEnd changes it. The panel's shown or hidden state depends only on
                // these two click handlers and the collapse applied on each bind.
                layout1.setVisibility(View.VISIBLE);
            }
        });

        // Collapse mirrors expand. It plays the shared upbottom animation on this row's panel and
        // then hides the panel.
        relativeMinus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                layout1.startAnimation(upbottom);
                layout1.setVisibility(View.GONE);
            }
        });
        // Returns the same view object that was inflated or recycled above, now fully rebound for
        // this position.
        return view;
    }

    /**
     * Called for both bottomUp and upbottom, since the constructor registers this adapter on each.
     * None of the three callbacks touches any view or field.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private class ViewHolder {

    }


}
