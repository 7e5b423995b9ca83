/*
 * Shows the stores from a VbdStoreResponse in an ActionSlideExpandableListView, one row per store.
 * onCreate first reads the response from the Intent extra, then builds StoreAdapter over the
 * response's data list.
 */
package com.obvovik;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.vbdstore.VbdStoreData;
import com.obvovik.model.vbdstore.VbdStoreResponse;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.ArrayList;

public class VbdDetailActivity extends SlidingPanelActivity {

    private TextView textNameId;
    private TextView map_header_text;
    ActionSlideExpandableListView list=null;
    private VbdStoreResponse vbdStoreResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_vbd_detail);

        list = (ActionSlideExpandableListView)findViewById(R.id.list);

        textNameId = (TextView) findViewById(R.id.name_id);
        textNameId.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        map_header_text = (TextView) findViewById(R.id.map_header_text);
        map_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        // Must run before setAdapter, which reads vbdStoreResponse. If the Intent lacks the extra,
        // the field stays null.
        getIntentData();
        setAdapter();
    }

    private void setAdapter() {
        // The adapter keeps the response's list itself, so the row count is that list's size.
        StoreAdapter adapter = new StoreAdapter(this,vbdStoreResponse.getData());
        list.setAdapter(adapter);
    }

    public void getIntentData(){
        if(getIntent().hasExtra(Constant.INTENT_STORE_DETAIL)){
            vbdStoreResponse = (VbdStoreResponse)getIntent().getSerializableExtra(Constant.INTENT_STORE_DETAIL);
        }
    }

    /**
     * Binds each VbdStoreData to a row inflated from item_store, showing the phone, joined
     * address, email and warehouse name.
     */
    class StoreAdapter extends BaseAdapter {

        TextView textContactNo,textAddress,textEmail,textStoreTitle;
        private Context context;
        private ArrayList<VbdStoreData> storeList=new ArrayList<>();

        public StoreAdapter(Context context, ArrayList<VbdStoreData> data){
            this.context=context;
            this.storeList=data;
        }

        @Override
        public int getCount() {
            return storeList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VbdStoreData item = (VbdStoreData)getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // convertView is reused when given, and item_store is inflated only for a new row. The
            // four TextViews are looked up again on every call, and the fields hold whichever row
            // was bound last.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_store,null);
            }

             textContactNo = (TextView)convertView.findViewById(R.id.text_contact_no);
             textAddress=(TextView)convertView.findViewById(R.id.text_address);
             textEmail=(TextView)convertView.findViewById(R.id.text_email);
             textStoreTitle=(TextView)convertView.findViewById(R.id.text_store_title);
            // Only these three views get the regular font; the title keeps the layout's typeface.
            textContactNo.setTypeface(Utility.setRegularFont(getApplicationContext()));
            textAddress.setTypeface(Utility.setRegularFont(getApplicationContext()));
            textEmail.setTypeface(Utility.setRegularFont(getApplicationContext()));

            textContactNo.setText(storeList.get(position).getMainPhone());

        String address=storeList.get(position).getAddressLine1();
            String address2 = storeList.get(position).getAddressLine2();
            // Joins city, state and postal code with ", " in that order.
            String locationDetails = storeList.get(position).getCity() + ", " + storeList.get(position).getState() + ", " + storeList.get(position).getPostalCode();
            String fullAddress="";

            if (!TextUtils.isEmpty(address2)) {
                fullAddress = address+
                        ", " + address2 + ", " + locationDetails;
            } else {
                fullAddress = address+
                        ", " + locationDetails;
            }

            textAddress.setText(fullAddress);
            textEmail.setText(storeList.get(position).getEmail());
            textStoreTitle.setText(storeList.get(position).getWarehouseName());
            return convertView;
        }

        private class ViewHolder {

        }
    }
}
