/*
 * Shows one distributor's direct downline as an expandable list. onCreate reads the distributor id
 * and name from the launching Intent, highlights the downline entry of the inherited sliding menu,
 * and sends a getDistributorDownline_t request through MainController while a loading indicator
 * runs. The Hashtable overload of setScreenData wraps the returned Vector of DownlineModel rows in
 * DownlineAdapter on the UI thread, or shows the no-record label and a toast when the Vector is
 * empty; the String overload shows a toast and finishes the activity. DownlineAdapter fills each
 * row with PV and BV figures, shows optional sections only when their values call for it, and
 * colours names by status and applicability flag. Each row's buttons open this activity again one
 * level deeper, the upline screen, or the main downline list, so the user can walk the tree in
 * either direction.
 */
package com.obvovik.downline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.DownlineModel;
import com.obvovik.model.TraningModel;
import com.obvovik.utility.Utility;

import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class NextDownlineListActivity extends SlidingPanelActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Shared by every row of the adapter, so all numeric fields get the same en-IN grouping and
     * fraction rules.
     */
    NumberFormat numberFormatter;
    private TextView txtDownlineheading,txtDownlineName;
    /**
     * The list that shows the rows; setScreenData replaces its adapter each time a reply arrives.
     */
    ActionSlideExpandableListView list = null;
    DownlineAdapter adapter;
    /**
     * cn_adapter holds the adapter for a non-empty reply and adapter the one for an empty reply,
     * so only one of the two is set for a given reply.
     */
    DownlineAdapter cn_adapter = null;
    String YearMonth="";
    String mon="";
    String curDate="";
    int mYear;
    ListView listview;
    TextView downline_header_text,norecordFound;
    /**
     * Last Vector of rows received in setScreenData; the UI-thread Runnables read this field
     * rather than a local, so it must still hold the same reply when they run.
     */
    Vector vctLogin;
    /**
     * Loading indicator started by getDownlineDetails and closed by dismis() on each reply path in
     * setScreenData.
     */
    private ShowLoading dialog;
    /**
     * Name colours for applicability flags "2" and "3" in DownlineAdapter.getView.
     */
    int colorOrange,colorYellow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SlidingPanelActivity overload takes the layout id, and the inherited menu views used
        // below (profi_icon_img, downline_optionmenu and the rest) are referenced only after this
        // call.
        super.onCreate(savedInstanceState, R.layout.activity_nextdownline);

        ButterKnife.bind(this);
        dialog=new ShowLoading();

        norecordFound=(TextView)findViewById(R.id.norecord_found);
        // Formats numbers with en-IN grouping and the NumberInstance default of at most three
        // fraction digits, e.g. the string "2500.5" parsed to a double prints as "2,500.5".
        numberFormatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
        downline_header_text=(TextView)findViewById(R.id.downline_header_text);
        downline_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        list = (ActionSlideExpandableListView) findViewById(R.id.list);
        ImageView listexpend_btn = (ImageView) findViewById(R.id.listexpend_btn);
        ImageView listclose_expend_btn = (ImageView) findViewById(R.id.listclose_expend_btn);


        txtDownlineheading =(TextView)findViewById(R.id.txtDownline);
        txtDownlineName =(TextView)findViewById(R.id.txtnameofdownline);



        txtDownlineheading.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        txtDownlineName.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        norecordFound.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


        // The launching Intent must carry "userid" and "username"; this class's own btnDownline
        // handler supplies both from the tapped row.
        String userId=getIntent().getStringExtra("userid");
        String username=getIntent().getStringExtra("username");
        getIntent().getStringExtra("upline");
        txtDownlineName.setText(username);
        // The request is sent before the menu is styled; the reply is handled later in
        // setScreenData, so the order here does not affect the list.
        getDownlineDetails(userId);
        // sliderCheck is an inherited field; setting it to 10 right before the test means the
        // menu-highlight block below runs on every create.
        sliderCheck=10;


        if(sliderCheck==10)
        {

            // Every menu icon gets its normal drawable first, so only the downline entry, set just
            // below with select_downline, looks selected.
            profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
            contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
            bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
            branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
            traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
            news_icon_img.setBackgroundResource(R.drawable.new_icon);
            company_icon_img.setBackgroundResource(R.drawable.company_icon);
            product_icon_img.setBackgroundResource(R.drawable.product_icon);
            feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);


            downline_menu_img.setBackgroundResource(R.drawable.select_downline);
            point_menu_img.setBackgroundResource(R.drawable.smalpoint);

            // Each option row gets the plain menu_bar background except downline_optionmenu, which
            // gets select_bar to mark the current screen.
            profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
            bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            downline_optionmenu.setBackgroundResource(R.drawable.select_bar);
            point_optionmenu.setBackgroundResource(R.drawable.menu_bar);

        }



    }

    /**
     * Sends one downline request for the given distributor id; the reply is read in setScreenData
     * under byte key 13.
     */
    public void getDownlineDetails(String id){
        Hashtable send = new Hashtable();
        // "DistributorId" is the only request parameter; the id is the one from the Intent extra
        // or from a tapped row.
        send.put("DistributorId",id);
        // The method name and the byte 23 identify this request to MainController; the activity
        // itself is passed in alongside the application context.
        MainController dataController = new MainController(getApplicationContext(), this, "getDistributorDownline_t", (byte) 23);
        dataController.RequestService(send);
        // The indicator is started after the request is handed off, and each branch of
        // setScreenData calls dismis() to close it.
        dialog.run();
    }

    @Override
    public void setScreenData(Hashtable response, final byte methodId) {

        // The rows are expected under the byte key 13 as a Vector of DownlineModel objects, the
        // element type DownlineAdapter reads.
        vctLogin = (Vector) response.get((byte) 13);
        DownlineModel cn = vctLogin.isEmpty() ? null : (DownlineModel) vctLogin.get(0);
        // A non-empty reply fills the list; an empty one still sets an empty adapter so any
        // previous rows disappear, then shows the no-record label.
        if( vctLogin.size() != 0){

            // List and adapter changes are posted with runOnUiThread so they happen on the main
            // thread whatever thread delivers the reply.
            NextDownlineListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cn_adapter = new DownlineAdapter(getApplicationContext(),vctLogin);
                    list.setAdapter(cn_adapter);
                    // Here the indicator is dismissed inside the Runnable, after the adapter is
                    // set, whereas the empty branch dismisses it straight away.
                    dialog.dismis();
                }
            });
        }else {

            NextDownlineListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter = new DownlineAdapter(getApplicationContext(), vctLogin);
                    list.setAdapter(adapter);
                    // The no-record label is made visible only in this branch; nothing in this
                    // class hides it again.
                    norecordFound.setVisibility(View.VISIBLE);



                }
            });
            dialog.dismis();
            // The toast is made from the thread that called setScreenData, outside the Runnable
            // above.
            Toast.makeText(getApplicationContext(),"No Record Is available !",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void setScreenData(String res) {
        dialog.dismis();
        NextDownlineListActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),"No Record Is available !",Toast.LENGTH_SHORT).show();
                // finish() runs inside the Runnable, after the toast has been queued on the main
                // thread.
                finish();

            }
        });

    }

    @Override
    public void setScreenMessage(String msg) {

    }


    /**
     * Binds each DownlineModel in _list to a downline_single_item row; row data comes from _list
     * by position and not from getItem, which returns null.
     */
    class DownlineAdapter extends BaseAdapter {
        private Context context;
        /**
         * Holds the same Vector the activity received, so getCount follows its size.
         */
        Vector<DownlineModel> _list;

        private class ViewHolder {



        }

        public DownlineAdapter(Context context,Vector<DownlineModel> list) {
            this.context = context;
            this._list = list;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // item is null for every position because getItem returns null, and casting null
            // succeeds; every value below is read from _list.get(position) instead.
            TraningModel item = (TraningModel) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // A recycled row keeps its inflated layout, so only a null convertView is inflated;
            // all child lookups below run on every call either way.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.downline_single_item,null);
            }

            ImageView listexpend_btn = (ImageView) convertView.findViewById(R.id.listexpend_btn);
            ImageView listclose_expend_btn = (ImageView) convertView.findViewById(R.id.listclose_expend_btn);

            LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.expandable);
            RelativeLayout rl= (RelativeLayout) convertView.findViewById(R.id.downline_item);
            LinearLayout linearLastMonthLayout= (LinearLayout) convertView.findViewById(R.id.linearLastMonthLayout);
            RelativeLayout prviousActuvalPvlayout= (RelativeLayout) convertView.findViewById(R.id.prviousActuvalPvlayout);
            TextView PrevCumText=(TextView)convertView.findViewById(R.id.PrevCumText);
            TextView exclvText=(TextView)convertView.findViewById(R.id.exclvText);
            TextView selfText=(TextView)convertView.findViewById(R.id.selfText);
            TextView groupText=(TextView)convertView.findViewById(R.id.groupText);
            TextView totalText=(TextView)convertView.findViewById(R.id.totalText);
            TextView TotalCumText=(TextView)convertView.findViewById(R.id.TotalCumText);
            TextView dst_number_text=(TextView)convertView.findViewById(R.id.dst_number_text);

            TextView dstdegree=(TextView)convertView.findViewById(R.id.dstdegree);
            TextView pect=(TextView)convertView.findViewById(R.id.pect);
            TextView pvValues=(TextView)convertView.findViewById(R.id.pvValues);
            TextView bvValues=(TextView)convertView.findViewById(R.id.bvValues);

            TextView pvheader_text=(TextView)convertView.findViewById(R.id.pvheader_text);
            TextView Bvheader_text=(TextView)convertView.findViewById(R.id.Bvheader_text);

            // Typefaces are reapplied on every getView call, so recycled and new rows look the
            // same.
            PrevCumText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            exclvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            selfText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            groupText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            TotalCumText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            dst_number_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            dstdegree.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            pect.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            pvValues.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            bvValues.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            pvheader_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            Bvheader_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));





            TextView dst_name_text=(TextView)convertView.findViewById(R.id.dst_name_text);
            TextView totalpv_text_header=(TextView)convertView.findViewById(R.id.totalpv_text_header);



            TextView dstdeg_text=(TextView)convertView.findViewById(R.id.dstdeg_text);
            TextView pect_text=(TextView)convertView.findViewById(R.id.pect_text);

            TextView PrevCumPV_text=(TextView)convertView.findViewById(R.id.PrevCumPV_text);
            TextView exclpv_text=(TextView)convertView.findViewById(R.id.exclpv_text);
            TextView selfpv_text=(TextView)convertView.findViewById(R.id.selfpv_text);
            TextView grouppv_text=(TextView)convertView.findViewById(R.id.grouppv_text);
            TextView totalpv_text=(TextView)convertView.findViewById(R.id.totalpv_text);
            TextView TotalCumPV_text=(TextView)convertView.findViewById(R.id.TotalCumPV_text);


            dst_name_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalpv_text_header.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


            dstdeg_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            pect_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            PrevCumPV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            exclpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            selfpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            grouppv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            TotalCumPV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            RelativeLayout nextlayout=(RelativeLayout)convertView.findViewById(R.id.nextlayout);
            RelativeLayout shortlayout=(RelativeLayout)convertView.findViewById(R.id.shortlayout);

            TextView PrevCumBV_text=(TextView)convertView.findViewById(R.id.PrevCumBV_text);
            TextView ExclBV_text=(TextView)convertView.findViewById(R.id.ExclBV_text);
            TextView selfbv_text=(TextView)convertView.findViewById(R.id.selfbv_text);
            TextView groupbv_text=(TextView)convertView.findViewById(R.id.groupbv_text);
            TextView totalbv_text=(TextView)convertView.findViewById(R.id.totalbv_text);
            TextView TotalCumBV_text=(TextView)convertView.findViewById(R.id.TotalCumBV_text);
            TextView totalBv_text_header=(TextView)convertView.findViewById(R.id.totalBv_text_header);


            PrevCumBV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            ExclBV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            selfbv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            groupbv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalbv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            TotalCumBV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalBv_text_header.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


            TextView nextText=(TextView)convertView.findViewById(R.id.nextText);
            TextView shortpointText=(TextView)convertView.findViewById(R.id.shortpointText);
            TextView nextpv_text=(TextView)convertView.findViewById(R.id.nextpv_text);
            TextView shortpv_text=(TextView)convertView.findViewById(R.id.shortpv_text);

            RelativeLayout relative_actual_PV=(RelativeLayout)convertView.findViewById(R.id.relative_actual_PV);
            nextText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            shortpointText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            nextpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            shortpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            TextView text_actual_pv=(TextView)convertView.findViewById(R.id.text_actual_pv);
            text_actual_pv.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            TextView previousExcl_text=(TextView)convertView.findViewById(R.id.previousExcl_text);
            TextView previousTotal_text=(TextView)convertView.findViewById(R.id.previousTotal_text);
            TextView prviousActuvalPv_text=(TextView)convertView.findViewById(R.id.prviousActuvalPv_text);
            TextView previousLevelName_text=(TextView)convertView.findViewById(R.id.previousLevelName_text);

            Button btnDownline =(Button) convertView.findViewById(R.id.btnDownline);

            Button btnUpline =(Button) convertView.findViewById(R.id.btnUpline);
            Button btnMainupline =(Button) convertView.findViewById(R.id.btnMainupline);

            btnDownline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            btnUpline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            btnMainupline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


            // Each numeric field is set only when its string is non-null and must then parse as a
            // double; e.g. "12500" shows as "12,500". A string that is not a number makes
            // Double.parseDouble throw NumberFormatException.
            if (_list.get(position).getTotalpvdownLine()!=null)
                totalpv_text_header.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalpvdownLine())));

            // Id, name, designation and bonus percent are shown as received, without number
            // formatting.
            if (_list.get(position).getDistributorId()!=null)
                dst_number_text.setText(_list.get(position).getDistributorId());

            if (_list.get(position).getDistributorName()!=null)
                dst_name_text.setText(_list.get(position).getDistributorName());

            if (_list.get(position).getDesignationDownLine()!=null)
                dstdeg_text.setText(_list.get(position).getDesignationDownLine());

            if (_list.get(position).getBonuspercent()!=null)
                pect_text.setText(_list.get(position).getBonuspercent());


            if (_list.get(position).getTotalBvDownLine()!=null)
                totalBv_text_header.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalBvDownLine())));


            if (_list.get(position).getPrevCumPV()!=null)
                PrevCumPV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPrevCumPV())));


            if (_list.get(position).getExclpvDownLine()!=null)
                exclpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getExclpvDownLine())));



            if (_list.get(position).getSelfPVDownLine()!=null)
                selfpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getSelfPVDownLine())));

            if (_list.get(position).getGrouppvdownLine()!=null)
                grouppv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getGrouppvdownLine())));

            if (_list.get(position).getTotalpvdownLine()!=null)
                totalpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalpvdownLine())));


            if (_list.get(position).getTotalCumPV()!=null)
                TotalCumPV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalCumPV())));


            if (_list.get(position).getPrevCumBV()!=null)
                PrevCumBV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPrevCumBV())));


            if (_list.get(position).getExclBV()!=null)
                ExclBV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getExclBV())));


            if (_list.get(position).getSelfBV()!=null)
                selfbv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getSelfBV())));

            if (_list.get(position).getGroupBvDownLine()!=null)
                groupbv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getGroupBvDownLine())));

            if (_list.get(position).getTotalBvDownLine()!=null)
                totalbv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalBvDownLine())));


            if (_list.get(position).getTotalCumBV()!=null)
                TotalCumBV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalCumBV())));


            if (_list.get(position).getPreviousExclusivePv()!=null)
                previousExcl_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPreviousExclusivePv())));

            if (_list.get(position).getPreviousTotalPv()!=null)
                previousTotal_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPreviousTotalPv())));
            // The previous actual-PV section is shown only for a value above zero: "150" shows the
            // layout with "150.0", because String.valueOf prints the raw double rather than using
            // numberFormatter; "0" or a null value hides it.
            if (_list.get(position).getPreviousActualPv()!=null){
                double actualp;
                actualp=Double.parseDouble(_list.get(position).getPreviousActualPv());
                if(actualp>0)
                    prviousActuvalPvlayout.setVisibility(View.VISIBLE);
                else
                    prviousActuvalPvlayout.setVisibility(View.GONE);
                // The text is set even when the layout is hidden, so it is already filled if the
                // same row is later shown.
                prviousActuvalPv_text.setText(String.valueOf(actualp));
            }else{
                prviousActuvalPvlayout.setVisibility(View.GONE);

            }

            if(_list.get(position).getPreviousLevelNames()!=null)
                previousLevelName_text.setText(_list.get(position).getPreviousLevelNames());

            // Same rule as the previous actual PV: the current actual-PV layout is visible only
            // for a parsed value above zero, and it also shows the raw double string, e.g. "75.5"
            // shows as "75.5".
            if(_list.get(position).getActualPV()!=null){
                double d ;
                d=Double.parseDouble(_list.get(position).getActualPV());
                if(d>0)
                    relative_actual_PV.setVisibility(View.VISIBLE);
                else
                    relative_actual_PV.setVisibility(View.GONE);

                text_actual_pv.setText(String.valueOf(d));
            }else{


                relative_actual_PV.setVisibility(View.GONE);

            }



            // Both next-level and short-point layouts show only when next level is present and not
            // "0"; e.g. next level "5" with short point "1200" shows "5 %" and "1,200". In that
            // case the short-point string must be numeric, since it is parsed without a null
            // check.
            if(_list.get(position).getNext_level()!=null && !(_list.get(position).getNext_level().equals("0"))) {
                shortlayout.setVisibility(View.VISIBLE);
                nextlayout.setVisibility(View.VISIBLE);
                nextpv_text.setText(_list.get(position).getNext_level() + " %");
                shortpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getShort_point())));
            }else{

                // Both layouts are hidden together, so a recycled row that showed them before does
                // not keep them.
                shortlayout.setVisibility(View.GONE);
                nextlayout.setVisibility(View.GONE);

            }

            // Status "1" or "4" turns the name, id, total PV header and PV header red; any other
            // status turns them gray. Unlike the fields above, the status is not null-checked, so
            // it must be present on every row.
            if(_list.get(position).getDistributorStatus().equals("1") || _list.get(position).getDistributorStatus().equals("4")){
                dst_name_text.setTextColor(getResources().getColor(R.color.list_red_color));
                dst_number_text.setTextColor(getResources().getColor(R.color.list_red_color));
                totalpv_text_header.setTextColor(getResources().getColor(R.color.list_red_color));
                pvheader_text.setTextColor(getResources().getColor(R.color.list_red_color));
            }else{

                dst_name_text.setTextColor(getResources().getColor(R.color.list_gray_color));
                dst_number_text.setTextColor(getResources().getColor(R.color.list_gray_color));
                totalpv_text_header.setTextColor(getResources().getColor(R.color.list_gray_color));
                pvheader_text.setTextColor(getResources().getColor(R.color.list_gray_color));
            }



            // The applicability flag overrides the name colour set above
            if(!TextUtils.isEmpty( _list.get(position).getIsApplicable())){

                // The flag picks the name colour: "0" accent and bold, "1" gray, "2" colorOrange
                // and bold, "3" colorYellow and bold, anything else gray. Only dst_name_text is
                // affected; the id and PV headers keep their status colour.
                switch (_list.get(position).getIsApplicable()) {
                    case "0":
                        dst_name_text.setTextColor(getResources().getColor(R.color.colorAccent));
                        // Bold is added on top of the current typeface with setTypeface(typeface,
                        // style), keeping the RobotoCondensed family set earlier.
                        dst_name_text.setTypeface(dst_name_text.getTypeface(), Typeface.BOLD);
                        break;
                    case "1":
                        dst_name_text.setTextColor(getResources().getColor(R.color.list_gray_color));
                        break;
                    case "2":
                        dst_name_text.setTextColor(colorOrange);
                        dst_name_text.setTypeface(dst_name_text.getTypeface(), Typeface.BOLD);
                        break;
                    case "3":
                        dst_name_text.setTextColor(colorYellow);
                        dst_name_text.setTypeface(dst_name_text.getTypeface(), Typeface.BOLD);
                        break;
                    default:
                        dst_name_text.setTextColor(getResources().getColor(R.color.list_gray_color));
                        break;
                }
            }else{
                // A null or empty flag also gives a gray name, so in that case the red status
                // colour never reaches the name.
                dst_name_text.setTextColor(getResources().getColor(R.color.list_gray_color));
            }


            // Opens a new instance of this same activity for the tapped row's distributor, so each
            // tap goes one level deeper in the downline and Back climbs out level by level.
            btnDownline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final, so the listener always reads the row this
                    // view was last bound to, even after recycling.
                    Intent	i = new Intent(getApplicationContext(),NextDownlineListActivity.class);
                    i.putExtra("userid", _list.get(position).getDistributorId());
                    i.putExtra("username", _list.get(position).getDistributorName());
                    i.putExtra("upline", _list.get(position).getUplineid());
                    startActivity(i);
                }
            });

            // Opens NextUpLineActivity with the row's own distributor id, but with the name from
            // getUplineDownLine rather than the distributor's name.
            btnUpline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent	i = new Intent(getApplicationContext(),NextUpLineActivity.class);

                    i.putExtra("userid", _list.get(position).getDistributorId());
                    i.putExtra("username", _list.get(position).getUplineDownLine());
                    i.putExtra("upline", _list.get(position).getUplineid());
                    startActivity(i);
                }
            });

            // Returns to DownlineListActivity; FLAG_ACTIVITY_SINGLE_TOP reuses that activity only
            // if it is already at the top of the task, otherwise a new instance starts on top of
            // this screen.
            btnMainupline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent	i = new Intent(getApplicationContext(),DownlineListActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }
            });



            return convertView;
        }

        @Override
        public int getCount() {
            // One row per element of the Vector passed in; an empty Vector gives an empty list.
            return _list.size();
        }

        @Override
        public Object getItem(int position) {
            // Always null, so AdapterView callbacks that use getItem get no data; getView reads
            // _list directly.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
