/*
 * Binds ConsistencyDataModel rows to consistency_list_row views for the RecyclerView that
 * displayData builds. Each row shows its month label, the four stored CNC counts as received, and
 * a second set of four counts with this month's invoices added on. The invoice count passed to the
 * constructor is shared by every row.
 */
package com.obvovik;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.model.ConsistencyDataModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class ConsistencyAdapter extends RecyclerView.Adapter<ConsistencyAdapter.MyViewHolder> {

    /**
     * Number of invoices found for the current month; applied the same way to every row.
     */
    int countInvoices;

    private Context mContext;
    private ArrayList<ConsistencyDataModel> list;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView t2;
        private LinearLayout l2;
        private TextView cnc1,cnc2,cnc3,cnc4,cnc11,cnc22,cnc33,cnc44,textlastmonthinvoice;

        public MyViewHolder(View view) {
            super(view);
            t2 = (TextView) view.findViewById(R.id.t2);
            textlastmonthinvoice = (TextView) view.findViewById(R.id.textlastmonthinvoice);
            l2 = (LinearLayout) view.findViewById(R.id.l2);
            cnc1 = (TextView) view.findViewById(R.id.cnc1);
            cnc2 = (TextView) view.findViewById(R.id.cnc2);
            cnc3 = (TextView) view.findViewById(R.id.cnc3);
            cnc4 = (TextView) view.findViewById(R.id.cnc4);
            cnc11 = (TextView) view.findViewById(R.id.cnc11);
            cnc22 = (TextView) view.findViewById(R.id.cnc22);
            cnc33 = (TextView) view.findViewById(R.id.cnc33);
            cnc44 = (TextView) view.findViewById(R.id.cnc44);
        }
    }

    public ConsistencyAdapter(Context mContext, ArrayList<ConsistencyDataModel> list,int countInvoices) {
        this.mContext = mContext;
        this.list = list;
        this.countInvoices = countInvoices;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.consistency_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ConsistencyDataModel model = list.get(position);
        String businessmonth = list.get(position).getBusinessmonth();
        String year = list.get(position).getYear();

        // Example: year 2019 parses to a date and formats as 19, so a businessmonth of Jan gives
        // Last (Jan19) month CNC count.
        DateFormat df = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        Date date = null;
        try {
            date = df.parse(year);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DateFormat outputFormat = new SimpleDateFormat("yy");
        String Year2Digit = outputFormat.format(date);

        holder.textlastmonthinvoice.setText("Last (" + businessmonth + Year2Digit + ") month CNC count");

        int cnc1 = model.getCNC1(), cnc2 = model.getCNC2(), cnc3 = model.getCNC3(), cnc4 = model.getCNC4();
        holder.cnc11.setText(String.valueOf(cnc1));
        holder.cnc22.setText(String.valueOf(cnc2));
        holder.cnc33.setText(String.valueOf(cnc3));
        holder.cnc44.setText(String.valueOf(cnc4));

        int countInvoices_ = countInvoices;
        // At most four counts can be raised, one per CNC slot; a larger count would index past the
        // four-element array.
        if(countInvoices_>4)
            countInvoices_ = 4;

        // A completed count of 4 starts over at 0; the highest counts get this month's invoices
        Integer arrays[] = {cnc1,cnc2,cnc3,cnc4};
        for(int i=0;i<arrays.length;i++){
            if(arrays[i] == 4)
                arrays[i] = 0;
        }
        // Example: stored counts 4, 2, 1, 3 with three invoices become 0, 2, 1, 3, sort to 3, 2,
        // 1, 0 and end as 4, 3, 2, 0.
        Arrays.sort(arrays,Collections.reverseOrder());
        for (int i = 0; i<countInvoices_; i++){
            arrays[i] += 1;
        }
        System.out.println("arrays"+ Arrays.toString(arrays));
        // After the sort these views show the counts in descending order, not in CNC1 to CNC4
        // order as the cnc11 to cnc44 views do.
        holder.cnc1.setText(String.valueOf(arrays[0]));
        holder.cnc2.setText(String.valueOf(arrays[1]));
        holder.cnc3.setText(String.valueOf(arrays[2]));
        holder.cnc4.setText(String.valueOf(arrays[3]));

    }

    @Override
    public int getItemCount() {
        // One row per parsed model; list must be non-null, and displayData only builds the adapter
        // once the list has at least one row.
        return list.size();
    }
}
