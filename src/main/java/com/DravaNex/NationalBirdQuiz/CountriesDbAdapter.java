/*
 * Stores a fixed quiz data set of countries in one SQLite table and hands it out as cursors. A
 * caller constructs the adapter with a Context and calls open(), which opens the writable database
 * through the nested SQLiteOpenHelper and begins a transaction. The caller then inserts or queries
 * through the shared mDb handle and finishes with close() or closetransaction(), which commits,
 * ends the transaction and closes both database and helper. Each row is built from ten text values
 * by createCountry, and insertSomeCountries fills the table with the built-in rows. The three
 * fetch methods return cursors with the same eleven-column projection, already moved to their
 * first row.
 */
package com.DravaNex.NationalBirdQuiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds no connection until open() runs, and each adapter keeps one helper and one open database
 * at a time. Constructing the adapter is cheap because the helper and the database are only
 * created inside open().
 */
public class CountriesDbAdapter{
	/**
	 * Database name handed to SQLiteOpenHelper. The helper creates a database under this name in
	 * the app's private database directory on the first getWritableDatabase() call, and reopens it
	 * on later calls.
	 */
	private static final String DATABASE_NAME = "World";
	/**
	 * Table name used by every statement in this class: create, drop, insert, delete and all three
	 * queries.
	 */
	private static final String SQLITE_TABLE = "Country";
	/**
	 * Schema version stored inside the database. Raising it makes the helper call onUpgrade on the
	 * next open, which drops the table and every row in it, so insertSomeCountries has to run
	 * again afterwards.
	 */
	private static final int DATABASE_VERSION = 1;
	
	/**
	 * The literal name "_id" is the column Android's CursorAdapter classes require, so the cursors
	 * returned here can feed those adapters directly. It is the autoincrement integer key, and it
	 * is the only column with a declared type.
	 */
	public static final String KEY_ROWID = "_id";
	/**
	 * Column names are public so that callers can read cursor columns with
	 * getColumnIndex(KEY_...). Each fetch projection lists them in declaration order, so index 0
	 * is _id, index 1 is name and index 10 is wiki_ytube_s.
	 */
	public static final String KEY_NAME = "name";
	public static final String KEY_CAPITAL = "capital";
	public static final String KEY_CONTINENT = "continent";	
	/**
	 * Receives a relative image path per row, such as images/national_bird/algeria.png, rather
	 * than image data.
	 */
	public static final String KEY_FLAG_PATH = "flag_path";
	public static final String KEY_LATITUDE = "latitude";	
	public static final String KEY_LONGITUDE = "longitude";	
	/**
	 * Receives decimal text such as "5", "6.5" or "12", not only whole numbers. Integer.parseInt
	 * would throw NumberFormatException on "6.5", so readers need a decimal parse.
	 */
	public static final String KEY_ZOOM_LEVEL = "zoom_level";	
	/**
	 * Despite the column name, insertSomeCountries puts the path of a .jpg under
	 * images/national_bird/ here, and puts a display name in flower_name.
	 */
	public static final String KEY_FLOWER = "flower";	
	public static final String KEY_FLOWER_NAME = "flower_name";	
	/**
	 * Receives a second, usually shorter name for the same row. For example, Algeria gets
	 * "Algerian Nuthatch" here, while flower_name holds "Algerian Nuthatch - Unofficial".
	 */
	public static final String KEY_WIKI_YTUBE_S = "wiki_ytube_s";	
		
	/**
	 * Context kept only so that open() can build the helper. It is held for the adapter's whole
	 * lifetime.
	 */
	private final Context mCtx;

	/**
	 * Creates the table the first time it is needed and recreates it when the version changes.
	 * SQLiteOpenHelper calls onCreate or onUpgrade from inside getWritableDatabase(), before
	 * onOpen, so a new or upgraded table already exists when onOpen runs.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper{
		DatabaseHelper(Context context){
			// A null CursorFactory makes SQLite use its default cursor type. The name and version
			// constants decide whether onCreate or onUpgrade runs.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		    
		@Override
		public void onOpen(SQLiteDatabase db) {
			super.onOpen(db);
			if (!db.isReadOnly()) {
				// foreign_keys is a per-connection SQLite setting that starts off. It therefore
				// has to be set again on every open and cannot be set once in onCreate.
				db.execSQL("PRAGMA foreign_keys=ON;");
				Cursor c = db.rawQuery("PRAGMA foreign_keys", null);
				c.moveToFirst();
				if (!c.isClosed())
					c.close();
			}
		}
			        
		/* The onCreate() method is only called once on a particular device,
		the first time the Helper is instantiated. On subsequent uses the
		constructor simply creates the instance of the helper. */	
		private static final String DATABASE_CREATE =
		"CREATE TABLE if not exists " + SQLITE_TABLE + " (" +
		KEY_ROWID + " integer PRIMARY KEY autoincrement," +
		KEY_NAME + "," +
		KEY_CAPITAL + "," +
		KEY_CONTINENT + "," +
		KEY_FLAG_PATH + "," +
		KEY_LATITUDE + "," +
		KEY_LONGITUDE + "," +
		KEY_ZOOM_LEVEL + "," +
		KEY_FLOWER + "," +
		KEY_FLOWER_NAME + "," +
		KEY_WIKI_YTUBE_S +
		" );";
			
		/**
		 * Runs DATABASE_CREATE only when the database has no stored version yet. Apart from _id,
		 * the columns carry no declared type, so SQLite gives them no type affinity and keeps each
		 * value exactly as it was bound. Because createCountry binds Strings, comparisons and
		 * ORDER BY on latitude or zoom_level are textual: "10.0000" sorts before "4.0000", and
		 * "12" sorts before "5". IF NOT EXISTS lets the statement run again from onUpgrade without
		 * failing.
		 */
		@Override
		public void onCreate(SQLiteDatabase db){
			db.execSQL(DATABASE_CREATE); 
		}
			    
		/**
		 * Discards every row, whatever the old and new versions are. The recreated table stays
		 * empty until insertSomeCountries runs again.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
			// The drop has to come first. DATABASE_CREATE uses IF NOT EXISTS, so calling onCreate
			// alone would keep the old table with its old columns and rows.
			db.execSQL("DROP TABLE IF EXISTS " + SQLITE_TABLE);
			onCreate(db);
		}
	}

	/**
	 * Set by open() and released in closetransaction(). closetransaction() checks it for null
	 * before calling close on it.
	 */
	private DatabaseHelper mDbHelper;
	/**
	 * Writable handle shared by every insert, delete and query method. It stays null until open()
	 * runs, so calling any of those methods first throws NullPointerException.
	 */
	private SQLiteDatabase mDb;
		
	/**
	 * Only stores the context, with no database work at all. open() has to be called before any
	 * other method.
	 */
	public CountriesDbAdapter(Context ctx)
	{
		this.mCtx = ctx;
	}
			
	//Open the Countries database. If it cannot be opened, try to create a new
	//instance of the database. If it cannot be created, throw an exception to signal the failure
	public CountriesDbAdapter open() throws SQLException
	{
		// A new helper is built on every open(). getWritableDatabase() creates or upgrades the
		// database when needed, and throws SQLiteException if the database cannot be opened for
		// writing.
		mDbHelper = new DatabaseHelper(mCtx);
		mDb = mDbHelper.getWritableDatabase();
		// The transaction stays open across all later calls until closetransaction(), so every
		// insert made in between is written in one commit. Other connections do not see those rows
		// before that commit happens.
		mDb.beginTransaction();
		// Returning this lets a caller write new CountriesDbAdapter(ctx).open() and keep the
		// opened adapter in one expression.
		return this;
	}

	/**
	 * Commits the work done since open() and releases the connection. setTransactionSuccessful
	 * marks the transaction so that endTransaction commits it instead of rolling it back. If
	 * marking throws, the stack trace is printed, the transaction ends unmarked and is rolled
	 * back, and the finally block still closes the database and the helper.
	 */
	public void closetransaction() {
		try{
			mDb.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		} 
		finally {
			// endTransaction runs before close() because committing or rolling back needs the
			// connection to still be open.
			mDb.endTransaction();
			mDb.close();
			// The null check covers a helper that was never created. mDb has no such check, so
			// this method also requires a prior open().
			if (mDbHelper != null) {
				mDbHelper.close();
			}
		}
	}
		
	/**
	 * Commits the transaction and closes, as closetransaction() does.
	 */
	public void close()
	{
		// There is no separate commit call because the transaction began in open(). A caller that
		// wants its inserts kept only has to reach close().
		closetransaction();
	}
			
	//Insert a new entry into the database.
	public long createCountry(String name, String capital, String continent,
    String flag_path, String latitude, String longitude, String zoom_level, 
    String flower, String flower_name, String wiki_ytube_s){
		// Each argument goes to the column of the same name. ContentValues stores every value as a
		// String here, so all ten columns receive text, including the coordinates and the zoom
		// level. A null argument is stored as SQL NULL.
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_NAME, name);
		initialValues.put(KEY_CAPITAL, capital);
		initialValues.put(KEY_CONTINENT, continent);
		initialValues.put(KEY_FLAG_PATH, flag_path);
		initialValues.put(KEY_LATITUDE, latitude);
		initialValues.put(KEY_LONGITUDE, longitude);
		initialValues.put(KEY_ZOOM_LEVEL, zoom_level);
		initialValues.put(KEY_FLOWER, flower);
		initialValues.put(KEY_FLOWER_NAME, flower_name);
		initialValues.put(KEY_WIKI_YTUBE_S, wiki_ytube_s);
		// insert returns the new _id, or -1 when the row cannot be written, instead of throwing.
		// With AUTOINCREMENT, ids are not reused: if 200 rows are inserted and all deleted, the
		// next row gets _id 201. name carries no unique constraint, so inserting the same country
		// twice gives two rows.
		return mDb.insert(SQLITE_TABLE, null, initialValues);
	}
		   
	//Delete all countries from the database
	public boolean deleteAllCountries()
	{
		// A null where clause deletes every row, and delete returns how many were removed. The
		// result is therefore true only when at least one row existed, and false on an already
		// empty table. The AUTOINCREMENT counter is not reset by this delete.
		return mDb.delete(SQLITE_TABLE, null, null) > 0;
	}
		      
    //Return a Cursor over the countries whose name contains the given text,
    //or over all the countries if the text is empty
    public Cursor fetchCountriesByName(String inputText) throws SQLException
    {
    	Cursor mCursor;
       	// Null and empty text both take the unfiltered branch, which gives the same rows and
       	// columns as fetchAllCountries().
       	if (inputText == null || inputText.length() == 0)
       	{
       		mCursor = mDb.query(SQLITE_TABLE, new String[] { KEY_ROWID, KEY_NAME, KEY_CAPITAL, 
       				KEY_CONTINENT, KEY_FLAG_PATH, KEY_LATITUDE, KEY_LONGITUDE, KEY_ZOOM_LEVEL, 
       				KEY_FLOWER, KEY_FLOWER_NAME, KEY_WIKI_YTUBE_S }, null, null, null, null, null);
		}
		else
		{
			// The leading true makes this a SELECT DISTINCT, and since each row has its own _id no
			// match is dropped by it. The % on both sides matches the text anywhere in the name,
			// and SQLite LIKE ignores ASCII case: "guinea" returns Equatorial Guinea, Guinea,
			// Guinea-Bissau and Papua New Guinea. The text is bound through ?, so quotes in it
			// cannot change the SQL, but a % or _ in it still acts as a wildcard.
			mCursor = mDb.query(true, SQLITE_TABLE, new String[] { KEY_ROWID, KEY_NAME, KEY_CAPITAL, 
	   			KEY_CONTINENT, KEY_FLAG_PATH, KEY_LATITUDE, KEY_LONGITUDE, KEY_ZOOM_LEVEL, 
	   			KEY_FLOWER, KEY_FLOWER_NAME, KEY_WIKI_YTUBE_S },
	   		KEY_NAME + " like ?", new String[] { "%" + inputText + "%" }, null, null, null, null);
		}
		if (mCursor != null)
			//mCursor.moveToFirst returns a boolean value.
			//this value is ignored here
			mCursor.moveToFirst();
	   	// The cursor is returned open, and the caller owns it and must close it. When nothing
	   	// matches it has zero rows and moveToFirst returned false, so check getCount() before
	   	// reading any column.
	   	return mCursor;
	}

	//Return a Cursor over the countries of the continents passed as a parameter
	public Cursor fetchCountriesBySelection(String[] selection) throws SQLException{
	   	Cursor mCursor;
	   	// The where clause has exactly six ? slots joined by OR, so selection must hold six
	   	// values. To ask for fewer continents, repeat one value, which adds no rows:
	   	// {"Asia","Asia","Asia","Asia","Asia","Europe"} returns only the Asian and European rows.
	   	// = is exact and case-sensitive, so "asia" matches nothing. insertSomeCountries uses six
	   	// continent strings: Africa, Asia, Europe, Oceania, North America and South America.
	   	mCursor = mDb.query(SQLITE_TABLE, new String[] { KEY_ROWID, KEY_NAME, KEY_CAPITAL, 
	   			KEY_CONTINENT, KEY_FLAG_PATH, KEY_LATITUDE, KEY_LONGITUDE, KEY_ZOOM_LEVEL, 
	   			KEY_FLOWER, KEY_FLOWER_NAME, KEY_WIKI_YTUBE_S },
	   		KEY_CONTINENT + "= ? OR " + KEY_CONTINENT + "= ? OR " + KEY_CONTINENT + "= ? OR " + KEY_CONTINENT + 
	   				"= ? OR " + KEY_CONTINENT + "= ? OR " + KEY_CONTINENT + "= ?", 
	   		selection, null, null, null);
	   	// Same handling as the name search. An empty result leaves a zero-row cursor, and the
	   	// caller closes the cursor when done.
	   	if (mCursor != null)
	   		mCursor.moveToFirst();
	   	return mCursor;
	}
					    	  
	//Return a Cursor over a list of all the countries in the database
	public Cursor fetchAllCountries()
	{
		// No ORDER BY is given, so the order of rows is left to SQLite, and callers needing a
		// particular order should sort the rows themselves. The projection matches the other two
		// queries column for column, so the same column indexes work on all three cursors.
		Cursor mCursor = mDb.query(SQLITE_TABLE, new String[] { KEY_ROWID, KEY_NAME, 
			KEY_CAPITAL, KEY_CONTINENT, KEY_FLAG_PATH, KEY_LATITUDE, KEY_LONGITUDE,
			KEY_ZOOM_LEVEL, KEY_FLOWER, KEY_FLOWER_NAME, KEY_WIKI_YTUBE_S}, 
		null, null, null, null, null);
		if (mCursor != null){
			mCursor.moveToFirst();
		}
		return mCursor;
	}
		   
    //Fill the table with the quiz data
    public void insertSomeCountries()
	{
		// Each call passes, in order: name, capital, continent, flag path, latitude, longitude,
		// zoom level, bird image path, flower_name text and wiki_ytube_s text, all as strings. The
		// rows go in under the transaction begun by open(), so open() must come first, and the
		// rows are kept only once close() commits. Nothing checks for existing rows, so a second
		// run stores every country twice and name searches return both copies. _id follows call
		// order, so Algeria gets the lowest id of the batch.
		createCountry("Algeria", "Algiers", "Africa", "images/national_bird/algeria.png", 
				"28.0000", "3.0000", "5", "images/national_bird/algerian_nuthatch.jpg", 
				"Algerian Nuthatch - Unofficial", "Algerian Nuthatch");
		createCountry("Angola", "Luanda", "Africa", "images/national_bird/angola.png", 
				"-12.5000", "18.5000", "5", "images/national_bird/red_crested_turaco.jpg", 
				"Red-Crested Turaco", "Red-Crested Turaco");
		// "6.5" is stored as the text "6.5", so a reader has to parse the zoom level as a decimal.
		// Double.parseDouble("6.5") gives 6.5.
		createCountry("Benin", "Porto Novo", "Africa", "images/national_bird/benin.png", 
				"9.5000", "2.2500", "6.5", "images/national_bird/darter.jpg", 
				"Darter - Unofficial", "Anhinga");
		createCountry("Botswana", "Gaborone", "Africa", "images/national_bird/botswana.png", 
				"-22.0000", "24.0000", "5", "images/national_bird/cattle_egrette.jpg", 
				"Cattle Egret", "Cattle Egret");
		createCountry("Burkina Faso", "Ouagadougou", "Africa", "images/national_bird/burkina.png", 
				"13.0000", "-2.0000", "5.5", "images/national_bird/little_ringed_plover.jpg", 
				"Little Ringed Plover - Unofficial", "Charadrius dubius");
		createCountry("Burundi", "Bujumbura", "Africa", "images/national_bird/burundi.png", 
				"-3.5000", "30.0000", "7", "images/national_bird/reed_cormorant.jpg", 
				"Reed Cormorant - Unofficial", "Reed Cormorant");
		createCountry("Cameroon", "Yaound", "Africa", "images/national_bird/cameroon.png", 
				"6.0000", "12.0000", "5", "images/national_bird/yellow_breasted_boubou.jpg", 
				"Yellow Breasted Boubou - Unofficial", "Yellow Breasted Boubou");
		createCountry("Cape Verde", "Praia", "Africa", "images/national_bird/cape_verde.png", 
				"15.1111", "-23.6167", "9", "images/national_bird/grey_headed_kingfisher.jpg", 
				"Grey Headed Kingfisher", "Halcyon leucocephala");
		createCountry("Central African Republic", "Bangui", "Africa", 
				"images/national_bird/central_african_republic.png", 
				"7.0000", "21.0000", "5", "images/national_bird/meyers_parrot.jpg", 
				"Meyer's Parrot - Unofficial", "Poicephalus meyeri");
		createCountry("Chad", "N'Djamena", "Africa", "images/national_bird/chad.png", 
				"15.0000", "19.0000", "5", "images/national_bird/glossy_ibis.jpg", 
				"Glossy Ibis - Unofficial", "Glossy Ibis");
		createCountry("Comoros", "Moroni", "Africa", "images/national_bird/comoros.png", 
				"-12.1833", "44.2333", "9", "images/national_bird/karthala_white_eye.jpg", 
				"Karthala White Eye - Unofficial", "Karthala White-eye bird");
		// The latitude "-0.0000" keeps its minus sign as text. Double.parseDouble reads it as
		// negative zero, which still equals 0.0 under ==.
		createCountry("Democratic Republic of the Congo", "Kinshasa", "Africa", 
				"images/national_bird/democratic_republic_of_the_congo.png", 
				"-0.0000", "25.0000", "4", "images/national_bird/congo_peafawl.jpg", 
				"Congo Peafowl", "Congo Peafowl");
		// Both Congo rows contain "Congo", so a name search for "congo" returns both of them.
		createCountry("Republic of the Congo", "Brazzaville", "Africa", 
				"images/national_bird/republic_of_the_congo.png", 
				"-1.0000", "15.0000", "5", "images/national_bird/bedfords_paradise_flycature.jpg", 
				"Bedford's Paradise Flycature - Unofficial", "Bedfords Paradise Flycature");
		createCountry("Djibouti", "Djibouti", "Africa", "images/national_bird/djibouti.png", 
				"11.5000", "43.0000", "7", "images/national_bird/djibouti_francolin.jpg", 
				"Djibouti Francolin - Unofficial", "Djibouti Francolin");
		createCountry("Egypt", "Cairo", "Africa", "images/national_bird/egypt.png", 
				"27.0000", "30.0000", "5", "images/national_bird/steppe_eagle.jpg", 
				"Steppe Eagle", "Steppe Eagle");
		createCountry("Equatorial Guinea", "Malabo", "Africa", "images/national_bird/equatorial_guinea.png", 
				"1.5000", "10.0000", "7", "images/national_bird/helmeted_guineafowl.jpg", 
				"Helmeted Guineafowl - Unofficial", "Helmeted Guineafowl");
		createCountry("Eritrea", "Asmara", "Africa", "images/national_bird/eritrea.png", 
				"15.0000", "39.0000", "6", "images/national_bird/black_winged_lovebird.jpg", 
				"Black Winged Lovebird", "Agapornis taranta");
		createCountry("Ethiopia", "Addis Ababa", "Africa", "images/national_bird/ethiopia.png", 
				"8.0000", "38.0000", "5", "images/national_bird/ethiopian_siskin.jpg", 
				"Ethiopian Siskin - Unofficial", "Ethiopian Siskin");
		createCountry("Gabon", "Libreville", "Africa", "images/national_bird/gabon.png", 
				"-1.0000", "11.7500", "6", "images/national_bird/olive_backed_forest_robin.jpg", 
				"Olive Backed Forest Robin - Unofficial", "Olive-backed Forest Robin");
		createCountry("Gambia", "Banjul", "Africa", "images/national_bird/gambia.png", 
				"13.4667", "-16.5667", "7", "images/national_bird/hammer_stork.jpg", 
				"Hammer Stork", "Scopus umbretta");
		createCountry("Ghana", "Accra", "Africa", "images/national_bird/ghana.png", 
				"8.0000", "-2.0000", "6", "images/national_bird/brown_snake_eagle.jpg", 
				"Brown Snake Eagle - Unofficial", "Circaetus cinereus");
		createCountry("Guinea", "Conakry", "Africa", "images/national_bird/guinea.png", 
				"11.0000", "-10.0000", "5", "images/national_bird/crested_guineafowl.jpg", 
				"Crested Guineafowl - Unofficial", "Crested Guineafowl");
		createCountry("Guinea-Bissau", "Bissau", "Africa", "images/national_bird/guinea_bissau.png", 
				"12.0000", "-15.0000", "7", "images/national_bird/african_crake.jpg", 
				"African Crake - Unofficial", "African Crake");
		createCountry("Ivory Coast", "Yamoussoukro", "Africa", "images/national_bird/ivory_coast.png", 
				"8.0000", "-5.0000", "5", "images/national_bird/white_cheaked_turacco.jpg", 
				"White Cheaked Turacco", "White-Cheaked Turacco");
		createCountry("Kenya", "Nairobi", "Africa", "images/national_bird/kenya.png", 
				"1.0000", "38.0000", "5", "images/national_bird/lilac_breasted_roller_1.jpg", 
				"Lilac Roller", "Lilac Roller");
		createCountry("Lesotho", "Maseru", "Africa", "images/national_bird/lesotho.png", 
				"-29.5000", "28.5000", "7", "images/national_bird/malachite_sunbird.jpg", 
				"Malachite Sunbird", "Aloe Polyphylla");
		createCountry("Liberia", "Monrovia", "Africa", "images/national_bird/liberia.png", 
				"6.5000", "-9.5000", "6", "images/national_bird/garden_bulbul.jpg", 
				"Garden Bulbul", "Garden Bulbul");
		createCountry("Libya", "Tripoli", "Africa", "images/national_bird/libya.png", 
				"25.0000", "17.0000", "4", "images/national_bird/african_blue_tit.jpg", 
				"African Blue Tit - Unofficial", "African Blue Tit");
		createCountry("Madagascar", "Antananarivo", "Africa", "images/national_bird/madagascar.png", 
				"-20.0000", "47.0000", "5", "images/national_bird/sickle_billed_vanga.jpg", 
				"Sickle Billed Vanga - Unofficial", "Sickle Billed Vanga");
		createCountry("Malawi", "Lilongwe", "Africa", "images/national_bird/malawi.png", 
				"-13.5000", "34.0000", "5.5", "images/national_bird/bar_tailed_trogon.jpg", 
				"Bar-Tailed Trogon", "Bar-Tailed Trogon");
		createCountry("Mali", "Bamako", "Africa", "images/national_bird/mali.png", 
				"17.0000", "-4.0000", "5", "images/national_bird/mali_firefinch.jpg", 
				"Mali Firefinch - Unofficial", "Mali Firefinch");
		createCountry("Mauritania", "Nouakchott", "Africa", "images/national_bird/mauritania.png", 
				"20.0000", "-12.0000", "5", "images/national_bird/african_jacana.jpg", 
				"African Jacana - Unofficial", "Calotropis");
		createCountry("Mauritius", "Port Louis", "Africa", "images/national_bird/mauritius.png", 
				"-20.2833", "57.5500", "9", "images/national_bird/dodo.jpg", 
				"Dodo", "Dodo");
		createCountry("Morocco", "Rabat", "Africa", "images/national_bird/morocco.png", 
				"32.0000", "-5.0000", "5", "images/national_bird/african_skimmer.jpg", 
				"African Skimmer - Unofficial", "African Skimmer");
		createCountry("Mozambique", "Maputo", "Africa", "images/national_bird/mozambique.png", 
				"-18.2500", "35.0000", "5", "images/national_bird/red_tailed_tropicbird.jpg", 
				"Red-Tailed Tropicbird - Unofficial", "Red-tailed Tropicbird");
		createCountry("Namibia", "Windhoek", "Africa", "images/national_bird/namibia.png", 
				"-22.0000", "17.0000", "5", "images/national_bird/african_fish_eagle_1.jpg", 
				"African Fish Eagle", "African Fish Eagle");
		createCountry("Niger", "Niamey", "Africa", "images/national_bird/niger.png", 
				"16.0000", "8.0000", "5", "images/national_bird/african_openbill.jpg", 
				"African Openbill - Unofficial", "African Openbill");
		createCountry("Nigeria", "Abuja", "Africa", "images/national_bird/nigeria.png", 
				"10.0000", "8.0000", "5", "images/national_bird/black_crowned_crane.jpg", 
				"Black Crowned Crane", "Black Crowned Crane");
		createCountry("Rwanda", "Kigali", "Africa", "images/national_bird/rwanda.png", 
				"-2.0000", "30.0000", "7", "images/national_bird/african_swift.jpg", 
				"African Swift - Unofficial", "Apus barbatus");
		createCountry("So Tom and Prncipe", "So Tom", "Africa", 
				"images/national_bird/sao_tome_and_principe.png", 
				"0.3300", "6.7333", "9", "images/national_bird/principe_golden_weaver.jpg", 
				"Principe Golden Weaver - Unofficial", "Ploceus princeps");
		createCountry("Senegal", "Dakar", "Africa", "images/national_bird/senegal.png", 
				"14.0000", "-14.0000", "6", "images/national_bird/senegal_eremomela.jpg", 
				"Senegal Eremomela - Unofficial", "Senegal Eremomela");
		createCountry("Seychelles", "Victoria", "Africa", "images/national_bird/seychelles.png", 
				"-7.1000", "52.7667", "11", "images/national_bird/seychelles_black_parrot.jpg", 
				"Seychelles Black Parrot", "Coracopsis nigra barklyi");
		createCountry("Sierra Leone", "Freetown", "Africa", "images/national_bird/sierra_leone.png", 
				"8.5000", "-11.5000", "7", "images/national_bird/white_necked_rockfowl.jpg", 
				"White Necked Rockfowl - Unofficial", "Picathartes gymnocephalus");
		createCountry("Somalia", "Mogadishu", "Africa", "images/national_bird/somalia.png", 
				"10.0000", "49.0000", "5", "images/national_bird/lesser_hoopoe_lark.jpg", 
				"Lesser Hoopoe Lark - Unofficial", "Lesser Hoopoe Lark");
		createCountry("South Africa", "Pretoria", "Africa", "images/national_bird/south_africa.png", 
				"-29.0000", "24.0000", "5", "images/national_bird/blue_crane.jpg", 
				"Blue Crane", "Anthropoides paradiseus");
		// A name search for "sudan" returns this row and the next one, because the pattern matches
		// anywhere in the name. The coordinates here have two decimals where most rows have four,
		// and as text they keep that form, so "6.81" and "6.8100" are different stored values.
		createCountry("South Sudan", "Juba", "Africa", "images/national_bird/south_sudan.png", 
				"6.81", "29.68", "5", "images/national_bird/shoebill.jpg", 
				"Shoebill", "Shoebill");
		createCountry("Sudan", "Khartoum", "Africa", "images/national_bird/sudan.png", 
				"15.0000", "30.0000", "5", "images/national_bird/secretary_bird.jpg", 
				"Secretary Bird", "Sagittarius serpentarius");
		createCountry("Swaziland", "Lobamba", "Africa", "images/national_bird/swaziland.png", 
				"-26.5000", "31.5000", "8", "images/national_bird/purple_crested_turaco.jpg", 
				"Purple Crested Turaco", "Tauraco porphyreolophus");
		createCountry("Tanzania", "Dodoma", "Africa", "images/national_bird/tanzania.png", 
				"-6.0000", "35.0000", "5", "images/national_bird/yellow_collared_lovebird.jpg", 
				"Yellow Collared Lovebird - Unofficial", "Yellow Collared Lovebird");
		createCountry("Togo", "Lom", "Africa", "images/national_bird/togo.png", 
				"8.0000", "1.1667", "7", "images/national_bird/greater_painted_snipe.jpg", 
				"Greater Painted Snipe - Unofficial", "Greater Painted Snipe");
		createCountry("Tunisia", "Tunis", "Africa", "images/national_bird/tunisia.png", 
				"34.0000", "9.0000", "6", "images/national_bird/mourning_wheatear.jpg", 
				"Mourning Wheatear - Unofficial", "Mourning Wheatear");
		createCountry("Uganda", "Kampala", "Africa", "images/national_bird/uganda.png", 
				"1.0000", "32.0000", "6", "images/national_bird/grey_crowned_crane.jpg", 
				"Grey Crowned Crane", "Grey Crowned Crane");
		createCountry("Zambia", "Lusaka", "Africa", "images/national_bird/zambia.png", 
				"-15.0000", "30.0000", "5", "images/national_bird/african_fish_eagle_2.jpg", 
				"African Fish Eagle", "African Fish Eagle");
		createCountry("Zimbabwe", "Harare", "Africa", "images/national_bird/zimbabwe.png", 
				"-20.0000", "30.0000", "5", "images/national_bird/african_fish_eagle_3.jpg", 
				"African Fish Eagle", "African Fish Eagle");
		// Repeats Somalia's image path and both of its name texts. Image paths and bird names are
		// therefore not unique per row, and a lookup by either can return more than one country.
		createCountry("Somaliland", "Hargeisa", "Africa", "images/national_bird/somaliland.png", 
				"9.3300", "44.0000", "5", "images/national_bird/lesser_hoopoe_lark.jpg", 
				"Lesser Hoopoe Lark - Unofficial", "Lesser Hoopoe Lark");
		// The latitude has three decimals ("25.000"). Any code that compares the stored text
		// instead of parsing it would treat this value as different from "25.0000".
		createCountry("Sahrawi Arab Democratic Republic", "El Aain", "Africa", 
				"images/national_bird/sahrawi_arab_democratic_republic.png", 
				"25.000", "-13.0000", "5", "images/national_bird/desert_lark.jpg", 
				"Desert Lark - Unofficial", "Desert Lark");
				
		//continent=Asia
		createCountry("Afghanistan", "Kabul", "Asia", "images/national_bird/afghanistan.png", 
				"33.0000", "65.0000", "5", "images/national_bird/white_tailed_eagle.jpg", 
				"White Tailed Eagle", "White Tailed Eagle");
		createCountry("Armenia", "Yerevan", "Asia", "images/national_bird/armenia.png", 
				"40.0000", "45.0000", "6", "images/national_bird/lesser_spotted_eagle.jpg", 
				"Lesser spotted Eagle - Unofficial", "Lesser spotted Eagle");
		// Uses the same image path as Serbia's row further down, but with flower_name "Lanner
		// Falcon - Unofficial" instead of "Lanner Falcon". Equal paths do not imply equal name
		// texts.
		createCountry("Azerbaijan", "Baku", "Asia", "images/national_bird/azerbaijan.png", 
				"40.5000", "47.5000", "6", "images/national_bird/lanner_falcon.jpg", 
				"Lanner Falcon - Unofficial", "Falco biarmicus");
		createCountry("Bahrain", "Manama", "Asia", "images/national_bird/bahrain.png", 
				"26.0000", "50.5500", "9", "images/national_bird/white_cheaked_bulbul.jpg", 
				"White Cheeked Bulbul", "White-Cheeked Bulbul");
		createCountry("Bangladesh", "Dhaka", "Asia", "images/national_bird/bangladesh.png", 
				"24.0000", "90.0000", "6", "images/national_bird/oriental_magpie_robin.jpg", 
				"Oriental Magpie Robin", "Oriental Magpie-Robin");
		createCountry("Bhutan", "Thimphu", "Asia", "images/national_bird/bhutan.png", 
				"27.5000", "90.5000", "6", "images/national_bird/common_raven.jpg", 
				"Common Raven", "Common Raven");
		createCountry("Brunei", "Bandar Seri Begawan", "Asia", "images/national_bird/brunei.png", 
				"4.4000", "114.6667", "8", "images/national_bird/blue_branded_pitta.jpg", 
				"Blue Banded Pitta - Unofficial", "Blue Banded Pitta");
		createCountry("Cambodia", "Phnom Penh", "Asia", "images/national_bird/cambodia.png", 
				"13.0000", "105.0000", "5.5", "images/national_bird/giant_ibis.jpg", 
				"Giant Ibis", "Mitrella mesnyi");
		createCountry("China", "Beijing", "Asia", "images/national_bird/china.png", 
				"35.0000", "105.0000", "3", "images/national_bird/red_crowned_crane.jpg", 
				"Red Crowned Crane", "Red-crowned Crane");
		createCountry("Georgia", "Tbilisi", "Asia", "images/national_bird/georgia.png", 
				"42.0000", "43.5000", "6", "images/national_bird/brown_thrasher.jpg", 
				"Brown Thrasher", "Brown Thrasher");
		createCountry("India", "New Delhi", "Asia", "images/national_bird/india.png", 
				"20.0000", "77.0000", "4", "images/national_bird/indian_peacock.jpg", 
				"Indian Peacock", "Indian Peacock");
		createCountry("Indonesia", "jakarta", "Asia", "images/national_bird/indonesia.png", 
				"-5.0000", "120.0000", "5.5", "images/national_bird/javan_hawk_eagle.jpg", 
				"Javan Hawk Eagle", "Javan Hawk Eagle");
		createCountry("Iran", "Tehran", "Asia", "images/national_bird/iran.png", 
				"32.0000", "53.0000", "4.5", "images/national_bird/common_nightingale.jpg", 
				"Common Nightingale", "Common Nightingale");
		// Iraq and Pakistan share the same bird names but point to different image files,
		// chukar_partridge_1.jpg and chukar_partridge_2.jpg. Only the path tells the two rows'
		// images apart.
		createCountry("Iraq", "Bagdad", "Asia", "images/national_bird/iraq.png", 
				"33.0000", "44.0000", "5", "images/national_bird/chukar_partridge_1.jpg", 
				"Chukar Partridge", "Chukar Partridge");
		// Israel and Palestine both store "Jerusalem" as capital, so the capital column is not
		// unique either. The name search only looks at the name column, never at capital.
		createCountry("Israel", "Jerusalem", "Asia", "images/national_bird/israel.png", 
				"31.5000", "34.7500", "6.5", "images/national_bird/hoopoe.jpg", 
				"Hoopoe", "Hoopoe");
		createCountry("Japan", "Tokyo", "Asia", "images/national_bird/japan.png", 
				"36.0000", "138.0000", "5", "images/national_bird/green_pheasant.jpg", 
				"Green Pheasant", "Green Pheasant");
		createCountry("Jordan", "Amman", "Asia", "images/national_bird/jordan.png", 
				"31.0000", "36.0000", "6", "images/national_bird/sinai_rosefinch.jpg", 
				"Sinai Rosefinch", "Sinai Rosefinch");										
		createCountry("Kazakhstan", "Astana", "Asia", "images/national_bird/kazakhstan.png", 
				"48.0000", "68.0000", "3.5", "images/national_bird/tawny_eagle.jpg", 
				"Tawny Eagle - Unofficial", "Tawny Eagle");
		createCountry("North Korea", "Pyongyang", "Asia", "images/national_bird/north_korea.png", 
				"40.0000", "127.0000", "6", "images/national_bird/yellow_rumped_flycatcher.jpg", 
				"Yellow Rumped Flycatcher - Unofficial", "Yellow-rumped Flycatcher");
		createCountry("South Korea", "Seul", "Asia", "images/national_bird/south_korea.png", 
				"37.0000", "127.5000", "6", "images/national_bird/korean_magpie.jpg", 
				"Korean Magpie", "Korean Magpie");
		createCountry("Kuwait", "Kuwait City", "Asia", "images/national_bird/kuwait.png", 
				"29.3375", "47.6581", "7", "images/national_bird/pied_avocet.jpg", 
				"Pied Avocet - Unofficial", "Pied Avocet");
		createCountry("Kyrgyzstan", "Bishkek", "Asia", "images/national_bird/kyrgyzstan.png", 
				"41.0000", "75.0000", "5", "images/national_bird/great_spotted_eagle.jpg", 
				"Spotted Eagle", "Greater Spotted Eagle");
		createCountry("Laos", "Vientiane", "Asia", "images/national_bird/laos.png", 
				"18.0000", "105.0000", "5", "images/national_bird/silver_phaesant.jpg", 
				"Silver Phaesant - Unofficial", "Silver Phaesant");
		createCountry("Lebanon", "Beirut", "Asia", "images/national_bird/lebanon.png", 
				"33.8333", "35.8333", "7.5", "images/national_bird/mediterranean_gull.jpg", 
				"Mediterranean Gull - Unofficial", "Mediterranean Gull");
		createCountry("Malaysia", "Kuala Lumpur", "Asia", "images/national_bird/malaysia.png", 
				"2.5000", "112.5000", "6", "images/national_bird/rhinoceros_hornbill.jpg", 
				"Rhinoceros Hornbill", "Rhinoceros Hornbill");
		createCountry("Maldives", "Male", "Asia", "images/national_bird/maldives.png", 
				"1.2000", "73.2200", "10", "images/national_bird/oriental_turtle_dove.jpg", 
				"Oriental Turtle Dove", "Rose");
		createCountry("Mongolia", "Ulaanbaatar", "Asia", "images/national_bird/mongolia.png", 
				"46.0000", "105.0000", "3.5", "images/national_bird/saker_falcon.jpg", 
				"Saker Falcon", "Saker Falcon");
		createCountry("Myanmar", "Nay Pyi Taw", "Asia", "images/national_bird/myanmar.png", 
				"22.0000", "98.0000", "5", "images/national_bird/burmese_peacock.jpg", 
				"Burmese Peacock", "Burmese Peacock");
		createCountry("Nepal", "Kathmandu", "Asia", "images/national_bird/nepal.png", 
				"28.0000", "84.0000", "5", "images/national_bird/lophophorus.jpg", 
				"Lophophorus", "Lophophorus");
		createCountry("Oman", "Muscat", "Asia", "images/national_bird/oman.png", 
				"21.0000", "57.0000", "5", "images/national_bird/ostrich.jpg", 
				"Ostrich - Unofficial", "Ostrich");
		createCountry("Pakistan", "Islamabad", "Asia", "images/national_bird/pakistan.png", 
				"30.0000", "70.0000", "5", "images/national_bird/chukar_partridge_2.jpg", 
				"Chukar Partridge", "Chukar Partridge");
		createCountry("Palestine", "Jerusalem", "Asia", "images/national_bird/palestine.png", 
				"32.0000", "35.2500", "8", "images/national_bird/palestine_sunbird.jpg", 
				"Palestine Sunbird", "Palestine Sunbird");
		createCountry("Philippines", "Manila", "Asia", "images/national_bird/philippines.png", 
				"13.0000", "122.0000", "5", "images/national_bird/philippine_eagle.jpg", 
				"Philippine Eagle", "Philippine Eagle");
		createCountry("Qatar", "Doha", "Asia", "images/national_bird/qatar.png", 
				"25.5000", "51.2500", "7", "images/national_bird/babary_falcon.jpg", 
				"Babary Falcon - Unofficial", "Babary Falcon");
		createCountry("Saudi Arabia", "Riyadh", "Asia", "images/national_bird/saudi_arabia.png", 
				"25.0000", "45.0000", "4.5", "images/national_bird/arabian_bustard.jpg", 
				"Arabian Bustard - Unofficial", "Arabian Bustard");
		createCountry("Singapore", "Singapore", "Asia", "images/national_bird/singapore.png", 
				"1.3667", "103.8000", "9", "images/national_bird/crimson_sunbird.jpg", 
				"Crimson Sunbird", "Vanda Miss Joaquim");
		createCountry("Sri Lanka", "Kolombo", "Asia", "images/national_bird/sri_lanka.png", 
				"7.0000", "81.0000", "7", "images/national_bird/jungle_fowl.jpg", 
				"Jungle Fowl", "Jungle Fowl");
		createCountry("Syria", "Damascus", "Asia", "images/national_bird/syria.png", 
				"35.0000", "38.0000", "5.5", "images/national_bird/bonellis_eagle.jpg", 
				"Bonellis Eagle", "Bonellis Eagle");
		createCountry("Tajikistan", "Dushanbe", "Asia", "images/national_bird/tajikistan.png", 
				"39.0000", "71.0000", "5.5", "images/national_bird/shaheen_falcon.jpg", 
				"Shaheen Falcon", "Shaheen Falcon");
		createCountry("Thailand", "Bangkok", "Asia", "images/national_bird/thailand.png", 
				"15.0000", "100.0000", "5", "images/national_bird/siamese_fireback.jpg", 
				"Siamese Fireback", "Siamese Fireback");
		// The coordinates carry six decimals here ("-8.874217"). Values are kept exactly as given,
		// so the precision varies from row to row.
		createCountry("Timor-Leste", "Dili", "Asia", "images/national_bird/timor_leste.png", 
				"-8.874217", "125.7275", "6.5", "images/national_bird/timor_black_pigeon.jpg", 
				"Timor Black Pigeon", "Timor Black Pigeon");
		createCountry("Turkey", "Ankara", "Asia", "images/national_bird/turkey.png", 
				"39.0000", "35.0000", "4.5", "images/national_bird/redwing.jpg", 
				"Redwing", "Turdus iliacus");
		createCountry("Turkmenistan", "Ashgabat", "Asia", "images/national_bird/turkmenistan.png", 
				"40.0000", "60.0000", "5", "images/national_bird/red_footed_falcon.jpg", 
				"Red Footed Falcon - Unofficial", "Red Footed Falcon");
		createCountry("Uzbekistan", "Tashkent", "Asia", "images/national_bird/uzbekistan.png", 
				"41.0000", "64.0000", "5", "images/national_bird/eastern_imperial_eagle.jpg", 
				"Eastern Imperial Eagle - Unofficial", "Petunia");
		createCountry("United Arab Emirates", "Abu Dhabi", "Asia", "images/national_bird/uae.png", 
				"24.0000", "54.0000", "6", "images/national_bird/peregrene_falcon.jpg", 
				"Peregrene Falcon", "Cynomorium coccineum");
		createCountry("Vietnam", "Hanoi", "Asia", "images/national_bird/vietnam.png", 
				"14.0333", "107.9000", "5", "images/national_bird/vietnamese_phaesant.jpg", 
				"Vietnamese Phaesant - Unofficial", "Vietnamese Phaesant");
		createCountry("Yemen", "Sana'a", "Asia", "images/national_bird/yemen.png", 
				"15.0000", "48.0000", "5", "images/national_bird/golden_winged_grosbeak.jpg", 
				"Golden Winged Grosbeak", "Golden Winged Grosbeak");
		// Last Asia row. With the Asia rows inserted in one run, their _id values are consecutive.
		createCountry("Taiwan", "Taipei", "Asia", "images/national_bird/taiwan.png", 
				"23.5000", "121.0000", "7", "images/national_bird/formosan_blue_magpie.jpg", 
				"Formosan Blue Magpie", "Formosan Blue Magpie");
				
		//continent=Europe
		createCountry("Albania", "Tirana", "Europe", "images/national_bird/albania.png", 
				"41.0000", "20.0000", "7", "images/national_bird/golden_eagle_1.jpg", 
				"Golden Eagle", "Golden Eagle");
		createCountry("Andorra", "Andorra la Vella", "Europe", "images/national_bird/andorra.png", 
				"42.5000", "1.5000", "9", "images/national_bird/lammergeier_vulture.jpg", 
				"Lammergeier Vulture - Unofficial", "Lammergeier Vulture");
		createCountry("Austria", "Vienna", "Europe", "images/national_bird/austria.png", 
				"47.3333", "13.3333", "6", "images/national_bird/barn_swallow_1.jpg", 
				"Barn Swallow", "Barn Swallow");
		createCountry("Belarus", "Minsk", "Europe", "images/national_bird/belarus.png", 
				"53.0000", "28.0000", "5", "images/national_bird/white_stork_1.jpg", 
				"White Stork", "White Stork");
		createCountry("Belgium", "Brussels", "Europe", "images/national_bird/belgium.png", 
				"50.8333", "4.0000", "6", "images/national_bird/common_kestrel.jpg", 
				"Common Kestrel", "Common Kestrel");
		createCountry("Bosnia and Herzegovina", "Sarajevo", "Europe", 
				"images/national_bird/bosnia_and_herzegovina.png", 
				"44.0000", "18.0000", "6", "images/national_bird/europian_shag.jpg", 
				"Europian Shag - Unofficial", "Europian Shag");
		createCountry("Bulgaria", "Sofia", "Europe", "images/national_bird/bulgaria.png", 
				"43.0000", "25.0000", "6", "images/national_bird/demoiselle_crane.jpg", 
				"Demoiselle Crane - Unofficial", "Demoiselle Crane");			
		createCountry("Croatia", "Zagreb", "Europe", "images/national_bird/croatia.png", 
				"45.1667", "15.5000", "6", "images/national_bird/nightingale.jpg", 
				"Nightingale", "Luscinia megarhynchos");
		createCountry("Cyprus", "Nicosia", "Europe", "images/national_bird/cyprus.png", 
				"35.0000", "33.0000", "7.5", "images/national_bird/cyprus_warble.jpg", 
				"Cyprus Warble - Unofficial", "Sylvia melanothorax");
		createCountry("Czech Republic", "Prague", "Europe", "images/national_bird/czech_republic.png", 
				"49.7500", "15.5000", "6", "images/national_bird/gyrfalcon.jpg", 
				"Gyrfalcon - Unofficial", "Gyrfalcon");
		createCountry("Denmark", "Copenhagen", "Europe", "images/national_bird/denmark.png", 
				"56.0000", "10.0000", "6", "images/national_bird/mute_swan.jpg", 
				"Mute Swan", "Mute Swan");
		createCountry("Estonia", "Tallinn", "Europe", "images/national_bird/estonia.png", 
				"59.0000", "26.0000", "6", "images/national_bird/barn_swallow_2.jpg", 
				"Barn Swallow", "Centaurea cyanus");
		createCountry("Finland", "Helsinki", "Europe", "images/national_bird/finland.png", 
				"64.0000", "26.0000", "4", "images/national_bird/whooper_swan.jpg", 
				"Whooper Swan", "Whooper Swan");
		createCountry("France", "Paris", "Europe", "images/national_bird/france.png", 
				"46.0000", "2.0000", "5", "images/national_bird/gallic_rooster.jpg", 
				"Gallic Rooster", "Gallic Rooster");
		createCountry("Germany", "Berlin", "Europe", "images/national_bird/germany.png", 
				"51.0000", "9.0000", "5", "images/national_bird/golden_eagle_2.jpg", 
				"Golden Eagle", "Golden Eagle");
		createCountry("Greece", "Athens", "Europe", "images/national_bird/greece.png", 
				"39.0000", "22.0000", "6", "images/national_bird/little_owl.jpg", 
				"Little Owl", "Little Owl");
		createCountry("Hungary", "Budapest", "Europe", "images/national_bird/hungary.png", 
				"47.0000", "20.0000", "6", "images/national_bird/great_bustard.jpg", 
				"Great Bustard", "Great Bustard");
		createCountry("Iceland", "Reykjavk", "Europe", "images/national_bird/iceland.png", 
				"65.0000", "-18.0000", "5", "images/national_bird/atlantic_puffin.jpg", 
				"Atlantic Puffin", "Atlantic Puffin");
		createCountry("Ireland", "Dublin", "Europe", "images/national_bird/ireland.png", 
				"53.0000", "-8.0000", "6", "images/national_bird/lapwing.jpg", 
				"Lapwing", "Lapwing");
		createCountry("Italy", "Rome", "Europe", "images/national_bird/italy.png", 
				"42.8333", "12.8333", "5", "images/national_bird/blue_throat.jpg", 
				"Blue Throat - Unofficial", "Blue Throat");
		createCountry("Latvia", "Riga", "Europe", "images/national_bird/latvia.png", 
				"57.0000", "25.0000", "6", "images/national_bird/white_wagtail.jpg", 
				"White Wagtail", "White Wagtail");
		createCountry("Liechtenstein", "Vaduz", "Europe", "images/national_bird/liechtenstein.png", 
				"47.1667", "9.5333", "10", "images/national_bird/quail.jpg", 
				"Quail - Unofficial", "Quail");
		createCountry("Lithuania", "Vilnius", "Europe", "images/national_bird/lithuania.png", 
				"56.0000", "24.0000", "6", "images/national_bird/white_stork_2.jpg", 
				"White Stork", "White Stork");
		createCountry("Luxembourg", "Luxembourg", "Europe", 
				"images/national_bird/luxembourg.png", "49.7500", "6.1667", "8", 
				"images/national_bird/gold_crest.jpg", "Gold Crest", "Gold Crest");
		createCountry("Macedonia", "Skopje", "Europe", "images/national_bird/macedonia.png", 
				"41.8333", "22.0000", "7", "images/national_bird/common_cuckoo.jpg", 
				"Common Cuckoo - Unofficial", "Common Cuckoos");
		createCountry("Malta", "Valletta", "Europe", "images/national_bird/malta.png", 
				"35.8333", "14.5833", "9", "images/national_bird/blue_rock_thrush.jpg", 
				"Blue Rock Thrush", "Blue Rock Thrush");
		createCountry("Moldova", "Kishinev", "Europe", "images/national_bird/moldova.png", 
				"47.0000", "29.0000", "6", "images/national_bird/black_stork.jpg", 
				"Black Stork", "Black Stork");
		createCountry("Monaco", "Monaco", "Europe", "images/national_bird/monaco.png", 
				"43.7328", "7.4197", "11", "images/national_bird/black_woodpecker.jpg", 
				"Black Woodpecker - Unofficial", "Black Woodpecker");
		createCountry("Montenegro", "Podgorica", "Europe", "images/national_bird/montenegro.png", 
				"42.0000", "19.0000", "7", "images/national_bird/purple_heron.jpg", 
				"Purple Heron - Unofficial", "Purple Heron");
		createCountry("Netherlands", "Amsterdam", "Europe", "images/national_bird/netherlands.png", 
				"52.5000", "5.7500", "6", "images/national_bird/common_spoonbill.jpg", 
				"Common Spoonbill - Unofficial", "Common Spoonbill");
		createCountry("Norway", "Oslo", "Europe", "images/national_bird/norway.png", 
				"62.0000", "10.0000", "4", "images/national_bird/white_troated_dipper.jpg", 
				"White Throated Dipper", "White Throated Dipper");
		// Reuses the white_tailed_eagle.jpg path already given to Afghanistan, with the same name
		// texts. A continent query for Asia and Europe together returns both rows with identical
		// image data.
		createCountry("Poland", "Warsaw", "Europe", "images/national_bird/poland.png", 
				"52.0000", "20.0000", "5", "images/national_bird/white_tailed_eagle.jpg", 
				"White Tailed Eagle", "White Tailed Eagle");
		createCountry("Portugal", "Lisbon", "Europe", "images/national_bird/portugal.png", 
				"39.5000", "-8.0000", "6", "images/national_bird/rooster.jpg", 
				"Rooster", "Rooster bird");
		createCountry("Romania", "Bucharest", "Europe", "images/national_bird/romania.png", 
				"46.0000", "25.0000", "5", "images/national_bird/great_white_pelican.jpg", 
				"Great White Pelican", "Great White Pelican");
		createCountry("Russia", "Moscow", "Europe", "images/national_bird/russia.png", 
				"60.0000", "100.0000", "3", "images/national_bird/tundra_swan.jpg", 
				"Tundra Swan", "Tundra Swan");
		createCountry("San Marino", "San Marino", "Europe", "images/national_bird/san_marino.png", 
				"43.7667", "12.4167", "9", "images/national_bird/great_spotted_woodpecker.jpg", 
				"Great Spotted Woodpecker - Unofficial", "Great Spotted Woodpecker");
		createCountry("Serbia", "Belagrade", "Europe", "images/national_bird/serbia.png", 
				"44.0000", "21.0000", "6", "images/national_bird/lanner_falcon.jpg", 
				"Lanner Falcon", "Lanner Falcon");
		createCountry("Slovakia", "Bratislava", "Europe", "images/national_bird/slovakia.png", 
				"48.6667", "19.5000", "6", "images/national_bird/grouse.jpg", 
				"Grouse - Unofficial", "Grouse");
		createCountry("Slovenia", "Ljubljana", "Europe", "images/national_bird/slovenia.png", 
				"46.0000", "15.0000", "7", "images/national_bird/red_breasted_goose.jpg", 
				"Red Breasted Goose - Unofficial", "Red Breasted Goose");
		createCountry("Spain", "Madrid", "Europe", "images/national_bird/spain.png", 
				"40.0000", "-4.0000", "5", "images/national_bird/spanish_emperial_eagle.jpg", 
				"Spanish Imperial Eagle", "Spanish Imperial Eagle");
		createCountry("Sweden", "stockholm", "Europe", "images/national_bird/sweden.png", 
				"62.0000", "15.0000", "4", "images/national_bird/common_blackbird.jpg", 
				"Common Blackbird", "Common Blackbird");
		createCountry("Switzerland", "Bern", "Europe", "images/national_bird/switzerland.png", 
				"47.0000", "8.0000", "6.5", "images/national_bird/european_roller.jpg", 
				"European Roller - Unofficial", "European Roller");
		createCountry("Ukraine", "Keiv", "Europe", "images/national_bird/ukraine.png", 
				"49.0000", "32.0000", "4", "images/national_bird/white_stork_3.jpg", 
				"White Stork", "White Stork");
		createCountry("United Kingdom", "London", "Europe", "images/national_bird/uk.png", 
				"54.0000", "-2.0000", "5", "images/national_bird/europian_robin.jpg", 
				"Europian Robin", "Europian Robin");
		createCountry("Vatican City", "Vatican City", "Europe", "images/national_bird/vatican_city.png", 
				"41.9000", "12.4500", "8", "images/national_bird/dove.jpg", 
				"Dove - Unofficial", "Dove");
		// Last Europe row. The next call switches the continent string to "Oceania", one of the
		// six values fetchCountriesBySelection can match.
		createCountry("Kosovo", "Prishtina", "Europe", "images/national_bird/kosovo.png", 
				"42.6000", "20.8500", "7", "images/national_bird/bohemian_waxwing.jpg", 
				"Bohemian Waxwing - Unofficial", "Bohemian Waxwing");
				
		//continent=Oceania
		createCountry("Australia", "Canberra", "Oceania", "images/national_bird/australia.png", 
				"-27.0000", "133.0000", "3", "images/national_bird/emu.jpg", 
				"Emu", "Emu");
		createCountry("Fiji", "Suva", "Oceania", "images/national_bird/fiji.png", 
				"-18.0000", "179.0000", "7", "images/national_bird/collared_lori.jpg", 
				"Collared Lori", "Phigys solitarius");
		// Zoom "12" is the largest here, yet as text it sorts before "5" because '1' < '5'. Parse
		// it before comparing zoom levels or using them in an ORDER BY.
		createCountry("Kiribati", "Tarawa", "Oceania", "images/national_bird/kiribati.png", 
				"1.3333", "172.9900", "12", "images/national_bird/magnificent_frigatebird.jpg", 
				"Magnificent Frigatebird", "Fregata magnificens");
		createCountry("Marshall Islands", "Majuro", "Oceania", "images/national_bird/marshall_islands.png", 
				"7.0667", "171.2667", "10", "images/national_bird/ratak_imperial_pigeon.jpg", 
				"Mule Bird", "Mule Bird");
		createCountry("Micronesia", "Palikir", "Oceania", "images/national_bird/micronesia.png", 
				"7.4167", "158.8833", "9", "images/national_bird/chuuk_monarch.jpg", 
				"Chuuk Monarch - Unofficial", "Metabolus rugensis");	
		createCountry("Nauru", "Yaren", "Oceania", "images/national_bird/nauru.png", 
				"-0.5333", "166.9333", "12", "images/national_bird/great_frigatebird_1.jpg", 
				"Great Frigatebird", "Fregata minor");
		createCountry("New Zealand", "Wellington", "Oceania", "images/national_bird/new_zealand.png", 
				"-41.0000", "174.0000", "5", "images/national_bird/kiwi.jpg", 
				"Kiwi", "Apteryx mantelli");
		createCountry("Palau", "Melekeok", "Oceania", "images/national_bird/palau.png", 
				"7.4667", "134.5500", "8", "images/national_bird/palau_fruid_dove.jpg", 
				"Palau Fruit Dove", "Palau Fruit Dove");
		createCountry("Papua New Guinea", "Port Moresby", "Oceania", 
				"images/national_bird/papua_new_guinea.png", "-6.0000", "147.0000", "5",
				"images/national_bird/raggiana_bird_of_paradise.jpg", 
				"Raggiana Bird Of Paradise", "Raggiana Bird-of-paradise");
		// Oceania rows lie on both sides of the ±180 meridian. Fiji is stored at longitude 179 and
		// Samoa at -172, so a plain numeric min and max over Oceania longitudes spans about 179 -
		// (-174.8103) ≈ 353.8 degrees.
		createCountry("Samoa", "Apia", "Oceania", "images/national_bird/samoa.png", 
				"-14.0000", "-172.000", "8", "images/national_bird/manumea.jpg", 
				"Manumea", "Didunculus strigirostris");
		createCountry("Solomon Islands", "Honiara", "Oceania", 
				"images/national_bird/solomon_islands.png", "-8.0000", "159.1833", "7",
				"images/national_bird/yellow_bibbed_lorikeet.jpg", 
				"Yellow Bibbed Lorikeet - Unofficial", "Lorius chlorocercus");
		createCountry("Tonga", "Nuku'alofa", "Oceania", "images/national_bird/tonga.png", 
				"-20.5878", "-174.8103", "8", "images/national_bird/tongan_whistler.jpg", 
				"Tongan Whistler - Unofficial", "Pachycephalidae");
		createCountry("Tuvalu", "Funafuti", "Oceania", "images/national_bird/tuvalu.png", 
				"-7.4750", "178.0056", "6", "images/national_bird/black_noddy.jpg", 
				"Black Noddy - Unofficial", "Anous minutus");											
		createCountry("Vanuatu", "Port Vila", "Oceania", "images/national_bird/vanuatu.png", 
				"-17.7500", "168.3000", "6", "images/national_bird/vanuatu_kingfisher.jpg", 
				"Vanuatu Kingfisher - Unofficial", "Vanuatu Kingfisher");
											
		//continent=North America
		createCountry("Antigua and Barbuda", "St. John's", "North America", 
				"images/national_bird/antigua_and_barbuda.png", "17.0500", "-61.8000", "9", 
				"images/national_bird/great_frigatebird_2.jpg", 
				"Great Frigatebird", "Great Frigatebird");
		createCountry("Bahamas", "Nassau", "North America", "images/national_bird/bahamas.png", 
				"23.9167", "-77.6667", "8", "images/national_bird/caribbean_flamingo.jpg", 
				"Caribbean Flamingo", "Caribbean Flamingo");
		createCountry("Barbados", "Bridgetown", "North America", "images/national_bird/barbados.png", 
				"13.1667", "-59.5333", "10", "images/national_bird/brown_pelican_1.jpg", 
				"Brown Pelican", "Pelecanus occidentalis");
		createCountry("Belize", "Belmopan", "North America", "images/national_bird/belize.png", 
				"17.2500", "-88.7500", "7", "images/national_bird/keel_billed_toucan.jpg", 
				"Keel Billed Toucan", "Ramphastos sulfuratus");
		// Zoom "2.5" is a fractional value below the others used here. Like every value in this
		// call it is stored as text and has to be parsed as a decimal.
		createCountry("Canada", "Ottawa", "North America", "images/national_bird/canada.png", 
				"60.0000", "-95.0000", "2.5", "images/national_bird/common_loon.jpg", 
				"Common Loon", "Gavia immer");
		createCountry("Costa Rica", "San Jos", "North America", "images/national_bird/costarica.png", 
				"10.0000", "-84.0000", "7", "images/national_bird/clay_colored_thrush.jpg", 
				"Clay colored Thrush", "Turdus grayi");
		createCountry("Cuba", "Havana", "North America", "images/national_bird/cuba.png", 
				"21.5000", "-80.0000", "5.5", "images/national_bird/cuban_trogon_tocororo.jpg", 
				"Cuban Trogon Tocororo", "Priotelus temnurus");
		createCountry("Dominica", "Roseau", "North America", "images/national_bird/dominica.png", 
				"15.4167", "-61.3333", "8.5", "images/national_bird/imperial_amazon.jpg", 
				"Imperial Amazon", "Imperial Amazon");
		createCountry("Dominican Republic", "Santo Domingo", "North America", 
				"images/national_bird/dominican_republic.png", "19.0000", "-70.6667", "7", 
				"images/national_bird/palmchat.jpg", "Palmchat", "Dulus dominicus");
		createCountry("El Salvador", "San Salvador", "North America", 
				"images/national_bird/el_salvador.png", "13.8333", "-88.9167", "7", 
				"images/national_bird/turquoise_browed_motmot_1.jpg", "Turquoise Browed Motmot", "Eumomota superciliosa");
		createCountry("Grenada", "St. George's", "North America", "images/national_bird/grenada.png", 
				"12.1167", "-61.6667", "9", "images/national_bird/grenada_dove.jpg", 
				"Grenada Dove", "Grenada Dove");
		createCountry("Guatemala", "Guatemala City", "North America", 
				"images/national_bird/guatemala.png", "15.5000", "-90.2500", "6", 
				"images/national_bird/resplendant_quetzal.jpg", "Resplendant Quetzal", "Pharomachrus mocinno");	
		createCountry("Haiti", "Port-au-Prince", "North America", "images/national_bird/haiti.png", 
				"19.0000", "-72.4167", "7", "images/national_bird/hispaniolan_trogon.jpg", 
				"Hispaniolan Trogon", "Hispaniolan Trogon");
		createCountry("Honduras", "Tegucigalpa", "North America", "images/national_bird/honduras.png", 
				"15.0000", "-86.5000", "6", "images/national_bird/scarlet_macaw.jpg", 
				"Scarlet Macaw", "Scarlet Macaw");
		createCountry("Jamaica", "Kingston", "North America", "images/national_bird/jamaica.png", 
				"18.2500", "-77.5000", "7", "images/national_bird/doctor_bird.jpg", 
				"Doctor Bird", "Trochilus polytmus");
		createCountry("Mexico", "Mexico City", "North America", "images/national_bird/mexico.png", 
				"23.0000", "-102.0000", "4", "images/national_bird/crested_caracara.jpg", 
				"Crested Caracara", "Crested Caracara");
		// El Salvador and Nicaragua share both bird names, but use turquoise_browed_motmot_1.jpg
		// and _2.jpg as separate image files.
		createCountry("Nicaragua", "Managua", "North America", "images/national_bird/nicaragua.png", 
				"13.0000", "-85.0000", "6", "images/national_bird/turquoise_browed_motmot_2.jpg", 
				"Turquoise Browed Motmot", "Eumomota superciliosa");
		createCountry("Panama", "Panama City", "North America", "images/national_bird/panama.png", 
				"9.0000", "-80.0000", "6", "images/national_bird/harpy_eagle.jpg", 
				"Harpy Eagle", "Harpy Eagle");
		createCountry("Saint Kitts and Nevis", "Basseterre", "North America", 
				"images/national_bird/saint_kitts_and_nevis.png", "17.3333", "-62.7500", "9", 
				"images/national_bird/brown_pelican_2.jpg", "Brown Pelican", "Brown Pelican");
		createCountry("Saint Lucia", "Castries", "North America", 
				"images/national_bird/saint_lucia.png", "13.8833", "-61.1333", "9", 
				"images/national_bird/saint_lucia_parrot.jpg", "Saint Lucia Parrot", "Saint Lucia Parrot");
		createCountry("Saint Vincent and the Grenadines", "Kingstown", "North America", 
				"images/national_bird/saint_vincent_and_the_grenadines.png", 
				"13.2500", "-61.2000", "10", "images/national_bird/st._vincent_parrot.jpg", 
				"St. Vincent Parrot", "Saint Vincent Amazon");
		createCountry("Trinidad and Tobago", "Port of Spain", "North America", 
				"images/national_bird/trinidad_and_tobago.png", "10.6667", "-61.5167", "8", 
				"images/national_bird/cocrico.jpg", "Cocrico", "Rufous-vented Chachalaca");
		// The comma inside "Washington, D.C." belongs to one bound value. ContentValues binds it
		// as a single string, so no quoting is needed.
		createCountry("United States", "Washington, D.C.", "North America", 
				"images/national_bird/us.png", "38.0000", "-97.0000", "3", 
				"images/national_bird/bald_eagle.jpg", "Bald Eagle", "Bald Eagle");
		createCountry("Greenland", "Nuuk", "North America", 
				"images/national_bird/greenland.png", "72.0000", "-40.0000", "3", 
				"images/national_bird/sabins_gull.jpg", "Sabine's Gull - Unofficial", "Sabine's Gull");
				
		//continent=South America
		createCountry("Argentina", "Buenos Aires", "South America", 
				"images/national_bird/argentina.png", "-34.0000", "-64.0000", "3", 
				"images/national_bird/rufous_hornero.jpg", "Rufous Hornero", "Rufous Hornero");
		// Bolivia, Chile, Colombia and Ecuador share the name texts, and "Andean_Condor" keeps its
		// underscore as stored data. The image files are numbered _1 to _4, one per row.
		createCountry("Bolivia", "La Paz", "South America", "images/national_bird/bolivia.png", 
				"-17.0000", "-65.0000", "5", "images/national_bird/andean_condor_1.jpg", 
				"Andean Condor", "Andean_Condor");
		createCountry("Brazil", "Brasilia", "South America", "images/national_bird/brazil.png", 
				"-10.0000", "-55.0000", "3", "images/national_bird/golden_parakeet.jpg", 
				"Golden Parakeet", "Golden Parakeet");	
		createCountry("Chile", "Santiago", "South America", "images/national_bird/chile.png", 
				"-30.0000", "-71.0000", "3", "images/national_bird/andean_condor_2.jpg", 
				"Andean Condor", "Andean_Condor");
		createCountry("Colombia", "Bogota", "South America", "images/national_bird/colombia.png", 
				"4.0000", "-72.0000", "5", "images/national_bird/andean_condor_3.jpg", 
				"Andean Condor", "Andean_Condor");
		createCountry("Ecuador", "Quito", "South America", "images/national_bird/ecuador.png", 
				"-2.0000", "-77.5000", "5", "images/national_bird/andean_condor_4.jpg", 
				"Andean Condor", "Andean_Condor");
		createCountry("Guyana", "Georgetown", "South America", "images/national_bird/guyana.png", 
				"5.0000", "-59.0000", "5", "images/national_bird/hoatzin.jpg", 
				"Hoatzin", "Hoatzin");
		createCountry("Paraguay", "Asuncin", "South America", "images/national_bird/paraguay.png", 
				"-23.0000", "-58.0000", "5", "images/national_bird/bare_throated_bellbird.jpg", 
				"Bare Throated Bellbird", "Procnias nudicollis");
		createCountry("Peru", "Lima", "South America", "images/national_bird/peru.png", 
				"-10.0000", "-76.0000", "4.5", "images/national_bird/andean_cock_of_the_rock.jpg", 
				"Andean Cock Of The Rock", "Andean Cock Of The Rock");
		createCountry("Suriname", "Paramaribo", "South America", "images/national_bird/suriname.png", 
				"4.0000", "-56.0000", "6", "images/national_bird/great_kiskadee.jpg", 
				"Great Kiskadee", "Great Kiskadee");
		createCountry("Uruguay", "Montevideo", "South America", "images/national_bird/uruguay.png", 
				"-33.0000", "-56.0000", "6", "images/national_bird/southern_lapwing.jpg", 
				"Southern Lapwing", "Southern Lapwing");
		// Last row of the batch, so it receives the highest _id. Like the rows before it, it is
		// only kept once close() commits the transaction opened in open().
		createCountry("Venezuela", "Caracas", "South America", "images/national_bird/venezuela.png", 
				"8.0000", "-66.0000", "5", "images/national_bird/venezuelan_troupial.jpg", 
				"Venezuelan Troupial", "Venezuelan Troupial");	
	}	
}
