/*
 * Adapts a list of CityModel entries to rows that show the city name and an on or off radio image
 * taken from each entry's checked flag. The list is replaced through swap_array or refreshList,
 * and both notify the attached view to redraw.
 */
package com.obvovik.trainermodule;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.model.CityModel;
import com.obvovik.utility.Utility;

import java.util.ArrayList;

public class CityListAdapter extends BaseAdapter{
	private String _cityName=null;
	private Activity mActivity=null;
	private ArrayList<CityModel> _list=null;
	/**
	 * The list is stored by reference, not copied, and it must not be null because getCount calls
	 * size on it.
	 */
	public CityListAdapter(Activity activity,ArrayList<CityModel> list,String cityName) {
		this._cityName=cityName;
		this._list=list;
		this.mActivity=activity;
	}
	public void swap_array(ArrayList<CityModel> array) {
		_list=array;
		notifyDataSetChanged();
	}
	/**
	 * Unlike swap_array, this also replaces the activity used to inflate rows and look up fonts.
	 */
	public void refreshList(Activity activity,ArrayList<CityModel> list,String cityName) {
		_cityName=cityName;
		_list=list;
		mActivity=activity;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return _list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		 // A recycled row is reused as is, and its name and radio image are both reset below, so
		 // nothing from its previous city remains.
		 if(convertView == null) {
			 convertView = mActivity.getLayoutInflater().inflate(R.layout.citysearchlistitem, null);
		 }
		 TextView _cityname= (TextView) convertView.findViewById(R.id.citynametext);
		 _cityname.setTypeface(Utility.setRobotoCondensed_Regular(mActivity.getApplicationContext()));
		 
		 CityModel model=_list.get(position);
		 _cityname.setText(model.getCityName());
		 
		 ImageView radioImage=(ImageView)convertView.findViewById(R.id.radioicon);
		 if(model.isChecked()){
			 radioImage.setBackgroundResource(R.drawable.rount_trip_on);
		 }else{
			 radioImage.setBackgroundResource(R.drawable.rount_trip_off); 
		 }
		 
		 return convertView;
	}

}
