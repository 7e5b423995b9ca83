/*
 * Shows the signed-in distributor's event notifications in a list. onCreate binds the header views
 * and fonts, clears the launcher badge count and marks the notifications entry as selected in the
 * sliding menu. It then calls getNotificationDetails, which sends the "GetEventNotificationV1_t"
 * request through MainController and shows the loading indicator. The controller answers through
 * setScreenData: the Hashtable variant builds a NotificationAdapter over the returned Vector on
 * the UI thread and dismisses the indicator, while the String variant only dismisses it. Pressing
 * back goes to HomeActivity with the isNotyChk extra.
 */
package com.obvovik;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytetia.component.ShortcutBadger;
import com.obvovik.controller.MainController;
import com.obvovik.model.EventNotificationModel;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class NotificationActivity extends SlidingPanelActivity  {
	TextView headet_text,notisub_header_text;
	ListView listview;
	private ShowLoading dialog;
	SessionManager session;
	NotificationAdapter notiadpter;
	LinearLayout imageView;
	ListView listViewEvent;
	ArrayAdapter<String> adapter1;

	/**
	 * Receives only the first model of each response; the rows on screen come from the adapter's
	 * Vector, not from this list.
	 */
	private ArrayList<EventNotificationModel> notificationlist=new ArrayList<EventNotificationModel>();
	Bitmap thumbbitmapimage = null,bannerbitmapimage=null;
	private int index = -1;
	private boolean flag = false;

	public static final int DIALOG_DOWNLOAD_PROGRESS = 1;


	int width,height;

	/**
	 * super.onCreate receives the layout id and runs before any findViewById here. The request
	 * goes out last, after listview is bound, because the response callback sets the list's
	 * adapter.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState, R.layout.activity_notification);

		listview=(ListView)findViewById(R.id.noti_list);


		headet_text=(TextView)findViewById(R.id.notytop_header_text);
		headet_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


		notisub_header_text=(TextView)findViewById(R.id.notisub_header_text);
		notisub_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


		dialog=new ShowLoading();

		// reset the launcher badge count
		ShortcutBadger.with(getApplicationContext()).count(0);
		
		// sliderCheck is set to 14 right before the test, so the block below runs. It paints the
		// notifications icon and bar with the selected drawables and every other menu entry with
		// the plain ones.
		sliderCheck=14;

		if(sliderCheck==14)
		{
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.select_noti_icon);
			voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.select_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		getNotificationDetails(Distributer_id);


	}

	/**
	 * Sends the distributor id under "DistributorId" with command byte 17 and shows the loading
	 * indicator. The indicator is dismissed only when one of the setScreenData callbacks arrives.
	 */
	public void getNotificationDetails(String distid)
	{
		Hashtable ht = new Hashtable();

		ht.put("DistributorId",distid);
		MainController taskcontroller = new MainController(getApplicationContext(), this,
				"GetEventNotificationV1_t", (byte) 17);
		taskcontroller.RequestService(ht);
		dialog.run();
	}

	/**
	 * Reads the Vector stored under key 4. The literal 4 boxes to an Integer, so an entry stored
	 * under a Byte key would not match and the lookup would give null. An empty Vector throws at
	 * get(0) before the Runnable is posted, which leaves the indicator showing. The adapter is
	 * built and attached inside runOnUiThread because it touches the ListView.
	 */
	@Override
	public void setScreenData(final Hashtable ht, byte command) {

		Vector vctLogin ;
		vctLogin=(Vector)ht.get(4);
		EventNotificationModel notilist=(EventNotificationModel)vctLogin.get(0);
		notificationlist.add(notilist);

		runOnUiThread(new Runnable(){

			@Override
			public void run() {
				notiadpter = new NotificationAdapter(getApplicationContext(),vctLogin);
				listview.setAdapter(notiadpter);
				dialog.dismis();


			}
		});


	}

	@Override
	public void setScreenMessage(String message) {



	}

	/**
	 * Only dismisses the loading indicator. The posted Runnable is empty, so the message is not
	 * shown and the list keeps whatever it showed before.
	 */
	@Override
	public void setScreenData(final String message) {
		dialog.dismis();
		runOnUiThread(new Runnable(){
			public void run() {


			}
		});

	}

	/**
	 * Keeps the response Vector by reference, so getCount and getView read whatever that Vector
	 * holds. getItem returns null and getItemId returns 0 for every row.
	 */
	class NotificationAdapter extends BaseAdapter {

		private Context context;

		private Vector<EventNotificationModel> NotificationLIST=new Vector<EventNotificationModel>();



		public NotificationAdapter(Context context,Vector<EventNotificationModel> notificationLIST) {
			this.context = context;
			NotificationLIST=notificationLIST;
		}



		@Override
		public int getCount()
		{
			return NotificationLIST.size();
		}
		public Object getItem(int position)
		{
			return null;
		}
		public long getItemId(int position)
		{
			return 0;
		}



		/**
		 * A recycled convertView is reused, and a row is inflated only when none is given. The
		 * three text views are looked up and refilled on every call, so a recycled row never keeps
		 * stale text. Position p reads element p of the Vector for the date, title and
		 * description.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.notification_rawitem, null);
			}

			TextView	notidate   = (TextView) convertView.findViewById(R.id.noti_date);
			TextView	notisentFrom  = (TextView) convertView.findViewById(R.id.noti_title);
			TextView notisubject= (TextView) convertView.findViewById(R.id.noti_desc);



			notidate.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			notisubject.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			notisentFrom.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

			notidate.setText(NotificationLIST.get(position).getEventDate());
			notisubject.setText(NotificationLIST.get(position).getEventDesc());
			notisentFrom.setText(NotificationLIST.get(position).getTitle());

			return convertView;

		}

	}


	/**
	 * super.onBackPressed finishes this screen before HomeActivity is started.
	 * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing HomeActivity in the task,
	 * and the boolean extra isNotyChk is set to true.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent bonusactivity = new Intent(getApplicationContext(),
				HomeActivity.class);
		bonusactivity.putExtra("isNotyChk", true);
		bonusactivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(bonusactivity);
	}




}
