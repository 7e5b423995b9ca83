package com.obvovik.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The app's local database: training photos waiting for upload (eventimages) and the cached
 * profile photo (profileimage). DatabaseManager reads the rows by column position, so the column
 * order here is part of the contract.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "obvovik.db";
	private static final int DATABASE_VERSION = 1;

	public MySQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE eventimages (itemId INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "trainingId TEXT, imagetype TEXT, imagebytes BLOB, latitude TEXT, "
				+ "longitude TEXT, status INTEGER, time TEXT)");
		db.execSQL("CREATE TABLE profileimage (userid TEXT, imageurl TEXT, imagebytes BLOB)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Makes sure the database file and its tables exist.
	 */
	public void createDataBase() throws IOException {
		getWritableDatabase();
	}

	/**
	 * The database, open for reading and writing; after a close it is opened again.
	 */
	public SQLiteDatabase openDataBase() {
		return getWritableDatabase();
	}
}
