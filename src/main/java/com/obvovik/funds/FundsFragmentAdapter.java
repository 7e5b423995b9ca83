/*
 * Renders each FundsModel in a list as a fund_details_item row that shows its business month, new
 * amount and remarks. The adapter keeps the caller's list reference rather than a copy, so
 * getCount and getView reflect the list as it stands when the view asks. The two slide animations
 * are loaded and registered with this adapter as their listener, and its three callbacks have
 * empty bodies.
 */
package com.obvovik.funds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.model.FundsModel;
import com.obvovik.utility.Utility;

import java.util.ArrayList;

public class FundsFragmentAdapter extends BaseAdapter implements Animation.AnimationListener{

	private Context context;
	private String voucherType;
	private ArrayList<FundsModel> _list;
	private Animation bottomUp,upbottom;
	  

	  public FundsFragmentAdapter(Context c,ArrayList<FundsModel> list,String vType) {
		  this.context = c;
		  this._list = list;
		  this.voucherType=vType;
		  bottomUp=AnimationUtils.loadAnimation(c, R.anim.bottom_to_top);
		  upbottom=AnimationUtils.loadAnimation(c, R.anim.top_to_bottom);
		  bottomUp.setAnimationListener(this);
		  upbottom.setAnimationListener(this);
	  }

	

	@Override
	public int getCount() {
		// The row count follows the shared list's current size, so an empty list yields no rows.
		return _list.size();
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
		LayoutInflater inflater = (LayoutInflater) context
	            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A recycled row is reused as it is and only a null convertView is inflated. The three
		// fields are rewritten below, so no text from an earlier position remains.
		if(convertView==null){		    
		    convertView= inflater.inflate(R.layout.fund_details_item,null);
		}
	    	// The views are looked up again on every call because no holder is kept on the row.
	    	TextView new_balance,trTraineeDate,trRemarks;
	    	new_balance=(TextView)convertView.findViewById(R.id.new_balance);
	    	trTraineeDate=(TextView)convertView.findViewById(R.id.tr_trainee_date);
	    	trRemarks=(TextView)convertView.findViewById(R.id.tr_remarks);
	    	
	    	new_balance.setTypeface(Utility.setRobotoCondensed_Bold(context));
	    	trTraineeDate.setTypeface(Utility.setRobotoCondensed_Bold(context));
	    	trRemarks.setTypeface(Utility.setRobotoCondensed_Bold(context));
	    	
	    	trTraineeDate.setText(_list.get(position).getBusinessMonth());
	    	new_balance.setText(_list.get(position).getNewAmount());
	    	trRemarks.setText(_list.get(position).getRemarks());
	     return convertView;
	 }



	@Override
	public void onAnimationEnd(Animation animation) {
		
	}



	@Override
	public void onAnimationRepeat(Animation animation) {
			
	}



	@Override
	public void onAnimationStart(Animation animation) {
			
	}

}
