/*
 * Stores captured event images in the eventimages table and profile image bytes in the
 * profileimage table, through connections from MySQLiteHelper.openDataBase. Each image row holds a
 * training ID, an image type, location, a status and a time. The database field is shared by all
 * methods. Write methods and getProfileImage open a fresh connection on each call, while the other
 * event-image reads reopen only when the current one is closed. The reading methods close the
 * connection in their finally block when a cursor was obtained, and the write methods close it
 * before returning. open() must run before isOpenDatabase or the first event-image read, since
 * those dereference database directly. Rows are mapped to EventImagesModel by column position.
 */
package com.obvovik.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obvovik.model.EventImagesModel;

import java.util.ArrayList;

public class DatabaseManager {

	
	/**
	 * Connection source; every openDataBase call here replaces the database field.
	 */
	public MySQLiteHelper dbHelper;
	
	
	/**
	 * Null until open() or another opening method runs; it is usually closed again by the method
	 * that used it, which is why the reads check isOpen first.
	 */
	private SQLiteDatabase database;
    private Context mContext;
	
	/*
	 * Constructor
	 * 
	 * @param pContext - Context object
	 */
	public DatabaseManager(Context pContext) {
        mContext = pContext;
        dbHelper = new MySQLiteHelper(mContext);
	}
  
	
	/**
	 * Opens the database
	 * 
	 * @throws SQLException
	 */
	public void open() throws SQLException {
        database = dbHelper.openDataBase();
	}

	
	/**
	 * Throws NullPointerException if no method has assigned database yet.
	 */
	public boolean isOpenDatabase(){
		return database.isOpen();
	}
	
	
	/**
	 * Closing database operations
	 */
	public void close() {
		if(database!=null){
			database.close();
		}
	}
	
	/**
	 * Returns images matching both the type and the training ID, each with its bitmap decoded. For
	 * example, type "A" with training "7" skips rows with type "A" but training "8".
	 */
	public ArrayList<EventImagesModel> getResultFROM_DATABASE(String trainingId,String imagetype) {
		if(!database.isOpen()){
			database = dbHelper.openDataBase();
		}
		ArrayList<EventImagesModel> listQRCodesDetails = new ArrayList<EventImagesModel>();
		EventImagesModel eventimagesModel;
		Cursor mCursor = null;
		try {
	 String query = "SELECT * FROM eventimages where imagetype=?"
	 		+" AND trainingId = ?";
			// The argument order (imagetype, trainingId) matches the order of the placeholders in
			// the query.
			mCursor = database.rawQuery(query, new String[]{imagetype, trainingId});
			
			if (mCursor.moveToFirst()) {
				do {
					eventimagesModel = new EventImagesModel();
					// SELECT * is read by index, assuming the column order itemId, trainingId,
					// imagetype, imagebytes, latitude, longitude, status, time.
					eventimagesModel.setItemId(mCursor.getString(0));
					eventimagesModel.setTrainingId(mCursor.getString(1));
					eventimagesModel.setImagetype(mCursor.getString(2));
					eventimagesModel.setImagebytes(mCursor.getBlob(3));
					eventimagesModel.setLatitude(mCursor.getString(4));
					eventimagesModel.setLongitude(mCursor.getString(5));
					eventimagesModel.setStatus(mCursor.getString(6));
					eventimagesModel.setTime(mCursor.getString(7));
					try{
					// A null or undecodable blob leaves the bitmap unset, but the row is still
					// added.
					Bitmap image = BitmapFactory.decodeByteArray(mCursor.getBlob(3), 0, mCursor.getBlob(3).length);
					eventimagesModel.setImageBitmap(image);	
					}catch(Exception e){
						e.printStackTrace();
					}
					listQRCodesDetails.add(eventimagesModel);
				} while (mCursor.moveToNext());

			}
			mCursor.close();
		} catch (Exception e) {
			if (mCursor != null){
				mCursor.close();
			}
		} finally {
			// The connection is closed only when a cursor was obtained; the next read reopens it
			// through the isOpen check.
			if (mCursor != null){
				mCursor.close();
				database.close();
			}
		}
		return listQRCodesDetails;
	}
	
	
	/**
	 * Same mapping as above, but no bitmap is decoded; callers get only the raw bytes.
	 */
	public ArrayList<EventImagesModel> getTrainingImages(String trainingId) {
		if(!database.isOpen()){
			database = dbHelper.openDataBase();
		}
		ArrayList<EventImagesModel> listQRCodesDetails = new ArrayList<EventImagesModel>();
		EventImagesModel eventimagesModel;
		Cursor mCursor = null;
		try {
	 String query = "SELECT * FROM eventimages where trainingId = ?";
			mCursor = database.rawQuery(query, new String[]{trainingId});
			
			if (mCursor.moveToFirst()) {
				do {
					eventimagesModel = new EventImagesModel();
					eventimagesModel.setItemId(mCursor.getString(0));
					eventimagesModel.setTrainingId(mCursor.getString(1));
					eventimagesModel.setImagetype(mCursor.getString(2));
					eventimagesModel.setImagebytes(mCursor.getBlob(3));
					eventimagesModel.setLatitude(mCursor.getString(4));
					eventimagesModel.setLongitude(mCursor.getString(5));
					eventimagesModel.setStatus(mCursor.getString(6));
					eventimagesModel.setTime(mCursor.getString(7));
					listQRCodesDetails.add(eventimagesModel);
				} while (mCursor.moveToNext());
			}
			mCursor.close();
		} catch (Exception e) {
			if (mCursor != null){
				mCursor.close();
			}
		} finally {
			if (mCursor != null){
				mCursor.close();
				database.close();
			}
		}
		return listQRCodesDetails;
	}
	/**
	 * Get event images with the given status from database
	 * 
	 * @return ArrayList<EventImagesModel> - List of event images
	 */
	public ArrayList<EventImagesModel> getPendingTrainingImages(String status) {
		if(!database.isOpen()){
			database = dbHelper.openDataBase();
		}
		ArrayList<EventImagesModel> listQRCodesDetails = new ArrayList<EventImagesModel>();
		EventImagesModel eventimagesModel;
		Cursor mCursor = null;
		try {
	 String query = "SELECT * FROM eventimages where status=?";
			// The status is bound as text, for example "1" for rows that updateStatus has marked.
			mCursor = database.rawQuery(query, new String[]{status});
			
			if (mCursor.moveToFirst()) {
				do {
					eventimagesModel = new EventImagesModel();
					eventimagesModel.setItemId(mCursor.getString(0));
					eventimagesModel.setTrainingId(mCursor.getString(1));
					eventimagesModel.setImagetype(mCursor.getString(2));
					eventimagesModel.setImagebytes(mCursor.getBlob(3));
					eventimagesModel.setLatitude(mCursor.getString(4));
					eventimagesModel.setLongitude(mCursor.getString(5));
					eventimagesModel.setStatus(mCursor.getString(6));
					eventimagesModel.setTime(mCursor.getString(7));
					listQRCodesDetails.add(eventimagesModel);
				} while (mCursor.moveToNext());
			}
			mCursor.close();
		} catch (Exception e) {
			if (mCursor != null){
				mCursor.close();
			}
		} finally {
			if (mCursor != null){
				mCursor.close();
				database.close();
			}
		}
		return listQRCodesDetails;
	}
	
	
	/**
	 * itemId is not supplied, so its value comes from the table definition; insert's returned row
	 * id (or -1 on error) is discarded.
	 */
	public void insertEventImages(String trainingId,String imagetype,byte[] imagebytes,String latitude,String longitude,int status,String time) {
		database = dbHelper.openDataBase();
        ContentValues initialValues = new ContentValues();

        initialValues.put("trainingId",trainingId);
        initialValues.put("imagetype",imagetype);
        initialValues.put("imagebytes",imagebytes);
        initialValues.put("latitude",latitude);
        initialValues.put("longitude",longitude);
        initialValues.put("status",status);
        initialValues.put("time",time);
       
        database.insert("eventimages", null, initialValues);
        database.close();
	}
	
	public void deleteEventImage(String itemId){
		database = dbHelper.openDataBase();
		// The ID is bound as a parameter, and the printed line only logs it.
		database.execSQL("delete from eventimages where itemId = ?", new Object[]{itemId});
		System.out.println("deleted item id = "+itemId);
        database.close();
	}
	public void updateStatus(String trainingId){
		database = dbHelper.openDataBase();
		// Marks every image of the training, not a single row; for example, all three rows with
		// trainingId "7" become status 1.
		database.execSQL("update eventimages SET status = 1 where trainingId = ?", new Object[]{trainingId});
		// Prints the statement text for logging only; the executed statement binds the value.
		System.out.println("update eventimages SET status = 1 where trainingId = '"+trainingId+"'");
		System.out.println("update training id = "+trainingId);
        database.close();
	}
	
	/**
	 * Adds a new row each time without removing earlier rows for the same user.
	 */
	public void insertProfileImages(String userid,String imageurl,byte[] imagebytes){
		 database = dbHelper.openDataBase();
	        ContentValues initialValues = new ContentValues();

	        initialValues.put("userid",userid);
	        initialValues.put("imageurl",imageurl);
	        initialValues.put("imagebytes",imagebytes);
	       
	        database.insert("profileimage", null, initialValues);
	        database.close();
	}
	
	/**
	 * Returns null when no row matches or on any exception.
	 */
	public Bitmap getProfileImage(String userid){
		database = dbHelper.openDataBase();
		Bitmap image = null;
		Cursor mCursor = null;
		try {
	 String query = "SELECT * FROM profileimage where userid=?";
			mCursor = database.rawQuery(query, new String[]{userid});
			
			// Each row decodes over the last, so with several rows for one user the bitmap of the
			// final row is returned.
			if (mCursor.moveToFirst()) {
				do {
					byte[] pic=mCursor.getBlob(2);
					image = BitmapFactory.decodeByteArray(pic, 0, pic.length);
				} while (mCursor.moveToNext());
			}
			mCursor.close();
		} catch (Exception e) {
			
		} finally {
			if (mCursor != null){
				mCursor.close();
				database.close();
			}
		}
		return image;
	}
	
	public void deleteProfileImage(){
		database = dbHelper.openDataBase();
		try{
		database.execSQL("delete from profileimage");
		}catch(Exception e){
			// Only a missing-table error prints a trace; other errors are ignored, and the
			// connection is closed either way.
			if(e.getMessage().contains("no such table")){
				e.printStackTrace();
			}
		}
        database.close();
	}

	
  }
