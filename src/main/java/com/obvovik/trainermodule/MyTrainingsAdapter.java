/*
 * Fills list rows from a vector of MyTrainingsModel, showing a training's date, city, time range,
 * venue, country, state and type, plus its projected and approved budget amounts. getView reuses
 * or inflates the row layout and looks up its views. It gives labels a bold and values a regular
 * Roboto Condensed typeface, then writes each model string into its view, or "" when the string is
 * null. A hide flag of 1 removes the approved-budget section. Tapping the collapsed budget header
 * sends both flags and the row's model to BudgetDetailsLayout, and the expand header hides the
 * budget section with the top_to_bottom animation. Both animations are loaded once in the
 * constructor and shared by every row.
 */
package com.obvovik.trainermodule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.model.MyTrainingsModel;
import com.obvovik.utility.Utility;

import java.util.Vector;

/**
 * Registered as the listener on both animations, but all three callbacks are empty, so no step
 * waits for an animation to finish.
 */
class MyTrainingsAdapter extends BaseAdapter implements
        Animation.AnimationListener {

    /**
     * Kept by reference, not copied, so getCount and getView always read the vector as it is at
     * the moment of the call.
     */
    Vector<MyTrainingsModel> _list;
    /**
     * Loaded once in the constructor and reused for every row instead of being loaded on each
     * getView call.
     */
    Animation bottomUp, upbottom;
    /**
     * Overwritten with the current row's headers on each getView call, so after several rows are
     * bound these fields hold only the last row's views.
     */
    RelativeLayout layoutCollapseViewBudgetdetails, layoutExpendViewBudgetdetails;
    private Context context;
    /**
     * Both values are forwarded unchanged to BudgetDetailsLayout as the "editcheck" and
     * "hiddenlayout" extras; a _hidelayout of 1 also hides the approved section here.
     */
    private int _checkforedit = -1, _hidelayout;

    public MyTrainingsAdapter(Context context, Vector<MyTrainingsModel> list,
                              int hide, int checkforedit) {
        this.context = context;
        this._list = list;
        this._hidelayout = hide;
        this._checkforedit = checkforedit;
        bottomUp = AnimationUtils.loadAnimation(context,R.anim.bottom_to_top);
        upbottom = AnimationUtils.loadAnimation(context,R.anim.top_to_bottom);
        bottomUp.setAnimationListener(this);
        upbottom.setAnimationListener(this);
    }

    @Override
    public int getCount() {
        return _list.size();
    }

    /**
     * Returns null for every position; the row's model reaches the detail screen through the click
     * listener in getView, not through this method.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0, so item ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row still shows the previous training's text. For that reason every value
        // below is set on each call, with "" written for null fields instead of being skipped.
        if (convertView == null) {
            // Inflating with a null parent means the row's root ignores any layout parameters it
            // would take from the list.
            convertView = li.inflate(R.layout.tr_expanded_mytrainings_pending_rejected_item, null);
        }
        LinearLayout firstlayout = (LinearLayout) convertView.findViewById(R.id.firstlayout);
        final LinearLayout budgetlayout = (LinearLayout) convertView.findViewById(R.id.budgetlayout);
        LinearLayout approvedlayout = (LinearLayout) convertView.findViewById(R.id.approvedlayout);
        layoutCollapseViewBudgetdetails = (RelativeLayout) convertView.findViewById(R.id.layoutCollapseViewBudgetdetails);
        layoutExpendViewBudgetdetails = (RelativeLayout) convertView.findViewById(R.id.layoutExpendViewBudgetdetails);
        TextView txtdate_text = (TextView) convertView.findViewById(R.id.date_text);
        TextView txtcityname_text = (TextView) convertView.findViewById(R.id.cityname_text);
        TextView txtdate = (TextView) convertView.findViewById(R.id.txtdate);
        TextView txttime = (TextView) convertView.findViewById(R.id.txttime);
        TextView txtvenue = (TextView) convertView.findViewById(R.id.txtvenue);
        TextView txtcountry = (TextView) convertView.findViewById(R.id.txtcountry);
        TextView txtstate = (TextView) convertView.findViewById(R.id.txtstate);
        TextView txtcity = (TextView) convertView.findViewById(R.id.txtcity);
        TextView txttrainingtype = (TextView) convertView.findViewById(R.id.txttrainingtype);
        TextView txtbuttonviewdetails = (TextView) convertView.findViewById(R.id.buttonViewdetails);
        TextView txtviewdetailsbudget = (TextView) convertView.findViewById(R.id.txtviewdetailsbudget);
        TextView txtheadingprojectedbudget = (TextView) convertView.findViewById(R.id.headingprojectedbudget);
        TextView txtheadingapprovedbudget = (TextView) convertView.findViewById(R.id.headingapprovedbudget);
        TextView txtvenuerent = (TextView) convertView.findViewById(R.id.txtvenuerent);
        TextView txttravel = (TextView) convertView.findViewById(R.id.txttravel);
        TextView txthotel = (TextView) convertView.findViewById(R.id.txthotel);
        TextView txtfood = (TextView) convertView.findViewById(R.id.txtfood);
        TextView txtmisc = (TextView) convertView.findViewById(R.id.txtMisc);
        TextView txthonorariumcharges = (TextView) convertView.findViewById(R.id.txtHonorariumCharges);
        TextView edvenuerent = (TextView) convertView.findViewById(R.id.edvenuerent);
        TextView edtravel = (TextView) convertView.findViewById(R.id.edtravel);
        TextView edhotel = (TextView) convertView.findViewById(R.id.edhotel);
        TextView edfood = (TextView) convertView.findViewById(R.id.edfood);
        TextView edmisc = (TextView) convertView.findViewById(R.id.edmisc);
        TextView edhonorariumcharges = (TextView) convertView.findViewById(R.id.edHonorariumCharges);
        TextView txtvenuerentapproved = (TextView) convertView.findViewById(R.id.txtvenuerentApproved);
        TextView txttravelapproved = (TextView) convertView.findViewById(R.id.txttravelApproved);
        TextView txthotelapproved = (TextView) convertView.findViewById(R.id.txthotelApproved);
        TextView txtfoodapproved = (TextView) convertView.findViewById(R.id.txtfoodApproved);
        TextView txtmiscapproved = (TextView) convertView.findViewById(R.id.txtMiscApproved);
        TextView txthonorariumchargesapproved = (TextView) convertView.findViewById(R.id.txtHonorariumChargesApproved);
        TextView edvenuerentapproved = (TextView) convertView.findViewById(R.id.edvenuerentApproved);
        TextView edtravelapproved = (TextView) convertView.findViewById(R.id.edtravelApproved);
        TextView edhotelapproved = (TextView) convertView.findViewById(R.id.edhotelApproved);
        TextView edfoodapproved = (TextView) convertView.findViewById(R.id.edfoodApproved);
        TextView edmiscapproved = (TextView) convertView.findViewById(R.id.edmiscApproved);
        TextView edhonorariumchargesapproved = (TextView) convertView.findViewById(R.id.edHonorariumChargesApproved);
        TextView eddate = (TextView) convertView.findViewById(R.id.eddate);
        TextView edtime = (TextView) convertView.findViewById(R.id.edtime);
        TextView edvenue = (TextView) convertView.findViewById(R.id.edvenue);
        TextView edcountry = (TextView) convertView.findViewById(R.id.edcountry);
        TextView edstate = (TextView) convertView.findViewById(R.id.edstate);
        TextView edcity = (TextView) convertView.findViewById(R.id.edcity);
        TextView edtrainingtype = (TextView) convertView.findViewById(R.id.edtrainingtype);

        // Labels get the bold face and values the regular face; Utility is asked for a typeface
        // once per view on every bind.
        txtdate.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txttime.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtvenue.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtcountry.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtstate.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtcity.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txttrainingtype.setTypeface(Utility.setRobotoCondensed_Bold(context));
        eddate.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtime.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edvenue.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edcountry.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edstate.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edcity.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtrainingtype.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtbuttonviewdetails.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtviewdetailsbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtheadingprojectedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtheadingapprovedbudget.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtvenuerent.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txttravel.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txthotel.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtfood.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtmisc.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txthonorariumcharges.setTypeface(Utility.setRobotoCondensed_Bold(context));
        edvenuerent.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtravel.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edhotel.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edfood.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edmisc.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edhonorariumcharges.setTypeface(Utility.setRobotoCondensed_Regular(context));
        txtvenuerentapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txttravelapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txthotelapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtfoodapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txtmiscapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        txthonorariumchargesapproved.setTypeface(Utility.setRobotoCondensed_Bold(context));
        edvenuerentapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edtravelapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edhotelapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edfoodapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edmiscapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));
        edhonorariumchargesapproved.setTypeface(Utility.setRobotoCondensed_Regular(context));

        // With 1 the approved-budget block is set to GONE, so it takes no space in the row.
        if (_hidelayout == 1) {
            approvedlayout.setVisibility(View.GONE);

        }

        // The date appears twice, once in the row header and again in the detail block below.
        if (_list.get(position).getTrainingDate() != null) {
            txtdate_text.setText(_list.get(position).getTrainingDate());
        } else {
            txtdate_text.setText("");
        }

        // The city likewise appears in the header and again in the detail block.
        if (_list.get(position).getCityName() != null) {
            txtcityname_text.setText(_list.get(position).getCityName());
        } else {
            txtcityname_text.setText("");
        }

        if (_list.get(position).getTrainingDate() != null) {
            eddate.setText(_list.get(position).getTrainingDate());
        } else {
            eddate.setText("");
        }

        // Both ends are needed: a start of "10:00" and an end of "12:00" show as "10:00 - 12:00".
        // A missing start or end leaves the field blank rather than showing half a range.
        if(_list.get(position).getStartTime() != null &&
                _list.get(position).getEndTime() != null) {
            edtime.setText(_list.get(position).getStartTime() + " - " + _list.get(position).getEndTime());
        }else{
            edtime.setText("");
        }

        if (_list.get(position).getVenue() != null) {
            edvenue.setText(_list.get(position).getVenue());
        } else {
            edvenue.setText("");
        }

        if (_list.get(position).getCountryName() != null) {
            edcountry.setText(_list.get(position).getCountryName());
        } else {
            edcountry.setText("");
        }

        if (_list.get(position).getStateName() != null) {
            edstate.setText(_list.get(position).getStateName());
        } else {
            edstate.setText("");
        }

        if (_list.get(position).getCityName() != null) {
            edcity.setText(_list.get(position).getCityName());
        } else {
            edcity.setText("");
        }

        if (_list.get(position).getTrainingTypeName() != null) {
            edtrainingtype.setText(_list.get(position).getTrainingTypeName());
        } else {
            edtrainingtype.setText("");
        }

        // Budget

        if (_list.get(position).getBudgetForVenueRent() != null) {
            edvenuerentapproved.setText(_list.get(position).getBudgetForVenueRent());
        } else {
            edvenuerentapproved.setText("");
        }

        // Projected budget amounts are shown exactly as the model's strings, with no number
        // formatting or currency added.
        if (_list.get(position).getBudgetForVenueRent() != null) {
            edvenuerent.setText(_list.get(position).getBudgetForVenueRent());
        } else {
            edvenuerent.setText("");
        }

        if (_list.get(position).getBudgetForTravel() != null) {
            edtravel.setText(_list.get(position).getBudgetForTravel());
        } else {
            edtravel.setText("");
        }

        if (_list.get(position).getBudgetForHotel() != null) {
            edhotel.setText(_list.get(position).getBudgetForHotel());
        } else {
            edhotel.setText("");
        }

        if (_list.get(position).getBudgetForFood() != null) {
            edfood.setText(_list.get(position).getBudgetForFood());
        } else {
            edfood.setText("");
        }

        if (_list.get(position).getBudgetForMisc() != null) {
            edmisc.setText(_list.get(position).getBudgetForMisc());
        } else {
            edmisc.setText("");
        }

        if (_list.get(position).getBudgetForHonorariumCharges() != null) {
            edhonorariumcharges.setText(_list.get(position).getBudgetForHonorariumCharges());
        } else {
            edhonorariumcharges.setText("");
        }

        // Approved amounts come from the separate approved getters and are filled even when
        // _hidelayout has hidden their section.
        if (_list.get(position).getAprvdBudgetForVenueRent() != null) {
            edvenuerentapproved.setText(_list.get(position).getAprvdBudgetForVenueRent());
        } else {
            edvenuerentapproved.setText("");
        }

        if (_list.get(position).getAprvdBudgetForTravel() != null) {
            edtravelapproved.setText(_list.get(position).getAprvdBudgetForTravel());
        } else {
            edtravelapproved.setText("");
        }

        if (_list.get(position).getAprvdBudgetForHotel() != null) {
            edhotelapproved.setText(_list.get(position).getAprvdBudgetForHotel());
        } else {
            edhotelapproved.setText("");
        }

        if (_list.get(position).getAprvdBudgetForFood() != null) {
            edfoodapproved.setText(_list.get(position).getAprvdBudgetForFood());
        } else {
            edfoodapproved.setText("");
        }

        if (_list.get(position).getAprvdBudgetForMisc() != null) {
            edmiscapproved.setText(_list.get(position).getAprvdBudgetForMisc());
        } else {
            edmiscapproved.setText("");
        }

        if (_list.get(position).getAprvBudgetForHonorariumCharges() != null) {
            edhonorariumchargesapproved.setText(_list.get(position).getAprvBudgetForHonorariumCharges());
        } else {
            edhonorariumchargesapproved.setText("");
        }

        // Tapping the collapsed header opens BudgetDetailsLayout for this row; position is final,
        // so the listener reads the model at the position this row was bound for.
        layoutCollapseViewBudgetdetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, BudgetDetailsLayout.class);
                // The model goes into the intent as an extra, which compiles only because
                // MyTrainingsModel is Serializable or Parcelable.
                i.putExtra("data", _list.get(position));
                i.putExtra("editcheck", _checkforedit);
                i.putExtra("hiddenlayout", _hidelayout);
                // No new-task flag is added, so the context given to the constructor must be an
                // Activity; an application context would make startActivity fail.
                context.startActivity(i);
            }
        });

        // Copies the field into a final local so the expand listener keeps this row's collapsed
        // header, since the next getView call overwrites the field.
        final RelativeLayout rowCollapseViewBudgetdetails = layoutCollapseViewBudgetdetails;
        layoutExpendViewBudgetdetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // budgetlayout and the header were captured when this row was bound, so tapping
                // one row's expand header never changes another row. The view is set to GONE right
                // after the animation starts, without waiting for it to end.
                budgetlayout.startAnimation(upbottom);
                budgetlayout.setVisibility(View.GONE);
                rowCollapseViewBudgetdetails.setVisibility(View.VISIBLE);
            }
        });

        return convertView;
    }

    /**
     * Empty: visibility changes are made in the click listener, not here when the animation ends.
     */
    @Override
    public void onAnimationEnd(Animation arg0) {

    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

}
