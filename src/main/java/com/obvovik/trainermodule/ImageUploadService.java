/*
 * Uploads training images held in the local database to a SOAP web service and removes each stored
 * image once the server reply contains "Successfully". onStartCommand reads the "trainingID" extra
 * and loads that training's images, or the pending set when the extra is "-1", then passes each
 * image to uploadEventImages. That method packs the image fields into a parameter table, wraps
 * them in a SOAP envelope with createNewReq and starts a TrainingImageDownloadAsync. The task's
 * background step posts the envelope through setRequest, and its UI-thread step deletes the
 * database row. The dbManager field is opened on the first start command and shared with every
 * task, while Connect and CancleReq share the timer and the isRuning flag.
 */
package com.obvovik.trainermodule;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.obvovik.SessionManager;
import com.obvovik.SytetiaApplication;
import com.obvovik.database.DatabaseManager;
import com.obvovik.encrypt.CryptoHelper;
import com.obvovik.model.EventImagesModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Request;
import com.obvovik.utility.XmlBuilder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.client.methods.HttpGet;
import org.kobjects.base64.Base64;

public class ImageUploadService extends Service {
	
	static final int BUFFER_SIZE = 1024;
	/**
	 * Written by the timer task in Connect; TrainingImageDownloadAsync keeps its own separate
	 * response field, so uploads started from onStartCommand never touch this one.
	 */
	private String 			response = null;
	public String jsonResponce	= null;
	HttpGet 			httpGet = null;
	private Timer 			timer;
	/**
	 * True from the moment Connect schedules its timer until the timer task finishes its one
	 * request; CancleReq cancels the timer only while this is set.
	 */
	private boolean 			isRuning = false;
	private DatabaseManager     dbManager;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		if(intent != null) {
			
			// Opened once and kept open, because onPostExecute of every upload task uses this same
			// instance to delete rows after this method has already returned.
			if (dbManager == null) {
				dbManager = new DatabaseManager(getApplicationContext());
				dbManager.open();
			}
			
			String trainingId = intent.getStringExtra("trainingID");
			ArrayList<EventImagesModel> images = new ArrayList<EventImagesModel>();

			// "-1" means upload every pending image instead of one training's images
			if(!trainingId.equals("-1")) {
		        images = dbManager.getTrainingImages(trainingId);
			}else{
			    images = dbManager.getPendingTrainingImages("1");
			}
			
			// Each image gets its own async task and nothing waits for them, so this loop returns
			// while the uploads are still in flight and their completion order is not fixed.
			for (int i = 0; i < images.size(); i++) {
				uploadEventImages(images.get(i).getItemId(), images.get(i).getTrainingId(), images.get(i).getLatitude(), images.get(i).getLongitude(), images.get(i).getImagetype(),
						images.get(i).getImagebytes(), images.get(i).getTime());
			}
		}
		// A null intent skips all work above, and the restart mode is whatever the base Service
		// returns.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Any exception thrown before the task starts is printed and that image is not sent, so its
	 * row stays in the database; one example is a non-numeric id failing Integer.parseInt.
	 */
	public void uploadEventImages(String id, String trainingId, String lat, String lng, String type, byte[] bytes, String time) {
		try {

			Hashtable<String, Object> params = new Hashtable<String, Object>();

			params.put("TraningId", trainingId); // TraningId
			params.put("lat", lat);              // lat
			params.put("lng", lng);              // lng
			params.put("imageType", type);       // imageType
			// The raw image bytes travel as Base64 text inside an XML leaf, which makes this part
			// of the payload about four thirds the size of the image.
			params.put("ImageByteArray", Base64.encode(bytes));  //ImageByteArray
			params.put("PicClickTime", time);    // PicClickTime
			params.put("MobileImageId", Integer.parseInt(id));   // MobileImageId

			final Request request = new Request();
			// Hashtable enumeration order is not insertion order, so the leaves appear in the
			// envelope in whatever order the table yields them.
			final String payLoad = createNewReq(params, "trSaveTraningImages_t");
			request.setUri(Constant.url("https://tokens.example/wsapp/Services/wsApp.asmx?trSaveTraningImages"));
			request.setPayload(payLoad);
			new TrainingImageDownloadAsync(request, id).execute("Start");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the bytes to a file named after the item id in the root of external storage, deleting
	 * any existing file of that name first. An IOException is logged and not rethrown, and the
	 * inner finally closes the stream even when the write fails.
	 */
	public void saveImage(byte[] data, String itemId) {
		File photo = new File(Environment.getExternalStorageDirectory(), itemId + ".jpg");
		if (photo.exists()) {
			photo.delete();
		}
		try {
			FileOutputStream fos = new FileOutputStream(photo.getPath());
			try {
				fos.write(data);
			} finally {
				fos.close();
			}
			System.out.println("Success...");
		} catch (IOException e) {
			Log.e("PictureDemo", "Exception in photoCallback", e);
		}
	}

	/**
	 * Builds the same kind of envelope as createNewReq but with no header, so no credentials are
	 * sent; every parameter becomes one leaf whose text is the value's toString.
	 */
	protected String createReq(Hashtable params, String functionname) {

		XmlBuilder localXmlBuilder = new XmlBuilder();
		localXmlBuilder.startDocument();
		localXmlBuilder.addRootNode("soap:Envelope");
		localXmlBuilder.addAttribute("xmlns:xsi",	"http://www.w3.org/2001/XMLSchema-instance");
		localXmlBuilder.addAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
		localXmlBuilder.addAttribute("xmlns:soap", "http://www.w3.org/2003/05/soap-envelope");
		localXmlBuilder.addChildNode("soap:Body");
		localXmlBuilder.addChildNode(functionname);
		localXmlBuilder.addAttribute("xmlns", "http://tempuri.org/");
		if (params != null) {
			Enumeration<?> paramNames = params.keys();
			while (paramNames.hasMoreElements()) {
				Object keyValue = paramNames.nextElement();
				Object subValue = params.get(keyValue);
				localXmlBuilder.addLeaf(keyValue.toString(),
						subValue.toString());
			}
		}
		localXmlBuilder.endNode();
		localXmlBuilder.endNode();
		localXmlBuilder.endDoc();
		return localXmlBuilder.getXML();
	}

	/**
	 * Credentials come from the stored session: a DistributorDetail header is added only when both
	 * the user id and the password are non-empty, and it carries the id and the password encrypted
	 * by CryptoHelper.
	 */
	public static String createNewReq(Hashtable params, String functionname) {
		SessionManager sessionManager = new SessionManager(SytetiaApplication.getInstance());
		String distributorId = sessionManager.GetUserID();
		String pwd = sessionManager.getPassword();
		boolean isRequiresAuthentication = true;
		if (TextUtils.isEmpty(distributorId) || TextUtils.isEmpty(pwd)) {
			isRequiresAuthentication = false;
		}

		XmlBuilder localXmlBuilder = new XmlBuilder();
		localXmlBuilder.startDocument();
		localXmlBuilder.addRootNode("soap:Envelope");
		localXmlBuilder.addAttribute("xmlns:xsi",
				"http://www.w3.org/2001/XMLSchema-instance");
		localXmlBuilder.addAttribute("xmlns:xsd",
				"http://www.w3.org/2001/XMLSchema");
		localXmlBuilder.addAttribute("xmlns:soap",
				"http://www.w3.org/2003/05/soap-envelope");
		if (isRequiresAuthentication) {
			localXmlBuilder.addChildNode("soap:Header");
			localXmlBuilder.addChildNode("DistributorDetail");
			localXmlBuilder.addAttribute("xmlns", "http://tempuri.org/");
			try {
				localXmlBuilder.addLeaf("DistributorId", distributorId);
				// Newlines are removed from the encrypted text so it sits on one line in the leaf.
				// If encryption throws, the exception is printed and the header keeps only the
				// DistributorId leaf, while the endNode calls below still close it.
				localXmlBuilder.addLeaf("Pwd",
						CryptoHelper.encrypt(pwd).replace("\n", ""));
			} catch (Exception e) {
				e.printStackTrace();
			}
			localXmlBuilder.endNode();
			localXmlBuilder.endNode();
		}
		localXmlBuilder.addChildNode("soap:Body");
		localXmlBuilder.addChildNode(functionname);
		localXmlBuilder.addAttribute("xmlns", "http://tempuri.org/");

		if (params != null) {
			Enumeration<?> paramNames = params.keys();
			while (paramNames.hasMoreElements()) {
				Object keyValue = paramNames.nextElement();
				Object subValue = params.get(keyValue);
				// Null values are skipped rather than written as empty leaves.
				if (subValue != null) {
					localXmlBuilder.addLeaf(keyValue.toString(),
							subValue.toString());
				}
			}
		}
		localXmlBuilder.endNode();
		localXmlBuilder.endNode();
		localXmlBuilder.endDoc();
		return localXmlBuilder.getXML();
	}

	/**
	 * Schedules a timer task that starts at once with a 20 ms period, but both branches cancel the
	 * timer after the first setRequest call. The request is therefore sent once, and its network
	 * I/O runs on the timer thread.
	 */
	public void Connect(final String itemId, final Request req) {
		isRuning = true;
		timer = new Timer();
		timer.schedule(new TimerTask() {
			public void run() {
				if (isRuning) {
					response = setRequest(req, itemId);
					if (response != null) {
						timer.cancel();
						isRuning = false;

					} else if (response == null) {

						timer.cancel();
						isRuning = false;

					}

				}
			}
		}, 0, 20);
	}

	/**
	 * Posts the payload as text/xml and returns the response body for status 200 or 406, and an
	 * empty string for any other status. It returns null if an IOException occurs or if the
	 * request is null.
	 */
	public String setRequest(final Request request,  String id) {
		if (request instanceof Request) {
			HttpURLConnection con = null;
			URL url = null;
			InputStreamReader in = null;
			BufferedReader reader = null;
			StringBuffer xml = null;
			String xmlString = null;
			
			String uri = request.getUri();
			
			String payload = request.getPayload();
			OutputStreamWriter out = null;
			
			try {
				url = new URL(uri.trim());
				con = (HttpURLConnection) url.openConnection();
				con.setDoOutput(true);
				con.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
				con.setRequestMethod("POST");
				out = new OutputStreamWriter(con.getOutputStream());
				out.write(payload);
				out.flush();
				out.close();
				// A 406 body is delivered on the error stream.
				InputStream inpStr = con.getResponseCode() == HttpURLConnection.HTTP_NOT_ACCEPTABLE
						? con.getErrorStream() : con.getInputStream();
				in = new InputStreamReader(inpStr != null ? inpStr : new ByteArrayInputStream(new byte[0]), "UTF-8");
				reader = new BufferedReader(in);
				xml = new StringBuffer();
				Log.d("+++++++++++++++++", "Server response = "+ con.getResponseCode());
				
				// For other status codes nothing is read, so xml stays empty and the method
				// returns "".
				if (con.getResponseCode() == HttpURLConnection.HTTP_OK || con.getResponseCode() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
					int c;
					// The reader decodes the body as UTF-8.
					while ((c = reader.read()) != -1) {
						xml.append((char) c);

					}

				}
				xmlString = xml.toString();
				Log.d("+++++++++++++++++", "Responce = "+ xmlString);

				in.close();
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (out != null) out.close();
					if (reader != null) reader.close();
					if (in != null) in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (con != null) con.disconnect();
			}
			return xmlString;
		}
		return null;
	}
	
	
	 /**
	  * Stops a timer scheduled by Connect; when no request is running it does nothing, and any
	  * exception is only logged.
	  */
	 public void CancleReq(){
		try {
			if(isRuning){
				timer.cancel();		
				isRuning = false;
			}
		} catch (Exception e) {
				   Log.d("+++++++++++++++", "Error in cancle Req");
		}
	
	 }
	/**
	 * Runs one upload off the UI thread; its response field shadows the service's field, so
	 * concurrent tasks each keep their own reply.
	 */
	private class TrainingImageDownloadAsync extends AsyncTask<String, Integer, String> {

		private Request _req;
		private String  _itemId = null;
		private String response = null;

		public TrainingImageDownloadAsync(Request req, String itemId) {
		    _req = req;
		    _itemId = itemId;
		}

		@Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	    }

	    @Override
	    protected String doInBackground(String... params) {
	        String downloadString = params[0];
	        // The reply is stored on the task rather than returned, and onPostExecute reads it
	        // from there; the returned "Done" does not decide anything.
	        response = setRequest(_req, _itemId);
	        System.gc();
	        return "Done";
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        super.onPostExecute(result);

	        // the local copy is removed once the server confirms the upload
	        if(response != null && response.indexOf("Successfully") != -1) {
	        	// The row is deleted by the same id that was sent as MobileImageId; a null reply
	        	// or one without "Successfully" leaves the row in place.
	        	dbManager.deleteEventImage(_itemId);
			}
	    }                 
	}
}
