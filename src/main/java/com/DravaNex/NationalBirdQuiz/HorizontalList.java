/*
 * Shows rows of the countries database, filtered by the continents ticked in preferences, as a
 * carousel of images with reflections, and opens a dialog of actions when an item is long-pressed.
 * onCreate rebuilds the table and queries one cursor, which the ImageAdapter and every anonymous
 * listener share, so each listener moves it to its own position before reading. ImageAdapter binds
 * each item and starts a LoadImage task, which decodes the image off the UI thread and adds a
 * faded reflection. The long-press dialog uses DialogAdapter, whose four entries map to the switch
 * cases that launch the other screens. The cursor stays open until onDestroy, and the selected
 * position is saved and restored across state changes.
 */
package com.DravaNex.NationalBirdQuiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.CursorAdapter;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.DravaNex.NationalBirdQuiz.CoverAdapterView.OnItemClickListener;
import com.DravaNex.NationalBirdQuiz.CoverAdapterView.OnItemLongClickListener;
import com.DravaNex.NationalBirdQuiz.CoverAdapterView.OnItemSelectedListener;
import com.google.android.youtube.player.YouTubeIntents;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * The listener methods this class implements are empty; the listeners registered in onCreate are
 * anonymous classes that close over the shared cursor and the two labels.
 */
public class HorizontalList extends Activity implements OnItemClickListener,OnItemSelectedListener,OnItemLongClickListener  {
	
	CoverFlow coverFlow;
    private ImageAdapter imageAdapter;
	private CountriesDbAdapter dbHelper;
	/**
	 * Side length in pixels of every carousel item, set by calculateSize in onCreate before the
	 * adapter is attached, so bindView always sees it.
	 */
	private int imagesize;
	/**
	 * Assigned only by the YouTube entry of the long-press dialog.
	 */
	Intent youtube_intent=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.horizontallist);
		// The table is wiped and refilled on every creation, so the query below always reads a
		// freshly inserted set of rows.
		dbHelper = new CountriesDbAdapter(this);
		dbHelper.open();
		//Clean all data
		dbHelper.deleteAllCountries();
		//Add some data
		dbHelper.insertSomeCountries();

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		//SELECT PREFERRED CONTINENTS
		String asia = "A";
		// A continent that is not ticked keeps the value "A" instead of its name, so the selection
		// array always has six entries in the fixed order built below.
		if (prefs.getBoolean("pref_key_asia", false))
			asia = "Asia";
		String africa = "A";
		if (prefs.getBoolean("pref_key_africa", false))
			africa = "Africa";
		String europe = "A";
		if (prefs.getBoolean("pref_key_europe", false))
			europe = "Europe";
		String oceania = "A";
		if (prefs.getBoolean("pref_key_oceania", false))
			oceania = "Oceania";
		String north_america = "A";
		if (prefs.getBoolean("pref_key_north_america", false))
			north_america = "North America";
		String south_america = "A";
		if (prefs.getBoolean("pref_key_south_america", false))
			south_america = "South America";
		final String[] selection=new String[]{africa,asia,europe,north_america,south_america,oceania};

		// This cursor is not closed here; the adapter and all listeners read it for the activity's
		// lifetime, and onDestroy closes it.
		Cursor cursor = dbHelper.fetchCountriesBySelection(selection);

		dbHelper.closetransaction();
		
		imagesize = calculateSize(); 
		

			// An empty result shows a longer hint about adding continents; otherwise a short hint
			// about long-pressing appears. Both casts assume the toast's default view is a
			// LinearLayout whose first child is the message TextView.
			if (cursor.getCount()==0) {
				Toast toast=Toast.makeText(this, R.string.addcontinent, Toast.LENGTH_LONG);
				LinearLayout group = (LinearLayout) toast.getView();  
				TextView messageTextView = (TextView) group.getChildAt(0); 
				messageTextView.setTextSize(20); 
				messageTextView.setTypeface(Typeface.MONOSPACE);
				toast.show();
			}
			else {
				Toast toast=Toast.makeText(this, R.string.longpressonflag, Toast.LENGTH_SHORT);
				LinearLayout group = (LinearLayout) toast.getView();  
				TextView messageTextView = (TextView) group.getChildAt(0); 
				messageTextView.setTextSize(20); 
				messageTextView.setTypeface(Typeface.MONOSPACE);
				toast.show();
			}

		coverFlow = (CoverFlow) findViewById(R.id.CoverFlow);
		imageAdapter = new ImageAdapter(this, cursor);		
		coverFlow.setAdapter(imageAdapter);
		coverFlow.setSpacing(-10);
		final TextView country = (TextView) findViewById(R.id.CountryName);
		final TextView capital = (TextView) findViewById(R.id.CapitalName);


		coverFlow.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(CoverAdapterView<?> parent, View view,
									int position, long id) {
				// Binding moves the shared cursor, so each listener first moves it to the given
				// position.
				cursor.moveToPosition(position);
				country.setText(cursor.getString(cursor
						.getColumnIndex("name")));
				// The "flower_name" value is wrapped in parentheses, so a value X is shown as
				// "(X)".
				capital.setText("("+cursor.getString(cursor
						.getColumnIndex("flower_name"))+")");					
			}

        });


		coverFlow.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(CoverAdapterView<?> parent, View view,
								   int position, long id) {
				cursor.moveToPosition(position);
				country.setText(cursor.getString(cursor
						.getColumnIndex("name")));
				capital.setText("("+cursor.getString(cursor
						.getColumnIndex("flower_name"))+")");
			}

			@Override
			public void onNothingSelected(CoverAdapterView<?> parent) {
				// No row is chosen here, so the labels show whichever row the cursor last moved
				// to, possibly one moved to by binding.
				country.setText(cursor.getString(cursor
						.getColumnIndex("name")));
				capital.setText("("+cursor.getString(cursor
						.getColumnIndex("flower_name"))+")");				
				
			}

        });
		
		coverFlow.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(CoverAdapterView<?> parent, View view,
									   int position, long id) {
				// Positioning first makes the title, icon path and dialog actions all come from
				// the pressed row.
				cursor.moveToPosition(position);
				final AlertDialog.Builder adb = new AlertDialog.Builder(HorizontalList.this);
				DialogAdapter adapter = new DialogAdapter();
				adb.setTitle(cursor.getString(cursor
					.getColumnIndex("name")));	
				String flowerpath = cursor.getString(cursor
						.getColumnIndex("flower"));
				// The dialog icon is read from the asset path in "flower"; if opening it fails,
				// the dialog is shown without an icon.
				try {
					InputStream icon = getAssets().open(flowerpath);
					adb.setIcon(Drawable.createFromStream(icon, null));
					icon.close();
				} catch (IOException e) {
					e.printStackTrace();
				}	
				adb.setAdapter(adapter, new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
					    // Binding may move the shared cursor while the dialog is open, so the
					    // captured position is restored before any column is read.
					    cursor.moveToPosition(position);
					    // which is the row index in DialogAdapter: 0 starts a YouTube search for
					    // "wiki_ytube_s", 1 sends the same value to Wiki, 2 sends the image path
					    // as "id", and 3 sends latitude, longitude and zoom as floats.
					    switch(which) {

							case 0: youtube_intent = YouTubeIntents.createSearchIntent(getApplicationContext(),cursor.getString(cursor
									.getColumnIndex("wiki_ytube_s")));
								startActivity(youtube_intent);
								break;
							case 1: final Intent wiki = new Intent(getApplicationContext(), Wiki.class);
								wiki.putExtra("myFirstKey",cursor.getString(cursor
										.getColumnIndex("wiki_ytube_s")));
								startActivity(wiki);
								break;
							case 2: final Intent fullscreen = new Intent(getApplicationContext(), 
									FullScreenFlag.class);
								fullscreen.putExtra("id",cursor.getString(cursor
										.getColumnIndex("flower")));
								startActivity(fullscreen);
								break;
							case 3: final Intent map = new Intent(getApplicationContext(), MapActivityOld.class);
								map.putExtra("lat", cursor.getFloat(cursor
										.getColumnIndex("latitude"))); 								
								map.putExtra("long", cursor.getFloat(cursor
										.getColumnIndex("longitude")));
								map.putExtra("zoom", cursor.getFloat(cursor
										.getColumnIndex("zoom_level")));								
								startActivity(map);
								break;
					    }
				    }
				});
				
				adb.create();
				// The dialog is skipped when the activity is finishing, so no window is attached
				// to an activity that is going away.
				if(!HorizontalList.this.isFinishing()){
					adb.show();
					}

				// Returning true reports the long press as handled.
				return true;
			}
			
        });		
		
    }
	
	@Override
	public void onItemClick(CoverAdapterView<?> parent, View view, int position,long id) {

	}

	@Override
	public void onItemSelected(CoverAdapterView<?> parent, View view, int position,long id) {
	}

	@Override
	public void onNothingSelected(CoverAdapterView<?> parent) {

	}

	@Override
	public boolean onItemLongClick(CoverAdapterView<?> parent, View view,
								   int position, long id) {
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Views are recycled and the adapter invalidated before the cursor is closed, so nothing binds
	 * from a closed cursor.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		coverFlow.recycleAllViews();
		imageAdapter.notifyDataSetInvalidated();
		imageAdapter.getCursor().close();
	}
	
	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The key matches the one written in onSaveInstanceState; getInt falls back to 0 if the
		// key is absent.
		int firstItem = savedInstanceState.getInt("firstItem");
		coverFlow.setSelection(firstItem);
		
    }
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// remember the user's position
		savedInstanceState.putInt("firstItem",coverFlow.getSelectedItemPosition());
		
	}
	
	/**
	 * Averages two linear fits, one of display height and one of width. For a 480x800 display:
	 * low_res = round(27.177+170.56) = 198, high_res = round(-6.9355+291.072) = 284, and the
	 * result is (198+284)/2 = 241.
	 */
	public int calculateSize() {
	    Display display = getWindowManager().getDefaultDisplay();
	    long low_res = Math.round((27.177+0.2132*display.getHeight()));
	    long high_res = Math.round((-6.9355+0.6064*display.getWidth()));  
		return (int) ((low_res+high_res)/2);
	}
	
	/**
	 * The items and icons arrays are parallel, and their order must match the switch cases in the
	 * long-press click handler.
	 */
	public class DialogAdapter extends BaseAdapter {
	    final String[] items = new String[] {HorizontalList.this.getString(R.string.youtube), HorizontalList.this.getString(R.string.wiki), HorizontalList.this.getString(R.string.full_screen), HorizontalList.this.getString(R.string.map) };
	    final int[] icons = new int[] { R.drawable.youtube_icon, R.drawable.wiki, R.drawable.full_screen, R.drawable.map };

	    @Override
	    public int getCount() {
	        return items.length;
	    }

	    @Override
	    public Object getItem(int position) {
	        // Items are identified only by index, so the position itself serves as both item and
	        // id.
	        return position;
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

		/**
		 * The holder is a shared field, but getView reassigns it before each use, so it only
		 * carries the current row's views.
		 */
		ViewHolder holder;

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {

	        // A new view is inflated only when none is recycled; its ViewHolder is stored in the
	        // tag so reuse skips the findViewById lookups.
	        if (convertView == null) {
	            LayoutInflater infalter = (LayoutInflater) getApplicationContext()
	                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	            convertView = infalter.inflate(R.layout.dialog_item, null);
	            holder = new ViewHolder();
	            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
	            holder.title = (TextView) convertView.findViewById(R.id.title);
	            convertView.setTag(holder);
	        } else {
	            holder = (ViewHolder) convertView.getTag();
	        }

	        holder.title.setText(items[position]);
	        holder.icon.setImageResource(icons[position]);

	        return convertView;
	    }

	    class ViewHolder {
	        ImageView icon;
	        TextView title;
	    }

	}

	/**
	 * Runs one decode per bound item: the background step reads the asset path from the view's tag
	 * and builds a bitmap with a reflection, and onPostExecute shows it or hides the view.
	 */
	class LoadImage extends AsyncTask<Object, Void, Bitmap> {

		private ImageView imv;
		
		private String path;
		
		private final WeakReference<ImageView> imageViewReference;

		public LoadImage(ImageView imageview) {

			imageViewReference = new WeakReference<ImageView>(imageview);
			
		}

		@Override
		protected Bitmap doInBackground(Object... args) {
			
			// args[0] is the same ImageView passed to the constructor; its tag holds the asset
			// path set in bindView.
			imv = (ImageView) args[0];
			path = imv.getTag().toString();
			
			Bitmap image = null;
			
			try {		
				InputStream imagestream=getAssets().open(path);
				BufferedInputStream buf=new BufferedInputStream(imagestream);
				BitmapFactory.Options options = new BitmapFactory.Options();				
				options.inScaled=true;
				options.inPurgeable=true;
				image = BitmapFactory.decodeStream(buf,null,options);
				buf.close();
			} catch (IOException e) {
				e.printStackTrace();
			} 
			// A failed open or an undecodable image returns null, and onPostExecute then hides the
			// view.
			if (image == null) {
				return null;
			}
			// For a 100x80 image, the flipped bottom 40 rows form the reflection and the result is
			// 100x120. A 4-pixel band from y=80 to 84 is filled with the default paint, and the
			// reflection is drawn from y=84.
			final int REFLECTION_GAP = 4;
			int width = image.getWidth();
	        int height = image.getHeight();
			// The gradient will be drawn from top to bottom: white to transparent  ( actually semi-transparent white )
	        Matrix matrix = new Matrix();
			// Matrix to flip the image vertically
	        matrix.preScale(1, -1);
			// The bottom half ( half of the total of course)
	        Bitmap reflectionImageBitmap = Bitmap.createBitmap(image, 0, height / 2, width,
	                height / 2, matrix, false);
			// full bitmap to hold the original image + reflection
	        Bitmap bitmapWithReflection = Bitmap.createBitmap(width, (height + height / 2), Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(bitmapWithReflection);
	        canvas.drawBitmap(image, 0, 0, null);
	        Paint defaultPaint = new Paint();
	        canvas.drawRect(0, height, width, height + REFLECTION_GAP, defaultPaint);
	        
	        canvas.drawBitmap(reflectionImageBitmap, 0, height + REFLECTION_GAP, null);
	        Paint paint = new Paint();
			// Create the shader
	        LinearGradient shader = new LinearGradient(0, image.getHeight(), 0, bitmapWithReflection.getHeight() + REFLECTION_GAP, 0x70ffffff,
	                0x00ffffff, Shader.TileMode.CLAMP);
	        paint.setShader(shader);
			// Set the Transfer mode to be porter duff and destination in
	        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			// Draw a rectangle using the paint with our linear gradient
	        canvas.drawRect(0, height, width, bitmapWithReflection.getHeight() + REFLECTION_GAP, paint);
			return bitmapWithReflection; 
			
		}

		@Override
		protected void onPostExecute(Bitmap image) {
			// On failure the else branch uses the field set in doInBackground, because the weak
			// reference is only read on success.
			if (image != null) {
				if (imageViewReference != null) {
					
					imv = imageViewReference.get();
					imv.setVisibility(View.VISIBLE);
					imv.setImageBitmap(image);
				}
			} else {
				imv.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * The "flower" column index is looked up once in the constructor and reused for every bind.
	 */
	public class ImageAdapter extends CursorAdapter {

		private LayoutInflater mInflater;
		private int flag_path_index;

		public ImageAdapter(Context context, Cursor cursor) {
			super(context, cursor);
			flag_path_index = cursor.getColumnIndex("flower");
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			ImageView imageView = (ImageView) view.findViewById(R.id.ImageFlow);
			// Clearing the bitmap keeps a recycled view from showing its previous image while the
			// new task runs.
			imageView.setImageBitmap(null);	
			imageView.setLayoutParams(new CoverFlow.LayoutParams(imagesize, imagesize));
			imageView.setScaleType(ImageView.ScaleType.MATRIX);
			// The tag carries the asset path to LoadImage; every bind starts a new task, even for
			// a view whose task is still running.
			imageView.setTag(cursor.getString(flag_path_index));

			LoadImage task = new LoadImage(imageView);
			task.execute(imageView);
			}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			// The item is inflated without a parent; bindView then replaces its layout params with
			// a square of side imagesize.
			final View view = mInflater.inflate(R.layout.horizontallist_item, null);
			return view;
		}
	}  
}
